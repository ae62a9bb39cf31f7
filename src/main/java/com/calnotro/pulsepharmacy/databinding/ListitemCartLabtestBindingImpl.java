/*
 * Fills a lab-test cart row from a ResLabTest and the lab provider it currently selects. The test
 * supplies the name, the specimen line and the instructions line; the provider supplies the MRP
 * and sale price. Two listener slots are kept: 1 on the test and 0 on its SelectedLabProvider.
 * executeBindings re-points slot 0 each time it reruns the price block, so a newly chosen provider
 * is watched too. Changes set bits in mDirtyFlags (0x1 provider, 0x2 test, 0x8 full refresh), and
 * a pass takes and clears them, rewriting only the views whose mask matches.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ListitemCartLabtestBindingImpl extends ListitemCartLabtestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views that have ids but no expressions; they follow the bound slots 0
        // to 5 and make up the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.iv_lab_icon, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.bt_remove, 9);
    }
    /**
     * Bound views without ids: slot 0 is the root card, 2 the specimen line and 4 the
     * special-instructions line.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListitemCartLabtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemCartLabtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the selected provider and 1 for the test. Each cast index must
        // match its slot in sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalMrp.setTag(null);
        this.tvTotalSalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view-update masks, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResLabTest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLabProvider((com.calnotro.pulsepharmacy.models.res.ResLabProvider) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calnotro.pulsepharmacy.models.res.ResLabTest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLabProvider(com.calnotro.pulsepharmacy.models.res.ResLabProvider ViewModelSelectedLabProvider, int fieldId) {
        // Any provider change sets 0x1, which only the price mask 0xb contains, so the name and
        // text lines stay untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel, int fieldId) {
        // Only BR._all counts for the test; a property-specific id returns false and refreshes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that arrives mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSelectedLabProviderMRP = 0.0F;
        java.lang.String viewModelLabTestNameJavaLangStringViewModelLabTestName = null;
        java.lang.String viewModelSpecialInstructionsDisplay = null;
        java.lang.String viewModelSpecimenTypeDisplay = null;
        java.lang.String stringFormatSpecialInstructionsSStringFormatSpeciViewModelSpecialInstructionsDisplayJavaLangStringViewModelSpecialInstructionsDisplay = null;
        java.lang.String stringFormatSpecimenSStringFormatSpeciViewModelSpecimenTypeDisplayJavaLangStringViewModelSpecimenTypeDisplay = null;
        com.calnotro.pulsepharmacy.models.res.ResLabProvider viewModelSelectedLabProvider = null;
        float viewModelSelectedLabProviderSalePrice = 0.0F;
        com.calnotro.pulsepharmacy.models.res.ResLabTest viewModel = mViewModel;
        java.lang.String viewModelSelectedLabProviderMRPStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderMRP = null;
        java.lang.String viewModelSelectedLabProviderSalePriceStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderSalePrice = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.SelectedLabProvider
                    viewModelSelectedLabProvider = viewModel.SelectedLabProvider;
                }
                // Registering again on every price pass moves the slot-0 listener to whatever
                // provider the test now holds; with null, it just stops listening.
                updateRegistration(0, viewModelSelectedLabProvider);


                // With no provider, both prices stay at 0 and show as 0.00.
                if (viewModelSelectedLabProvider != null) {
                    // read viewModel.SelectedLabProvider.MRP
                    viewModelSelectedLabProviderMRP = viewModelSelectedLabProvider.MRP;
                    // read viewModel.SelectedLabProvider.SalePrice
                    viewModelSelectedLabProviderSalePrice = viewModelSelectedLabProvider.SalePrice;
                }


                // read String.format("%s%.2f", "\u20b9", viewModel.SelectedLabProvider.MRP)
                viewModelSelectedLabProviderMRPStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderMRP = java.lang.String.format("%s%.2f", "\u20b9", viewModelSelectedLabProviderMRP);
                // read String.format("%s%.2f", "\u20b9", viewModel.SelectedLabProvider.SalePrice)
                viewModelSelectedLabProviderSalePriceStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderSalePrice = java.lang.String.format("%s%.2f", "\u20b9", viewModelSelectedLabProviderSalePrice);
        }
        // Only test-level bits (0x2 or 0x8) rebuild the text lines; a provider change alone skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.LabTestName
                    viewModelLabTestNameJavaLangStringViewModelLabTestName = viewModel.LabTestName;
                    // read viewModel.SpecialInstructionsDisplay
                    viewModelSpecialInstructionsDisplay = viewModel.SpecialInstructionsDisplay;
                    // read viewModel.SpecimenTypeDisplay
                    viewModelSpecimenTypeDisplay = viewModel.SpecimenTypeDisplay;
                }


                // read String.format("Special Instructions: %s", viewModel.SpecialInstructionsDisplay)
                stringFormatSpecialInstructionsSStringFormatSpeciViewModelSpecialInstructionsDisplayJavaLangStringViewModelSpecialInstructionsDisplay = java.lang.String.format("Special Instructions: %s", viewModelSpecialInstructionsDisplay);
                // read String.format("Specimen: %s", viewModel.SpecimenTypeDisplay)
                stringFormatSpecimenSStringFormatSpeciViewModelSpecimenTypeDisplayJavaLangStringViewModelSpecimenTypeDisplay = java.lang.String.format("Specimen: %s", viewModelSpecimenTypeDisplay);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatSpecimenSStringFormatSpeciViewModelSpecimenTypeDisplayJavaLangStringViewModelSpecimenTypeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatSpecialInstructionsSStringFormatSpeciViewModelSpecialInstructionsDisplayJavaLangStringViewModelSpecialInstructionsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelLabTestNameJavaLangStringViewModelLabTestName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMrp, viewModelSelectedLabProviderMRPStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderMRP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSalePrice, viewModelSelectedLabProviderSalePriceStringFormatRsAndFloatTwoFDtViewModelSelectedLabProviderSalePrice);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
