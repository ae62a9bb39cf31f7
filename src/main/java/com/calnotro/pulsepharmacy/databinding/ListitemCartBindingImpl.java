/*
 * Binds one cart row to a ResProduct. It fills the name, packing, MRP, discount badge, quantity
 * and line totals, plus an extra-info line and a reject-reason block, and hides the optional parts
 * when their text is absent. Changes arrive in two ways: through setViewModel, or, once the
 * product is registered in slot 0, as property notifications that onFieldChange turns into bits of
 * mDirtyFlags. executeBindings then takes and clears those bits under the object lock, reads only
 * the values whose bits are set, and writes each view only when its own mask matches. Bit 0x200,
 * set by invalidateAll, is part of every view-update mask, so it forces all of them to run.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

/**
 * Concrete binding for the cart row: the views that carry ids or are named go up to the parent
 * type, while four bound views without ids are kept here as private fields.
 */
public class ListitemCartBindingImpl extends ListitemCartBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no expression to its slot in the bindings array. Slots
        // 11 to 16 follow the bound slots 0 to 10, which together make up the 17 slots requested
        // from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.layout_qty_picker, 13);
        sViewsWithIds.put(R.id.bt_decrement, 14);
        sViewsWithIds.put(R.id.bt_increment, 15);
        sViewsWithIds.put(R.id.bt_remove, 16);
    }
    /**
     * Bound views without ids, found by their slot: 0 is the root card, 10 shows the reject
     * reason, 6 shows the extra info, and 9 is the container whose visibility follows the reject
     * reason.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns 17 views indexed by slot; the private
     * constructor then spreads them out.
     */
    public ListitemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id views and the seven named text views to the parent with one observed slot, the
     * product. Each cast index must match its slot in sViewsWithIds and the layout, or the cast
     * fails or two views are swapped.
     */
    private ListitemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each setTag(null) removes the marker that identified the view for slot lookup.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComputedDisc.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPacking.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTotalMrp.setTag(null);
        this.tvTotalSalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResProduct) variable);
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
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResProduct ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnotro.pulsepharmacy.models.res.ResProduct) object, fieldId);
        }
        return false;
    }
    // Each changed field id marks the dirty bit that executeBindings checks for that field.
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.models.res.ResProduct ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same 0x1 bit as swapping the
        // product.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mRP) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.calculatedDiscountPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.packing) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.computedMRPPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.computedSalePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false. Views fed only by 0x1 or 0x200,
        // such as the reject reason and extra info, wait for a product swap, _all or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits while holding the lock. A change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the product is null. A block that is skipped never
        // has its defaults written, because the view update for the same mask is skipped as well.
        java.lang.String viewModelComputedSalePrice = null;
        java.lang.String viewModelExtraInfoDisplay = null;
        java.lang.String viewModelRejectReason = null;
        boolean viewModelExtraInfoDisplayNotNull = false;
        boolean viewModelRejectReasonNotNull = false;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelPacking = null;
        boolean viewModelPackingNotNull = false;
        java.lang.String viewModelMRPStringFormatRsAndDoubleTwoFDtViewModelMRP = null;
        int viewModelQuantity = 0;
        java.lang.String stringValueOfViewModelQuantity = null;
        java.lang.String stringFormatViewModelCalculatedDiscountPercentagePercentOff = null;
        boolean viewModelCalculatedDiscountPercentageGt0 = false;
        int viewModelCalculatedDiscountPercentageVISIBLEGONE = 0;
        boolean viewModelPackingNotEmpty = false;
        boolean viewModelExtraInfoDisplayNotEmpty = false;
        boolean viewModelRejectReasonNotEmpty = false;
        boolean viewModelPackingShown = false;
        boolean viewModelExtraInfoDisplayShown = false;
        boolean viewModelRejectReasonShown = false;
        int viewModelPackingVISIBLEGONE = 0;
        int viewModelExtraInfoDisplayVISIBLEGONE = 0;
        int viewModelRejectReasonVISIBLEGONE = 0;
        java.lang.String viewModelComputedMRPPrice = null;

        com.calnotro.pulsepharmacy.models.res.ResProduct viewModel = mViewModel;
        double getCalculatedDiscountPercentageViewModelCalculatedDiscountPercentage = 0.0;
        double viewModelMRP = 0.0;

        // 0x3fd covers every property bit plus 0x200; bit 0x2 is not part of it and is never set
        // in this class.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Reject reason and extra info are plain fields with no bits of their own, so they are
            // reread only on 0x1 or 0x200.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExtraInfoDisplay
                        viewModelExtraInfoDisplay = viewModel.ExtraInfoDisplay;
                        // read viewModel.RejectReason
                        viewModelRejectReason = viewModel.RejectReason;
                    }


                    // read viewModel.ExtraInfoDisplay != null
                    viewModelExtraInfoDisplayNotNull = ((viewModelExtraInfoDisplay) != (null));
                    // read viewModel.RejectReason != null
                    viewModelRejectReasonNotNull = ((viewModelRejectReason) != (null));
                // Bits from 0x400 upward are local branch markers. 0x200000 or 0x100000 records
                // whether the extra info is non-null, so its emptiness test below runs only in the
                // non-null case.
                if((dirtyFlags & 0x201L) != 0) {
                    if(viewModelExtraInfoDisplayNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Same pattern for the reject reason: 0x800000 when it is non-null, 0x400000 when
                // it is null.
                if((dirtyFlags & 0x201L) != 0) {
                    if(viewModelRejectReasonNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Packing is also reread on its own bit 0x40; 0x2000 marks it non-null and 0x1000
            // marks it null.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packing
                        viewModelPacking = viewModel.getPacking();
                    }


                    // read viewModel.packing != null
                    viewModelPackingNotNull = ((viewModelPacking) != (null));
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelPackingNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.computedSalePrice
                        viewModelComputedSalePrice = viewModel.getComputedSalePrice();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.computedMRPPrice
                        viewModelComputedMRPPrice = viewModel.getComputedMRPPrice();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.MRP
                        viewModelMRP = viewModel.getMRP();
                    }


                    // read String.format("%s%.2f", "\u20b9", viewModel.MRP)
                    viewModelMRPStringFormatRsAndDoubleTwoFDtViewModelMRP = java.lang.String.format("%s%.2f", "\u20b9", viewModelMRP);
            }
            // Example: 12.6 is rounded by %.0f to "13% off" and made visible. A value of 0 or
            // below gives GONE, so "0% off" is still written but hidden. 0x8000 and 0x4000 only
            // record which side of the test was taken.
            if ((dirtyFlags & 0x211L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.calculatedDiscountPercentage
                        getCalculatedDiscountPercentageViewModelCalculatedDiscountPercentage = viewModel.getCalculatedDiscountPercentage();
                    }


                    // read viewModel.calculatedDiscountPercentage > 0
                    viewModelCalculatedDiscountPercentageGt0 = (getCalculatedDiscountPercentageViewModelCalculatedDiscountPercentage) > (0.0);
                    // read String.format("%.0f%s", viewModel.calculatedDiscountPercentage, "% off")
                    stringFormatViewModelCalculatedDiscountPercentagePercentOff = java.lang.String.format("%.0f%s", getCalculatedDiscountPercentageViewModelCalculatedDiscountPercentage, "% off");
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelCalculatedDiscountPercentageGt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.calculatedDiscountPercentage > 0 ? View.VISIBLE : View.GONE
                    viewModelCalculatedDiscountPercentageVISIBLEGONE = ((viewModelCalculatedDiscountPercentageGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Quantity 3 becomes the text 3; a missing product leaves 0.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }


                    // read String.valueOf(viewModel.quantity)
                    stringValueOfViewModelQuantity = java.lang.String.valueOf(viewModelQuantity);
            }
        }
        // Reached only when the reject reason was non-null above; an empty string gives false.
        if ((dirtyFlags & 0x800000L) != 0) {

            viewModelRejectReasonNotEmpty = !java.util.Objects.equals(viewModelRejectReason, "");
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            viewModelPackingNotEmpty = !java.util.Objects.equals(viewModelPacking, "");
        }
        if ((dirtyFlags & 0x200000L) != 0) {

            viewModelExtraInfoDisplayNotEmpty = !java.util.Objects.equals(viewModelExtraInfoDisplay, "");
        }
        // Packing is shown only when it is non-null and not empty; a null or empty value both give
        // GONE. 0x20000 and 0x10000 just record the outcome.
        if ((dirtyFlags & 0x241L) != 0) {

            viewModelPackingShown = ((viewModelPackingNotNull) ? (viewModelPackingNotEmpty) : false);
            if((dirtyFlags & 0x241L) != 0) {
                if(viewModelPackingShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read viewModel.packing is non-empty ? View.VISIBLE : View.GONE
            viewModelPackingVISIBLEGONE = ((viewModelPackingShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Extra info and reject reason follow the same non-null and non-empty rule, each decided
        // on its own.
        if ((dirtyFlags & 0x201L) != 0) {

            viewModelExtraInfoDisplayShown = ((viewModelExtraInfoDisplayNotNull) ? (viewModelExtraInfoDisplayNotEmpty) : false);
            viewModelRejectReasonShown = ((viewModelRejectReasonNotNull) ? (viewModelRejectReasonNotEmpty) : false);
            if((dirtyFlags & 0x201L) != 0) {
                if(viewModelExtraInfoDisplayShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x201L) != 0) {
                if(viewModelRejectReasonShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read viewModel.ExtraInfoDisplay is non-empty ? View.VISIBLE : View.GONE
            viewModelExtraInfoDisplayVISIBLEGONE = ((viewModelExtraInfoDisplayShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.RejectReason is non-empty ? View.VISIBLE : View.GONE
            viewModelRejectReasonVISIBLEGONE = ((viewModelRejectReasonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The reject-reason text goes to slot 10, while its visibility is set on container slot 9
        // rather than on the text view.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExtraInfoDisplay);
            this.mboundView6.setVisibility(viewModelExtraInfoDisplayVISIBLEGONE);
            this.mboundView9.setVisibility(viewModelRejectReasonVISIBLEGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComputedDisc, stringFormatViewModelCalculatedDiscountPercentagePercentOff);
            this.tvComputedDisc.setVisibility(viewModelCalculatedDiscountPercentageVISIBLEGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, viewModelMRPStringFormatRsAndDoubleTwoFDtViewModelMRP);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
        }
        // Text and visibility are set together, so an empty packing string is both written and
        // hidden.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPacking, viewModelPacking);
            this.tvPacking.setVisibility(viewModelPackingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfViewModelQuantity);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMrp, viewModelComputedMRPPrice);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSalePrice, viewModelComputedSalePrice);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
