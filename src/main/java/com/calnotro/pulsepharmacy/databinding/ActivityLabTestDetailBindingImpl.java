/*
 * Keeps the lab test detail screen in step with its LabTestDetailViewModel: the view model's
 * ResLabTest becomes the text of seven views, and its LabProviderAdapter becomes the adapter of
 * the lab provider list. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, recomputes
 * only the values whose bits are set, and writes them to the views. Each pass registers the
 * current ResLabTest as observed field 0, so its property changes come back through onFieldChange
 * and mark just the texts that depend on them.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.labTestDetail.LabProviderAdapter;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailViewModel;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ActivityLabTestDetailBindingImpl extends ActivityLabTestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no bound values; mapBindings puts them at indices 9
        // and 10 of the bindings array, after the tagged views 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sub_tests, 9);
        sViewsWithIds.put(R.id.ll_bottom_container, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x10, which every
     * mask in executeBindings contains, so 0x10 alone means recompute everything.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.resLabTest
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.resLabTest.selectedLabProviderCode
        flag 3 (0x8L): viewModel.resLabTest.quantity
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityLabTestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10: the nine tagged views plus the
        // two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLabTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, local id 0, which holds the ResLabTest;
        // bindings[6] is the list that becomes rvLabProvider.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag drops the layout marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvLabProvider.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the single 0x10 flag,
                // which is enough for one pass to rewrite every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by BR id; an id not handled here makes this return false, telling
        // the caller the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((LabTestDetailViewModel) variable);
        }
        else if (BR.constants == variableId) {
            // setConstants only stores the value: it sets no dirty bit, requests no rebind, and no
            // expression in executeBindings reads mConstants.
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LabTestDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the masks of the five detail texts (0x13), the price (0x17), the
            // cart button (0x1b) and the adapter (0x12), so a new view model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs callbacks watching this binding itself; requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot filled by updateRegistration(0, ...) in executeBindings;
        // returning true makes the base class request a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResLabTest((ResLabTest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResLabTest(ResLabTest ViewModelResLabTest, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, which falls in all three
        // text masks but not in the adapter mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedLabProviderCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabTestDetailViewModel viewModel = mViewModel;
        ResLabTest viewModelResLabTest = null;
        LabProviderAdapter viewModelLabProviderAdapter = null;
        java.lang.String viewModelResLabTestLabTestName = null;
        java.lang.String subTestsCountText = null;
        java.lang.String viewModelResLabTestSpecimenTypeDisplay = null;
        java.lang.String viewModelResLabTestSpecialInstructionsDisplay = null;
        java.lang.String viewModelResLabTestReasonToTest = null;
        java.lang.String selectedPriceText = null;
        java.lang.String cartButtonText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resLabTest
                    viewModelResLabTest = viewModel.resLabTest;
                    // read viewModel.labProviderAdapter
                    viewModelLabProviderAdapter = viewModel.labProviderAdapter;
                }
                // Registering on every pass moves observed slot 0 to the ResLabTest now shown, or
                // drops it when the view model or its resLabTest is null.
                updateRegistration(0, viewModelResLabTest);

                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModelResLabTest != null) {
                            // read viewModel.resLabTest.LabTestName
                            viewModelResLabTestLabTestName = viewModelResLabTest.LabTestName;
                            // read viewModel.resLabTest.SubTestsDisplayCount > 0 ? String.format("Includes %s Tests", ...) : viewModel.resLabTest.ExtraInfo
                            int viewModelResLabTestSubTestsDisplayCount = viewModelResLabTest.getSubTestsDisplayCount();
                            // For example, a count of 3 gives "Includes 3 Tests"; a count of 0 or
                            // below shows ExtraInfo instead.
                            subTestsCountText = viewModelResLabTestSubTestsDisplayCount > 0
                                    ? java.lang.String.format("Includes %s Tests", viewModelResLabTestSubTestsDisplayCount)
                                    : viewModelResLabTest.ExtraInfo;
                            // read viewModel.resLabTest.SpecimenTypeDisplay
                            viewModelResLabTestSpecimenTypeDisplay = viewModelResLabTest.SpecimenTypeDisplay;
                            // read viewModel.resLabTest.SpecialInstructionsDisplay
                            viewModelResLabTestSpecialInstructionsDisplay = viewModelResLabTest.SpecialInstructionsDisplay;
                            // read viewModel.resLabTest.ReasonToTest
                            viewModelResLabTestReasonToTest = viewModelResLabTest.ReasonToTest;
                        }
                }

                // A selected lab provider code change (0x4) reaches only this block; for example a
                // SalePrice of 120.5 gives "₹120.50", and with no selected provider the text is
                // "Choose a lab".
                if ((dirtyFlags & 0x17L) != 0) {
                        // read viewModel.resLabTest.SelectedLabProvider
                        ResLabProvider viewModelResLabTestSelectedLabProvider = viewModelResLabTest != null ? viewModelResLabTest.SelectedLabProvider : null;
                        // read SelectedLabProvider != null ? String.format("%s%.2f", "₹", SelectedLabProvider.SalePrice) : "Choose a lab"
                        selectedPriceText = viewModelResLabTestSelectedLabProvider != null
                                ? java.lang.String.format("%s%.2f", "\u20b9", viewModelResLabTestSelectedLabProvider.SalePrice)
                                : "Choose a lab";
                }

                if ((dirtyFlags & 0x1bL) != 0) {
                        // read viewModel.resLabTest.getQuantity() > 0 ? "Go to cart" : "Add to cart"
                        int viewModelResLabTestQuantity = viewModelResLabTest != null ? viewModelResLabTest.getQuantity() : 0;
                        // A quantity of 0, which a null resLabTest also yields, gives "Add to
                        // cart"; any positive quantity gives "Go to cart".
                        cartButtonText = viewModelResLabTestQuantity > 0 ? "Go to cart" : "Add to cart";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Texts left null because resLabTest was null are passed on as null, which TextView
            // shows as empty.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelResLabTestLabTestName);
            TextViewBindingAdapter.setText(this.mboundView2, subTestsCountText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelResLabTestSpecimenTypeDisplay);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelResLabTestSpecialInstructionsDisplay);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelResLabTestReasonToTest);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter depends only on the view model, so the ResLabTest bits 0x1, 0x4 and 0x8
            // never reset it; a null view model sets a null adapter.
            this.rvLabProvider.setAdapter(viewModelLabProviderAdapter);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, selectedPriceText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, cartButtonText);
        }
    }
}
