/*
 * Fills one product row from a ResProductBrief. It shows name and manufacturer, rupee-prefixed MRP
 * and sale price, the product image, and a further text view whose visibility is the opposite of
 * the price views. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the lock, and updates the
 * views only when bit 0x1 (viewModel) or bit 0x4 (full invalidation) is set. Constants is stored,
 * but its bit 0x2 is never tested, so setting it alone leaves the views unchanged.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ListitemCategoryProductBindingImpl extends ListitemCategoryProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views that are looked up only by id. mapBindings therefore
        // finds all seven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView6;

    public ListitemCategoryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root RelativeLayout, slot 1 the
        // image, and slots 2 to 6 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemCategoryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, slot 0, which setViewModel later
        // registers the ResProductBrief in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing each tag removes the binding markers once the views are stored. setRootTag then
        // links the root view to this binding.
        this.imgProduct.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContainer.setTag(null);
        this.tvMfgName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvSalePrice.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value of mDirtyFlags with 0x4. Since 0x4 & 0x5 is
        // nonzero, the first executeBindings pass fills every view, even when no view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The lock guards it against setters running on
                // other threads.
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
        // Unknown ids return false. A variable of the wrong type for a known id fails the cast
        // with a ClassCastException.
        if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResProductBrief) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable ResProductBrief ViewModel) {
        // Registers the new model in observed slot 0, so that its change notifications reach
        // onFieldChange. This happens before the field is assigned.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings pass read the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so every other slot returns false.
                return onChangeViewModel((ResProductBrief) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ResProductBrief ViewModel, int fieldId) {
        // Only a change to the whole object (BR._all) marks the row dirty. A change to a single
        // property returns false and sets no bit.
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
        synchronized(this) {
            // Taking the bits and resetting them together means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResProductBrief viewModel = mViewModel;
        String viewModelProductName = null;
        String viewModelMfgName = null;
        String viewModelProfilePictureUrl = null;
        String viewModelSalePriceMax = null;
        double viewModelMRP = 0.0;
        int viewModelIsAvailable = 0;
        boolean viewModelIsAvailableEqualsOne = false;
        boolean viewModelMfgNameIsEmpty = false;
        String stringFormatViewModelMRP = null;
        String stringFormatViewModelSalePriceMax = null;
        int viewModelMfgNameVisibility = 0;
        int viewModelIsAvailableVisibility = 0;
        int viewModelIsAvailableInverseVisibility = 0;

        // Example: after invalidateAll the bits are 0x4, and 0x4 & 0x5 = 4, so values are
        // computed. A lone constants change gives 0x2 & 0x5 = 0, so nothing is computed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the defaults stay: null strings, MRP 0.0 and isAvailable 0.
                // The prices then show as "₹0.0" and "₹null", and the row is treated as
                // unavailable.
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.mfgName
                    viewModelMfgName = viewModel.getMfgName();
                    // read viewModel.profilePictureUrl
                    viewModelProfilePictureUrl = viewModel.getProfilePictureUrl();
                    // read viewModel.salePriceMax
                    viewModelSalePriceMax = viewModel.getSalePriceMax();
                    // read viewModel.MRP
                    viewModelMRP = viewModel.getMRP();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.getIsAvailable();
                }


                // read String.format("%s%s", "₹", viewModel.MRP)
                stringFormatViewModelMRP = String.format("%s%s", "\u20B9", viewModelMRP);
                // read String.format("%s%s", "₹", viewModel.salePriceMax)
                stringFormatViewModelSalePriceMax = String.format("%s%s", "\u20B9", viewModelSalePriceMax);
                // read viewModel.mfgName == null || viewModel.mfgName.equals("")
                viewModelMfgNameIsEmpty = (viewModelMfgName == null) || viewModelMfgName.equals("");
                // read viewModel.isAvailable == 1
                viewModelIsAvailableEqualsOne = (viewModelIsAvailable) == (1);

                // read viewModel.mfgName empty ? View.GONE : View.VISIBLE
                viewModelMfgNameVisibility = ((viewModelMfgNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isAvailable == 1 ? View.VISIBLE : View.GONE
                viewModelIsAvailableVisibility = ((viewModelIsAvailableEqualsOne) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isAvailable == 1 ? View.GONE : View.VISIBLE
                viewModelIsAvailableInverseVisibility = ((viewModelIsAvailableEqualsOne) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask as the computation above, so the views are written only from values
        // computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // ResProduct.loadImage receives the URL, which is null when no model is set.
            ResProduct.loadImage(this.imgProduct, viewModelProfilePictureUrl);
            // Example: isAvailable 1 makes the MRP and sale price views VISIBLE and this view
            // GONE. Any other value, such as 0, reverses that.
            this.mboundView6.setVisibility(viewModelIsAvailableInverseVisibility);
            TextViewBindingAdapter.setText(this.tvMfgName, viewModelMfgName);
            // A null or empty manufacturer name hides this view with GONE, so it takes up no
            // space.
            this.tvMfgName.setVisibility(viewModelMfgNameVisibility);
            // "%s%s" joins the rupee sign and the double as text, so an MRP of 120.5 shows as
            // "₹120.5".
            TextViewBindingAdapter.setText(this.tvMrp, stringFormatViewModelMRP);
            this.tvMrp.setVisibility(viewModelIsAvailableVisibility);
            TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
            TextViewBindingAdapter.setText(this.tvSalePrice, stringFormatViewModelSalePriceMax);
            this.tvSalePrice.setVisibility(viewModelIsAvailableVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constants
        flag 2 (0x4L): null
    flag mapping end*/
}
