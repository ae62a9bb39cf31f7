/*
 * Fills a lab-provider card from a ResLabProvider: the logo image from its URL, the name, the
 * accreditations text, sale price and MRP as rupee amounts with two decimals, and a view shown
 * only when home collection is available. The view model sits in observable slot 0, so replacing
 * it, or a whole-object change event from it, sets bit 0x1, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock and rewrites every bound view when
 * either bit (mask 0x5) is set. The content layout and radio button are only located here and
 * never given values.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ListitemLabtestProviderBindingImpl extends ListitemLabtestProviderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed after the seven tagged ones:
        // ll_content at index 7 and rb_select_lab at index 8, giving nine slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.rb_select_lab, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListitemLabtestProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all nine views; indices 0 to 6 come from binding tags, and 7 and 8 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemLabtestProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the CardView root, 1 the image and 2 the provider name; indices 3 to 6 stay
        // local to this class.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views have their marker cleared; the two id-only views keep their ids and
        // are not touched.
        this.cvContainer.setTag(null);
        this.imgProduct.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProviderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so that a full refresh replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResLabProvider) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResLabProvider ViewModel) {
        // Swaps the observer in slot 0 to the new provider, removing it on null, before storing
        // it, so change events from the old object stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnotro.pulsepharmacy.models.res.ResLabProvider) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.models.res.ResLabProvider ViewModel, int fieldId) {
        // A change reported for a single property id returns false and does not refresh the card;
        // only BR._all does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a change during this bind set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabProviderName = null;
        float viewModelSalePrice = 0;
        int viewModelIsHomeCollectionAvailableViewVISIBLEViewGONE = 0;
        float viewModelMRP = 0;
        java.lang.String javaLangStringFormatPxxcfViewModelMRP = null;
        java.lang.String javaLangStringFormatPxxcfViewModelSalePrice = null;
        java.lang.String viewModelAccredationsDisplay = null;
        boolean viewModelIsHomeCollectionAvailable = false;
        com.calnotro.pulsepharmacy.models.res.ResLabProvider viewModel = mViewModel;
        java.lang.String viewModelLabProviderUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the URL, name and accreditations null, both prices at 0
                // and home collection false.
                if (viewModel != null) {
                    // read viewModel.getLabProviderUrl()
                    viewModelLabProviderUrl = viewModel.getLabProviderUrl();
                    // read viewModel.MRP
                    viewModelMRP = viewModel.MRP;
                    // read viewModel.AccredationsDisplay
                    viewModelAccredationsDisplay = viewModel.AccredationsDisplay;
                    // read viewModel.SalePrice
                    viewModelSalePrice = viewModel.SalePrice;
                    // read viewModel.IsHomeCollectionAvailable
                    viewModelIsHomeCollectionAvailable = viewModel.IsHomeCollectionAvailable;
                    // read viewModel.LabProviderName
                    viewModelLabProviderName = viewModel.LabProviderName;
                }
            // 0x10 (available) and 0x8 (not available) live only in the local copy and record
            // which branch was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsHomeCollectionAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.format("%s%.2f", "₹",viewModel.MRP)
                javaLangStringFormatPxxcfViewModelMRP = java.lang.String.format("%s%.2f", "₹",viewModelMRP);
                // read String.format("%s%.2f", "₹",viewModel.SalePrice)
                javaLangStringFormatPxxcfViewModelSalePrice = java.lang.String.format("%s%.2f", "₹",viewModelSalePrice);
                // read viewModel.IsHomeCollectionAvailable ? View.VISIBLE : View.GONE
                viewModelIsHomeCollectionAvailableViewVISIBLEViewGONE = ((viewModelIsHomeCollectionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // %.2f rounds half up to two places, so a SalePrice of 450f shows as ₹450.00 and an MRP of
        // 0 as ₹0.00; the digits follow the default locale.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view and the URL, which may be null, are handed to ResProduct.loadImage, a
            // static method on another model class.
            com.calnotro.pulsepharmacy.models.res.ResProduct.loadImage(this.imgProduct, viewModelLabProviderUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccredationsDisplay);
            // VISIBLE when IsHomeCollectionAvailable is true; otherwise GONE, so the view takes no
            // space in the card.
            this.mboundView4.setVisibility(viewModelIsHomeCollectionAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatPxxcfViewModelSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatPxxcfViewModelMRP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProviderName, viewModelLabProviderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
