/*
 * Binds a ResProduct to the alternate-product row: it listens for property changes on the model
 * and copies name, manufacturer, prices, price colour and availability into the views. A change
 * never touches a view directly; it only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * setViewModel marks the whole model dirty, while onChangeViewModel marks single properties. The
 * constructor calls invalidateAll, so the first pass fills every bound view.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ListitemAlternateProductsBindingImpl extends ListitemAlternateProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no binding expression; they go into array slots 6
        // and 7, after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.ll_prices, 7);
    }
    // views
    @NonNull
    private final TextView mboundView5;

    public ListitemAlternateProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an 8-slot array, using binding tags for slots 0
        // to 5 and the ids above for slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemAlternateProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The model is the only observed variable (slot 0). Array order: 0 root, 1 tvName, 2
        // tvManufacturer, 3 tvSalePrice, 4 tvMrp, 5 the TextView held in mboundView5.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags only served to locate views during mapping, so they are cleared; setRootTag
        // then lets this binding be found from its root view.
        this.clContainer.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvSalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags: bit 0x20 is in every mask checked in
                // executeBindings, so the next pass rewrites all bound views.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so generic callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }
    public void setViewModel(@Nullable ResProduct ViewModel) {
        // Moves the property listener in slot 0 from the old model to the new one; a null model
        // leaves the slot without a listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ResProduct ViewModel, int fieldId) {
        // Returning true makes the base class request a rebind. For example, a mfgName change sets
        // 0x8, which passes only the 0x29 check, so only tvManufacturer is rewritten. Other
        // properties, such as the prices, return false and appear only after setViewModel or
        // invalidateAll.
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
        else if (fieldId == BR.mfgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsAvailable = 0;
        String viewModelCompareMRP = null;
        String viewModelPerUnitPrice = null;
        double viewModelCompareMRPPercent = 0.0;
        String viewModelPerUnitPriceJavaLangStringRs = null;
        String viewModelMfgName = null;
        String viewModelProductForm = null;
        int viewModelCompareMRPPercentGetColorTvMrpColorPrimaryGetColorTvMrpColorTextRed = 0;
        boolean viewModelIsAvailableEqualsOne = false;
        String viewModelProductName = null;
        boolean viewModelIsAvailableInverse = false;
        boolean viewModelCompareMRPPercentGreaterThanZero = false;
        int viewModelIsAvailableInverseVisibility = 0;
        int viewModelIsAvailableVisibility = 0;

        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ResProduct viewModel = mViewModel;

        // 0x3d combines 0x1, 0x4, 0x8, 0x10 and 0x20; when none is set, nothing is read and every
        // view update below is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Prices and the price colour follow only a new model (0x1) or a full invalidate
            // (0x20). Example: a percent of 15.0 gives colorPrimary, while 0.0, a negative value
            // or a null model gives colorTextRed.
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.compareMRPPercent
                        viewModelCompareMRPPercent = viewModel.getCompareMRPPercent();
                    }


                    // read (viewModel.compareMRPPercent) > (0)
                    viewModelCompareMRPPercentGreaterThanZero = ((viewModelCompareMRPPercent) > (0.0));
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelCompareMRPPercentGreaterThanZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.compareMRPPercent) > (0) ? @color/colorPrimary : @color/colorTextRed
                    viewModelCompareMRPPercentGetColorTvMrpColorPrimaryGetColorTvMrpColorTextRed = ((viewModelCompareMRPPercentGreaterThanZero) ? (getColorFromResource(tvMrp, R.color.colorPrimary)) : (getColorFromResource(tvMrp, R.color.colorTextRed)));
                    // When the model or a getter yields null, String.format below prints the text
                    // null for that part.
                    if (viewModel != null) {
                        // read viewModel.compareMRP
                        viewModelCompareMRP = viewModel.getCompareMRP();
                        // read viewModel.perUnitPrice
                        viewModelPerUnitPrice = viewModel.getPerUnitPrice();
                        // read viewModel.productForm
                        viewModelProductForm = viewModel.getProductForm();
                    }


                    // price per unit, e.g. "₹12.50/Tablet"
                    viewModelPerUnitPriceJavaLangStringRs = (String.format("%s%s/%s", "₹", viewModelPerUnitPrice, viewModelProductForm));
            }
            if (((dirtyFlags & 0x25L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.mfgName
                        viewModelMfgName = viewModel.getMfgName();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {


                // With a null model, isAvailable stays 0, which counts as unavailable.
                if (viewModel != null) {
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.getIsAvailable();
                }


                // read viewModel.isAvailable != 1
                viewModelIsAvailableInverse = (viewModelIsAvailable) != (1);
                // read viewModel.isAvailable == 1
                viewModelIsAvailableEqualsOne = (viewModelIsAvailable) == (1);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsAvailableInverse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsAvailableEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.isAvailable != 1 ? View.VISIBLE:View.GONE
                viewModelIsAvailableInverseVisibility = ((viewModelIsAvailableInverse) ? (0) : (8));
                // read viewModel.isAvailable == 1 ? View.VISIBLE:View.GONE
                viewModelIsAvailableVisibility = ((viewModelIsAvailableEqualsOne) ? (0) : (8));
            }
        }
        // An isAvailable of 1 shows tvMrp and tvSalePrice and hides mboundView5; any other value,
        // such as 0 or 2, does the reverse. 0 and 8 are View.VISIBLE and View.GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(viewModelIsAvailableInverseVisibility);
            this.tvMrp.setVisibility(viewModelIsAvailableVisibility);
            this.tvSalePrice.setVisibility(viewModelIsAvailableVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvManufacturer, viewModelMfgName);
        }
        // The MRP text and colour and the sale price text are always written together, in the same
        // pass.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.tvMrp, viewModelCompareMRP);
            this.tvMrp.setTextColor(viewModelCompareMRPPercentGetColorTvMrpColorPrimaryGetColorTvMrpColorTextRed);
            TextViewBindingAdapter.setText(this.tvSalePrice, viewModelPerUnitPriceJavaLangStringRs);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constants
        flag 2 (0x4L): viewModel.productName
        flag 3 (0x8L): viewModel.mfgName
        flag 4 (0x10L): viewModel.isAvailable
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAvailable != 1 ? View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.isAvailable != 1 ? View.VISIBLE:View.GONE
        flag 8 (0x100L): viewModel.isAvailable == 1 ? View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.isAvailable == 1 ? View.VISIBLE:View.GONE
        flag 10 (0x400L): viewModel.compareMRPPercent > (0) ? @color/colorPrimary : @color/colorTextRed
        flag 11 (0x800L): viewModel.compareMRPPercent > (0) ? @color/colorPrimary : @color/colorTextRed
    flag mapping end*/
}
