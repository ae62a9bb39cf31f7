/*
 * Generated data binding implementation for the product detail screen. It finds the layout's views
 * once, then keeps them in step with a ProductDetailViewModel and its ResProduct. Changes are
 * recorded as bits in mDirtyFlags: setViewModel sets one bit, and each property notification from
 * the ResProduct, registered by executeBindings as observable local field 0, arrives in
 * onFieldChange and sets one bit. requestRebind schedules executeBindings, which takes and clears
 * the flags and reads only the values whose blocks are dirty. A second pass then writes those
 * values to the views, guarded by the same masks.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.productDetail.ProductAlternatesAdapter;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

import java.util.List;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression carry no binding tag, so their ids are
        // mapped to array slots here. Slots 24 to 26 lie inside the 27 slots the constructor asks
        // mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_container, 24);
        sViewsWithIds.put(R.id.bt_decrement, 25);
        sViewsWithIds.put(R.id.bt_increment, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These views have binding expressions but no id, so they are reachable only through these
     * private fields: the root, the short description text, and a text shown only when there are
     * alternate products.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and fills an array of 27 views. Bound
        // views are placed by their tags, and the remaining ones by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, namely the ResProduct. The casts must
        // follow the order of the base class constructor's parameters, because the array index is
        // the only link between a slot and its field.
        super(bindingComponent, root, 1
            , (Button) bindings[18]
            , (Button) bindings[22]
            , (Button) bindings[25]
            , (Button) bindings[26]
            , (Button) bindings[23]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            );
        // mapBindings found these views through tags the layout left on them. Clearing the tags
        // returns them to normal use once the views are stored in fields.
        this.btAdd.setTag(null);
        this.btCart.setTag(null);
        this.btOutOfStock.setTag(null);
        this.imgProduct.setTag(null);
        this.ivInfo.setTag(null);
        this.layoutQuantitySelector.setTag(null);
        this.llQuantityPicker.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.rvOrderHistory.setTag(null);
        this.tvAvailability.setTag(null);
        this.tvComposition.setTag(null);
        this.tvLblComposition.setTag(null);
        this.tvLblPacking.setTag(null);
        this.tvLblProductUses.setTag(null);
        this.tvMfgName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvPacking.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductUses.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityDisplay.setTag(null);
        this.tvSalePrice.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 appears in every mask in executeBindings, so this one bit reruns every
                // block. The plain assignment drops any other bits, which bit 16 already covers.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags count.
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
            setConstants((Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Stored without setting a dirty bit, because no expression in executeBindings reads
        // mConstants and nothing needs redrawing.
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is part of every mask in executeBindings. A new view model therefore refreshes
            // the adapter and every ResProduct-based view, and re-registers the observed
            // ResProduct.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding of the new viewModel.
        // requestRebind then schedules executeBindings instead of running it now, so several
        // setters in a row lead to one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. Only local field 0, the ResProduct, is
        // registered, and a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResProduct((ResProduct) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit. For example, notifyPropertyChanged(BR.quantity) sets
     * 0x2000, and that bit is in both the quantity block mask 0x12003 and the display block mask
     * 0x16003. So the count, the add and picker visibilities, and the display text all refresh.
     */
    private boolean onChangeViewModelResProduct(ResProduct ViewModelResProduct, int fieldId) {
        long flag;
        // BR._all, sent by notifyChange, sets bit 0. That bit is in every mask that reads the
        // ResProduct, so all product views refresh; only the adapter block, mask 0x10002, is left
        // alone.
        if (fieldId == BR._all) {
            flag = 0x1L;
        }
        else if (fieldId == BR.productName) {
            flag = 0x8L;
        }
        else if (fieldId == BR.mfgName) {
            flag = 0x10L;
        }
        else if (fieldId == BR.mRP) {
            flag = 0x20L;
        }
        else if (fieldId == BR.salePriceMax) {
            flag = 0x40L;
        }
        else if (fieldId == BR.isAvailable) {
            flag = 0x80L;
        }
        else if (fieldId == BR.packing) {
            flag = 0x100L;
        }
        else if (fieldId == BR.composition) {
            flag = 0x200L;
        }
        else if (fieldId == BR.primaryUses) {
            flag = 0x400L;
        }
        else if (fieldId == BR.shortDescription) {
            flag = 0x800L;
        }
        else if (fieldId == BR.alternateProducts) {
            flag = 0x1000L;
        }
        else if (fieldId == BR.quantity) {
            flag = 0x2000L;
        }
        else if (fieldId == BR.quantityDisplay || fieldId == BR.packingType) {
            // Two properties share bit 14, so a change to either one redraws the quantity display
            // text.
            flag = 0x4000L;
        }
        else if (fieldId == BR.profilePictureUrl) {
            flag = 0x8000L;
        }
        else {
            // Unknown property ids leave the flags untouched and return false, so no rebind is
            // scheduled.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while this pass runs
        // therefore sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default. When the view model or ResProduct is null, the views
        // get empty text, zero numbers and the visibilities those defaults produce.
        ProductDetailViewModel viewModel = mViewModel;
        ResProduct viewModelResProduct = null;
        ProductAlternatesAdapter viewModelProductAlternatesAdapter = null;
        String viewModelResProductProductName = null;
        String viewModelResProductMfgName = null;
        double viewModelResProductMRP = 0.0;
        String viewModelResProductSalePriceMax = null;
        int viewModelResProductIsAvailable = 0;
        String viewModelResProductPacking = null;
        String viewModelResProductComposition = null;
        String viewModelResProductPrimaryUses = null;
        String viewModelResProductShortDescription = null;
        List<ResProduct> viewModelResProductAlternateProducts = null;
        int viewModelResProductQuantity = 0;
        String viewModelResProductQuantityDisplay = null;
        String viewModelResProductProfilePictureUrl = null;
        String stringFormatViewModelResProductMRP = null;
        String stringFormatViewModelResProductSalePriceMax = null;
        String javaLangStringViewModelResProductQuantity = null;
        String viewModelResProductAvailabilityText = null;
        int viewModelResProductAvailabilityColor = 0;
        int viewModelResProductAvailabilityVisibility = 0;
        int viewModelResProductIsAvailableVisibility = 0;
        int viewModelResProductIsNotAvailableVisibility = 0;
        int viewModelResProductMfgNameVisibility = 0;
        int viewModelResProductPackingVisibility = 0;
        int viewModelResProductCompositionVisibility = 0;
        int viewModelResProductPrimaryUsesVisibility = 0;
        int viewModelResProductShortDescriptionVisibility = 0;
        int viewModelResProductAlternateProductsVisibility = 0;
        int viewModelResProductQuantityZeroVisibility = 0;
        int viewModelResProductQuantityGreaterThanZeroVisibility = 0;

        // 0x1ffff covers bits 0 to 16, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resProduct
                    viewModelResProduct = viewModel.resProduct;
                }
                // Registers a listener on the current ResProduct as local field 0 and drops the
                // one on any previously bound object. A null ResProduct leaves nothing registered.
                updateRegistration(0, viewModelResProduct);

            // Mask 0x10002 is bits 1 and 16, so the adapter is read again only for a new view
            // model or a full invalidation, not for ResProduct changes.
            if ((dirtyFlags & 0x10002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productAlternatesAdapter
                        viewModelProductAlternatesAdapter = viewModel.productAlternatesAdapter;
                    }
            }
            // Mask 0x1000b is bits 0, 1, 3 and 16: a new ResProduct, a new view model, a
            // productName change or a full invalidation. The blocks below follow the same scheme,
            // each with its own property bit.
            if ((dirtyFlags & 0x1000bL) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.productName
                        viewModelResProductProductName = viewModelResProduct.getProductName();
                    }
            }
            if ((dirtyFlags & 0x10013L) != 0) {

                    // A null or blank manufacturer name hides the text view.
                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.mfgName
                        viewModelResProductMfgName = viewModelResProduct.getMfgName();
                    }
                    // read viewModel.resProduct.mfgName empty ? View.GONE : View.VISIBLE
                    viewModelResProductMfgNameVisibility = (isEmpty(viewModelResProductMfgName) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10023L) != 0) {

                    // With an MRP of 120.5 the text becomes "MRP ₹120.50". Without a ResProduct
                    // the value stays 0.0 and the text reads "MRP ₹0.00".
                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.MRP
                        viewModelResProductMRP = viewModelResProduct.getMRP();
                    }
                    // read String.format("MRP %s%.2f", "₹", viewModel.resProduct.MRP)
                    stringFormatViewModelResProductMRP = String.format("MRP %s%.2f", "\u20B9", viewModelResProductMRP);
            }
            if ((dirtyFlags & 0x10043L) != 0) {

                    // A blank salePriceMax gives null text. A value of "99" becomes "₹99",
                    // appended as is with no number formatting.
                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.salePriceMax
                        viewModelResProductSalePriceMax = viewModelResProduct.getSalePriceMax();
                    }
                    // read String.format("%s%s", "₹", viewModel.resProduct.salePriceMax)
                    stringFormatViewModelResProductSalePriceMax = isEmpty(viewModelResProductSalePriceMax) ? null : String.format("%s%s", "\u20B9", viewModelResProductSalePriceMax);
            }
            // isAvailable 1 shows the prices, the info icon, the quantity selector and the
            // in-stock text in colorPrimary. 0 shows the out-of-stock button and the out-of-stock
            // text in colorTextRed. -1 hides the availability text, and, like any value other than
            // 0 or 1, also hides both the selector and the out-of-stock button. A null ResProduct
            // leaves the default 0, so it renders as out of stock.
            if ((dirtyFlags & 0x10083L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.isAvailable
                        viewModelResProductIsAvailable = viewModelResProduct.getIsAvailable();
                    }
                    // read viewModel.resProduct.isAvailable == 1 ? View.VISIBLE : View.GONE
                    viewModelResProductIsAvailableVisibility = ((viewModelResProductIsAvailable == 1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.resProduct.isAvailable == 0 ? View.VISIBLE : View.GONE
                    viewModelResProductIsNotAvailableVisibility = ((viewModelResProductIsAvailable == 0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.resProduct.isAvailable == -1 (not known yet) ? View.GONE : View.VISIBLE
                    viewModelResProductAvailabilityVisibility = ((viewModelResProductIsAvailable == -1) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.resProduct.isAvailable == 1 ? @string/catalogue_in_stock : @string/catalogue_out_of_stock
                    viewModelResProductAvailabilityText = ((viewModelResProductIsAvailable == 1) ? (tvAvailability.getResources().getString(R.string.catalogue_in_stock)) : (tvAvailability.getResources().getString(R.string.catalogue_out_of_stock)));
                    // read viewModel.resProduct.isAvailable == 1 ? @color/colorPrimary : @color/colorTextRed
                    viewModelResProductAvailabilityColor = ((viewModelResProductIsAvailable == 1) ? (getColorFromResource(tvAvailability, R.color.colorPrimary)) : (getColorFromResource(tvAvailability, R.color.colorTextRed)));
            }
            // Packing, composition, uses and short description each hide when null or blank. For
            // the first three, the write phase hides the label view together with the value.
            if ((dirtyFlags & 0x10103L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.packing
                        viewModelResProductPacking = viewModelResProduct.getPacking();
                    }
                    viewModelResProductPackingVisibility = (isEmpty(viewModelResProductPacking) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10203L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.composition
                        viewModelResProductComposition = viewModelResProduct.getComposition();
                    }
                    viewModelResProductCompositionVisibility = (isEmpty(viewModelResProductComposition) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10403L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.primaryUses
                        viewModelResProductPrimaryUses = viewModelResProduct.getPrimaryUses();
                    }
                    viewModelResProductPrimaryUsesVisibility = (isEmpty(viewModelResProductPrimaryUses) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10803L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.shortDescription
                        viewModelResProductShortDescription = viewModelResProduct.getShortDescription();
                    }
                    viewModelResProductShortDescriptionVisibility = (isEmpty(viewModelResProductShortDescription) ? (View.GONE) : (View.VISIBLE));
            }
            // A null or empty list hides both the alternates header text and the recycler. The
            // list itself is not handed to the adapter here; the adapter comes from the view
            // model.
            if ((dirtyFlags & 0x11003L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.alternateProducts
                        viewModelResProductAlternateProducts = viewModelResProduct.getAlternateProducts();
                    }
                    // read viewModel.resProduct.alternateProducts.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelResProductAlternateProductsVisibility = ((viewModelResProductAlternateProducts != null && viewModelResProductAlternateProducts.size() > 0) ? (View.VISIBLE) : (View.GONE));
            }
            // Quantity 0 shows the add button, and any positive count shows the picker, the
            // display text and the cart button instead. A negative value would hide both sets. The
            // count is written as plain text, so 3 becomes "3".
            if ((dirtyFlags & 0x12003L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.quantity
                        viewModelResProductQuantity = viewModelResProduct.getQuantity();
                    }
                    // read java.lang.String.valueOf(viewModel.resProduct.quantity)
                    javaLangStringViewModelResProductQuantity = String.valueOf(viewModelResProductQuantity);
                    // read viewModel.resProduct.quantity == 0 ? View.VISIBLE : View.GONE
                    viewModelResProductQuantityZeroVisibility = ((viewModelResProductQuantity == 0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.resProduct.quantity > 0 ? View.VISIBLE : View.GONE
                    viewModelResProductQuantityGreaterThanZeroVisibility = ((viewModelResProductQuantity > 0) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x16003 includes bit 13, so the display text follows quantity changes as well
            // as its own bit 14.
            if ((dirtyFlags & 0x16003L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.quantityDisplay
                        viewModelResProductQuantityDisplay = viewModelResProduct.getQuantityDisplay();
                    }
            }
            // The URL, null included, is passed to ResProduct.loadImage in the write phase.
            if ((dirtyFlags & 0x18003L) != 0) {

                    if (viewModelResProduct != null) {
                        // read viewModel.resProduct.profilePictureUrl
                        viewModelResProductProfilePictureUrl = viewModelResProduct.getProfilePictureUrl();
                    }
            }
        }
        // Write phase: each view is touched only under the same mask that produced its value, so a
        // clean block never overwrites a view with the defaults from above.
        if ((dirtyFlags & 0x10002L) != 0) {

            this.rvOrderHistory.setAdapter(viewModelProductAlternatesAdapter);
        }
        if ((dirtyFlags & 0x1000bL) != 0) {

            TextViewBindingAdapter.setText(this.tvProductName, viewModelResProductProductName);
        }
        if ((dirtyFlags & 0x10013L) != 0) {

            TextViewBindingAdapter.setText(this.tvMfgName, viewModelResProductMfgName);
            this.tvMfgName.setVisibility(viewModelResProductMfgNameVisibility);
        }
        if ((dirtyFlags & 0x10023L) != 0) {

            TextViewBindingAdapter.setText(this.tvMrp, stringFormatViewModelResProductMRP);
        }
        if ((dirtyFlags & 0x10043L) != 0) {

            TextViewBindingAdapter.setText(this.tvSalePrice, stringFormatViewModelResProductSalePriceMax);
        }
        if ((dirtyFlags & 0x10083L) != 0) {

            // tvMrp and tvSalePrice get their text from the price blocks but their visibility from
            // availability. An unavailable product therefore keeps its price text while hidden.
            this.tvMrp.setVisibility(viewModelResProductIsAvailableVisibility);
            this.tvSalePrice.setVisibility(viewModelResProductIsAvailableVisibility);
            this.ivInfo.setVisibility(viewModelResProductIsAvailableVisibility);
            TextViewBindingAdapter.setText(this.tvAvailability, viewModelResProductAvailabilityText);
            this.tvAvailability.setTextColor(viewModelResProductAvailabilityColor);
            this.tvAvailability.setVisibility(viewModelResProductAvailabilityVisibility);
            this.layoutQuantitySelector.setVisibility(viewModelResProductIsAvailableVisibility);
            this.btOutOfStock.setVisibility(viewModelResProductIsNotAvailableVisibility);
        }
        if ((dirtyFlags & 0x10103L) != 0) {

            this.tvLblPacking.setVisibility(viewModelResProductPackingVisibility);
            TextViewBindingAdapter.setText(this.tvPacking, viewModelResProductPacking);
            this.tvPacking.setVisibility(viewModelResProductPackingVisibility);
        }
        if ((dirtyFlags & 0x10203L) != 0) {

            this.tvLblComposition.setVisibility(viewModelResProductCompositionVisibility);
            TextViewBindingAdapter.setText(this.tvComposition, viewModelResProductComposition);
            this.tvComposition.setVisibility(viewModelResProductCompositionVisibility);
        }
        if ((dirtyFlags & 0x10403L) != 0) {

            this.tvLblProductUses.setVisibility(viewModelResProductPrimaryUsesVisibility);
            TextViewBindingAdapter.setText(this.tvProductUses, viewModelResProductPrimaryUses);
            this.tvProductUses.setVisibility(viewModelResProductPrimaryUsesVisibility);
        }
        if ((dirtyFlags & 0x10803L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelResProductShortDescription);
            this.mboundView14.setVisibility(viewModelResProductShortDescriptionVisibility);
        }
        if ((dirtyFlags & 0x11003L) != 0) {

            this.mboundView15.setVisibility(viewModelResProductAlternateProductsVisibility);
            this.rvOrderHistory.setVisibility(viewModelResProductAlternateProductsVisibility);
        }
        if ((dirtyFlags & 0x12003L) != 0) {

            this.btAdd.setVisibility(viewModelResProductQuantityZeroVisibility);
            this.llQuantityPicker.setVisibility(viewModelResProductQuantityGreaterThanZeroVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringViewModelResProductQuantity);
            this.tvQuantityDisplay.setVisibility(viewModelResProductQuantityGreaterThanZeroVisibility);
            this.btCart.setVisibility(viewModelResProductQuantityGreaterThanZeroVisibility);
        }
        if ((dirtyFlags & 0x16003L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuantityDisplay, viewModelResProductQuantityDisplay);
        }
        if ((dirtyFlags & 0x18003L) != 0) {

            ResProduct.loadImage(this.imgProduct, viewModelResProductProfilePictureUrl);
        }
    }

    /**
     * True for null, empty or whitespace-only text such as "  ". Every hide-when-blank choice and
     * the null sale price text use it.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resProduct
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constants
        flag 3 (0x8L): viewModel.resProduct.productName
        flag 4 (0x10L): viewModel.resProduct.mfgName
        flag 5 (0x20L): viewModel.resProduct.mRP
        flag 6 (0x40L): viewModel.resProduct.salePriceMax
        flag 7 (0x80L): viewModel.resProduct.isAvailable
        flag 8 (0x100L): viewModel.resProduct.packing
        flag 9 (0x200L): viewModel.resProduct.composition
        flag 10 (0x400L): viewModel.resProduct.primaryUses
        flag 11 (0x800L): viewModel.resProduct.shortDescription
        flag 12 (0x1000L): viewModel.resProduct.alternateProducts
        flag 13 (0x2000L): viewModel.resProduct.quantity
        flag 14 (0x4000L): viewModel.resProduct.quantityDisplay (and packingType)
        flag 15 (0x8000L): viewModel.resProduct.profilePictureUrl
        flag 16 (0x10000L): null
    flag mapping end*/
}
