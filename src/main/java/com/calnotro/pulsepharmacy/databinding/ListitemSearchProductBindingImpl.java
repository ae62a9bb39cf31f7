/*
 * Binds one product search row to a ResProductBrief. It shows the name, maker, packing, MRP and
 * sale price with a ₹ prefix, and the quantity, and sets the visibility of an add button, a
 * quantity block, the prices and an unnamed text view. Input arrives as dirty bits: the model
 * itself, its quantity or quantityDisplay property, or a full invalidate. executeBindings takes
 * these bits under the lock and recomputes only the view groups whose mask they touch. Within a
 * pass, extra high bits record which side of each condition was taken, so null checks and equals
 * calls run only on the branch that needs them.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ListitemSearchProductBindingImpl extends ListitemSearchProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are reached only by id, in slots 11 to 16. Slots 0 to 10 are the tagged views;
        // 6 and 8 have no id and are kept in the two private fields below.
        sViewsWithIds.put(R.id.rl_productinfo, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.rl_pricinginfo, 13);
        sViewsWithIds.put(R.id.ll_quantity_picker, 14);
        sViewsWithIds.put(R.id.bt_decrement, 15);
        sViewsWithIds.put(R.id.bt_increment, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ListitemSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: eleven tagged views and six found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the observed view model. Slot 7 is the add button, and
        // slots 9 and 10 are the quantity texts.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Each of the eleven tagged views has its binding tag cleared once mapped. The root is
        // then linked to this binding and a full first bind is queued.
        this.btAdd.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlContainer.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPacking.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityDisplay.setTag(null);
        this.tvSalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x11, 0x15, 0x19, 0x1d), so the
                // next pass writes every view.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResProductBrief) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        // Stored only: no view reads it, so nothing is marked dirty.
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResProductBrief ViewModel) {
        // Points the listener at local field 0 to the new model, then sets bit 0x1, which every
        // view group reacts to.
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
                return onChangeViewModel((com.calnotro.pulsepharmacy.models.res.ResProductBrief) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.models.res.ResProductBrief ViewModel, int fieldId) {
        // A whole-object change dirties everything that depends on the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.quantityDisplay) {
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
            // Takes a snapshot and clears it under the lock, so bits raised meanwhile wait for the
            // next pass. The branch bits added below live only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance.
        com.calnotro.pulsepharmacy.models.res.ResProductBrief viewModel = mViewModel;
        double viewModelGetMRP = 0.0;
        java.lang.String viewModelGetSalePriceMax = null;
        java.lang.String viewModelPacking = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelMfgName = null;
        java.lang.String viewModelQuantityDisplay = null;
        java.lang.String viewModelProductCode = null;
        int viewModelIsAvailable1 = 0;
        int viewModelQuantity = 0;
        java.lang.String stringValueOfViewModelGetMRP = null;
        java.lang.String stringValueOfViewModelGetSalePriceMax = null;
        java.lang.String javaLangStringViewModelQuantity = null;
        boolean viewModelPackingIsNull = false;
        boolean viewModelMfgNameIsNull = false;
        boolean viewModelIsAvailable = false;
        boolean viewModelQuantityGreaterThanZero = false;
        boolean viewModelPackingIsEmpty = false;
        boolean viewModelMfgNameIsEmpty = false;
        boolean viewModelQuantityEqualTo = false;
        boolean stringViewModelProductCodeEqu1 = false;
        boolean viewModelProductCodeNotEqu1 = false;
        boolean viewModelPackingHidden = false;
        boolean viewModelMfgNameHidden = false;
        boolean viewModelsIsAvailable = false;
        boolean viewModelIsAvailableWithZeroQuantity = false;
        boolean addVisible = false;
        int viewModelQuantityVisibility = 0;
        int viewModelPriceVisibility = 0;
        int viewModelPackingVisibility = 0;
        int viewModelMfgNameVisibility = 0;
        int viewModelsIsAvailableVisibility = 0;
        int addVisibility = 0;

        // 0x1d covers every input except constants.
        if ((dirtyFlags & 0x1dL) != 0) {


            // On a model or invalidate pass, the text fields are read. A null model leaves the
            // strings null and MRP at 0.0. MRP goes through %s as a double, so 120.0 shows as
            // ₹120.0, and a null SalePriceMax shows as ₹null.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.MRP
                        viewModelGetMRP = viewModel.getMRP();
                        // read viewModel.SalePriceMax
                        viewModelGetSalePriceMax = viewModel.getSalePriceMax();
                        // read viewModel.Packing
                        viewModelPacking = viewModel.getPacking();
                        // read viewModel.ProductName
                        viewModelProductName = viewModel.getProductName();
                        // read viewModel.MfgName
                        viewModelMfgName = viewModel.getMfgName();
                    }


                    // read String.format("%s%s", "₹", viewModel.MRP)
                    stringValueOfViewModelGetMRP = java.lang.String.format("%s%s", "₹", viewModelGetMRP);
                    // read String.format("%s%s", "₹", viewModel.SalePriceMax)
                    stringValueOfViewModelGetSalePriceMax = java.lang.String.format("%s%s", "₹", viewModelGetSalePriceMax);
                    // read viewModel.Packing == null
                    viewModelPackingIsNull = (viewModelPacking) == (null);
                    // read viewModel.MfgName == null
                    viewModelMfgNameIsNull = (viewModelMfgName) == (null);

                // Branch bits for packing: 0x4000000 when null and 0x2000000 when not. Only the
                // latter allows the empty-string test further down.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelPackingIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The same for the maker name: 0x40 when null and 0x20 when not.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelMfgNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Model, quantityDisplay or invalidate: read the display text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.QuantityDisplay
                        viewModelQuantityDisplay = viewModel.getQuantityDisplay();
                    }
            }
            // Model, quantity or invalidate: read availability and quantity. A product counts as
            // available only when IsAvailable equals exactly 1.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IsAvailable
                        viewModelIsAvailable1 = viewModel.getIsAvailable();
                        // read viewModel.Quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }


                    // read viewModel.IsAvailable==1
                    viewModelIsAvailable = (viewModelIsAvailable1) == (1);
                    // read viewModel.Quantity>0
                    viewModelQuantityGreaterThanZero = (viewModelQuantity) > (0);
                    // read java.lang.String.valueOf(viewModel.Quantity)
                    javaLangStringViewModelQuantity = java.lang.String.valueOf(viewModelQuantity);


                // On a model or invalidate pass, an unavailable product sets 0x200000, which
                // triggers the product-code read for the unnamed text view.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Availability sets 0x400, the only path that tests quantity == 0.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelQuantityGreaterThanZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.Quantity>0 ? View.VISIBLE:View.GONE
                    viewModelQuantityVisibility = ((viewModelQuantityGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both price views share one visibility and are shown only when available;
                // IsAvailable 0 hides both MRP and sale price.
                if ((dirtyFlags & 0x11L) != 0) {
                        // read viewModel.IsAvailable==1 ? View.VISIBLE:View.GONE
                        viewModelPriceVisibility = ((viewModelIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // The empty tests run only on non-null values, so both null and "" end up hiding the view.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModelPacking != null) {
                    // read viewModel.Packing.equals("")
                    viewModelPackingIsEmpty = viewModelPacking.equals("");
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelMfgName != null) {
                    // read viewModel.MfgName.equals("")
                    viewModelMfgNameIsEmpty = viewModelMfgName.equals("");
                }
        }
        // Runs only when available, completing the test available && quantity == 0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.Quantity==0
                viewModelQuantityEqualTo = (viewModelQuantity) == (0);
        }
        // Runs only for an unavailable product on a model or invalidate pass, completing the test
        // IsAvailable == 1 || ProductCode "-1". A null code counts as not "-1".
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ProductCode
                    viewModelProductCode = viewModel.getProductCode();
                }


                if (viewModelProductCode != null) {
                    // read viewModel.ProductCode.equals("-1")
                    stringViewModelProductCodeEqu1 = viewModelProductCode.equals("-1");
                }
        }
        // A null or empty maker or packing hides its view. The unnamed text view at slot 6 is
        // hidden when the product is available or its code is "-1", and shown, for example, for
        // IsAvailable 0 with any other code.
        if ((dirtyFlags & 0x11L) != 0) {

                viewModelMfgNameHidden = ((viewModelMfgNameIsNull) ? (true) : (viewModelMfgNameIsEmpty));
                viewModelsIsAvailable = ((viewModelIsAvailable) ? (true) : (stringViewModelProductCodeEqu1));
                viewModelPackingHidden = ((viewModelPackingIsNull) ? (true) : (viewModelPackingIsEmpty));
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelMfgNameHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelsIsAvailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelPackingHidden) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read viewModel.MfgName==null||viewModel.MfgName.equals("") ? View.GONE:View.VISIBLE
                viewModelMfgNameVisibility = ((viewModelMfgNameHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.IsAvailable==1||viewModel.ProductCode.equals("-1") ? View.GONE:View.VISIBLE
                viewModelsIsAvailableVisibility = ((viewModelsIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.Packing==null||viewModel.Packing.equals("") ? View.GONE:View.VISIBLE
                viewModelPackingVisibility = ((viewModelPackingHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True only for an available product with quantity 0, and 0x40000 then asks for the
        // product code.
        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.IsAvailable==1&&viewModel.Quantity==0
                viewModelIsAvailableWithZeroQuantity = ((viewModelIsAvailable) ? (viewModelQuantityEqualTo) : (false));
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelIsAvailableWithZeroQuantity) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The code is read again here because the read above runs only for unavailable products on
        // a model pass. The add button stays hidden when the code is "-1".
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ProductCode
                    viewModelProductCode = viewModel.getProductCode();
                }


                if (viewModelProductCode != null) {
                    // read viewModel.ProductCode.equals("-1")
                    stringViewModelProductCodeEqu1 = viewModelProductCode.equals("-1");
                }
                // read !viewModel.ProductCode.equals("-1")
                viewModelProductCodeNotEqu1 = !stringViewModelProductCodeEqu1;
        }
        // For example, IsAvailable 1, Quantity 0 and a code other than "-1" show the add button.
        // Quantity 2 hides it and shows the quantity block and display text instead, since both
        // follow Quantity > 0.
        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.IsAvailable==1&&viewModel.Quantity==0&&!viewModel.ProductCode.equals("-1")
                addVisible = ((viewModelIsAvailableWithZeroQuantity) ? (viewModelProductCodeNotEqu1) : (false));
            if((dirtyFlags & 0x15L) != 0) {
                if(addVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                addVisibility = ((addVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The quantity group is written on model, quantity or invalidate passes.
        if ((dirtyFlags & 0x15L) != 0) {

                this.btAdd.setVisibility(addVisibility);
                this.mboundView8.setVisibility(viewModelQuantityVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringViewModelQuantity);
                this.tvQuantityDisplay.setVisibility(viewModelQuantityVisibility);
        }
        // The model-text group is written only on model or invalidate passes, so a quantity change
        // leaves names and prices alone.
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView6.setVisibility(viewModelsIsAvailableVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, viewModelMfgName);
                this.tvManufacturer.setVisibility(viewModelMfgNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, stringValueOfViewModelGetMRP);
                this.tvMrp.setVisibility(viewModelPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPacking, viewModelPacking);
                this.tvPacking.setVisibility(viewModelPackingVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, stringValueOfViewModelGetSalePriceMax);
                this.tvSalePrice.setVisibility(viewModelPriceVisibility);
        }
        // The display text alone follows the quantityDisplay bit, while its visibility follows
        // quantity.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityDisplay, viewModelQuantityDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constants
        flag 2 (0x4L): viewModel property 72
        flag 3 (0x8L): viewModel property 73
        flag 4 (0x10L): null
    flag mapping end*/
}
