/*
 * Binds one ordered product (ResProduct) into a row showing name, quantity, MRP, discount, sale
 * price and packing type, with specimen and special-instruction lines for lab tests. The model is
 * watched as field 0, and each property notification maps to its own dirty bit, so a change such
 * as quantity rebinds only its view. A new model or invalidateAll (bit 0x80) recomputes
 * everything. executeBindings snapshots and clears the bits, reads only the properties the set
 * bits need, then writes the views. Higher bits in its local copy record which branch of a
 * condition was taken, so isLabTest is read only when it matters.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ListitemOrderProductsBindingImpl extends ListitemOrderProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // relativeLayout has no binding tag, so it is found by id and stored in slot 12.
        sViewsWithIds.put(R.id.relativeLayout, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bit meanings: 0x1 new model, 0x4 productName, 0x8 mRP, 0x10 discount percentage, 0x20 sale
     * price, 0x40 quantity, 0x80 invalidateAll. The field starts with every bit set until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public ListitemOrderProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are used: 0 to 11 for tagged views and 12 for relativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListitemOrderProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot numbers must match the layout's tags. For example, tvName comes from slot 1 and
        // tvPacking from slot 7.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        // Views without an id are kept privately under their slot numbers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComputedDisc.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPacking.setTag(null);
        this.tvTotalSalePrice.setTag(null);
        // Links the binding to the root so it can be found from that view later; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask executeBindings tests, so setting it forces every view to
            // rebind.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((Constants) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the reference; no bit is set and executeBindings does not read it.
        this.mConstants = Constants;
    }

    @Override
    public void setViewModel(@Nullable ResProduct ViewModel) {
        // Moves the slot 0 listener to the new model so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ResProduct) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ResProduct ViewModel, int fieldId) {
        // BR._all marks the whole model dirty, while each listed property marks only its own bit.
        // Any other property id, such as one for the specimen or lab-test fields, returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.productName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.mRP) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.calculatedDiscountPercentage) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.computedSalePrice) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.quantity) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnotro.pulsepharmacy.models.res.ResProduct viewModel = mViewModel;
        java.lang.String viewModelProductName = null;
        int viewModelQuantity = 0;
        java.lang.String viewModelQuantityJavaLangString = null;
        boolean viewModelIsLabTest = false;
        boolean viewModelIsLabTestNot = false;
        java.lang.String viewModelSpecimenTypeDisplay = null;
        java.lang.String stringFormatSpecimenViewModelSpecimenTypeDisplay = null;
        boolean viewModelIsRealProduct = false;
        int viewModelIsRealProductInt0Int8 = 0;
        double viewModelMRP = 0.0;
        java.lang.String viewModelMRPDoubleValueJavaLangStringAndC = null;
        java.lang.String viewModelSpecialInstructionsDisplay = null;
        java.lang.String stringFormatSpecialInstructionsViewModelSpecialInstructionsDisplay = null;
        double viewModelCalculatedDiscountPercentage = 0.0;
        java.lang.String stringFormatViewModelCalculatedDiscountPercentageValueJavaLangStringAndS = null;
        boolean viewModelCalculatedDiscountPercentageDouble0 = false;
        int viewModelCalculatedDiscountPercentageDouble0Int0Int8 = 0;
        java.lang.String viewModelPackingTypePlural = null;
        java.lang.String viewModelComputedSalePrice = null;
        int viewModelSpecialInstructionsDisplayLength = 0;
        int viewModelSpecimenTypeDisplayLength = 0;
        boolean viewModelSpecialInstructionsDisplayLengthInt0 = false;
        boolean viewModelSpecimenTypeDisplayLengthInt0 = false;
        int viewModelSpecialInstructionsDisplayLengthInt0Int0Int8 = 0;
        int viewModelSpecimenTypeDisplayLengthInt0Int0Int8 = 0;
        boolean viewModelIsRealProductViewModelIsLabTest = false;
        boolean viewModelIsRealProductViewModelIsLabTestNot = false;
        int viewModelIsRealProductViewModelIsLabTestInt0Int8 = 0;
        int viewModelIsRealProductViewModelIsLabTestNotInt0Int8 = 0;

        // 0xfd covers the model bit, the invalidate bit and every property bit; 0x2 is left out.
        if ((dirtyFlags & 0xfdL) != 0) {

            // The fields read here are refreshed only with a new model or a full invalidation,
            // never by a single property notification.
            if ((dirtyFlags & 0x81L) != 0) {

                if (viewModel != null) {
                    // read viewModel.SpecialInstructionsDisplay
                    viewModelSpecialInstructionsDisplay = viewModel.SpecialInstructionsDisplay;
                    // read viewModel.PackingTypePlural
                    viewModelPackingTypePlural = viewModel.PackingTypePlural;
                    // read viewModel.SpecimenTypeDisplay
                    viewModelSpecimenTypeDisplay = viewModel.SpecimenTypeDisplay;
                    // read viewModel.getIsRealProduct()
                    viewModelIsRealProduct = viewModel.getIsRealProduct();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // These bits mark the real-product branch. Of them, only 0x200 and 0x80000 are
                    // tested later, to decide whether isLabTest has to be read.
                    if (viewModelIsRealProduct) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // With a null SpecimenTypeDisplay the text reads "Specimen: null", but its length
                // counts as 0, so the view is hidden. The same applies to the special
                // instructions.
                stringFormatSpecialInstructionsViewModelSpecialInstructionsDisplay = java.lang.String.format("Special Instructions: %s", viewModelSpecialInstructionsDisplay);
                stringFormatSpecimenViewModelSpecimenTypeDisplay = java.lang.String.format("Specimen: %s", viewModelSpecimenTypeDisplay);
                // 0 is View.VISIBLE and 8 is View.GONE, so linearLayout2 shows only for real
                // products.
                viewModelIsRealProductInt0Int8 = viewModelIsRealProduct ? 0 : 8;

                if (viewModelSpecialInstructionsDisplay != null) {
                    viewModelSpecialInstructionsDisplayLength = viewModelSpecialInstructionsDisplay.length();
                }
                if (viewModelSpecimenTypeDisplay != null) {
                    viewModelSpecimenTypeDisplayLength = viewModelSpecimenTypeDisplay.length();
                }
                // A null string and an empty string both give length 0.
                viewModelSpecialInstructionsDisplayLengthInt0 = (viewModelSpecialInstructionsDisplayLength) > (0);
                viewModelSpecimenTypeDisplayLengthInt0 = (viewModelSpecimenTypeDisplayLength) > (0);

                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelSpecialInstructionsDisplayLengthInt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelSpecimenTypeDisplayLengthInt0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // empty texts are hidden
                viewModelSpecialInstructionsDisplayLengthInt0Int0Int8 = viewModelSpecialInstructionsDisplayLengthInt0 ? 0 : 8;
                viewModelSpecimenTypeDisplayLengthInt0Int0Int8 = viewModelSpecimenTypeDisplayLengthInt0 ? 0 : 8;
            }
            // The name is reread on a new model, a full invalidation or a productName notification
            // (bit 0x4).
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProductName()
                    viewModelProductName = viewModel.getProductName();
                }
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getComputedSalePrice()
                    viewModelComputedSalePrice = viewModel.getComputedSalePrice();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMRP()
                    viewModelMRP = viewModel.getMRP();
                }
                // The price is prefixed by "MRP " and the U+20B9 currency sign and formatted to
                // two decimals in the default locale, so 99 becomes "MRP " followed by the sign
                // and 99.00.
                viewModelMRPDoubleValueJavaLangStringAndC = java.lang.String.format("MRP %s%.2f", "\u20b9", viewModelMRP);
            }

            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCalculatedDiscountPercentage()
                    viewModelCalculatedDiscountPercentage = viewModel.getCalculatedDiscountPercentage();
                }
                // read (viewModel.getCalculatedDiscountPercentage()) > (0.0)
                viewModelCalculatedDiscountPercentageDouble0 = (viewModelCalculatedDiscountPercentage) > (0.0);
                // %s on a double uses its plain string form, so 12.5 gives "12.5% off" and 10
                // gives "10.0% off".
                stringFormatViewModelCalculatedDiscountPercentageValueJavaLangStringAndS = java.lang.String.format("%s%s", viewModelCalculatedDiscountPercentage, "% off");
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelCalculatedDiscountPercentageDouble0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The label shows only for a strictly positive percentage; zero and negative
                // values hide it.
                viewModelCalculatedDiscountPercentageDouble0Int0Int8 = viewModelCalculatedDiscountPercentageDouble0 ? 0 : 8;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelQuantity = viewModel.getQuantity();
                }
                // The quantity is shown as a bare number (3 gives "3") and is written to
                // tvPacking.
                viewModelQuantityJavaLangString = String.valueOf(viewModelQuantity);
            }
        }

        // isLabTest is read only when the real-product branch was taken (0x200 or 0x80000). For
        // other products it keeps its false default.
        if ((dirtyFlags & 0x80200L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLabTest
                viewModelIsLabTest = viewModel.isLabTest;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // 0x80000 is set only when isRealProduct is true, so the negation is computed only
                // when the check below can use it.
                viewModelIsLabTestNot = !viewModelIsLabTest;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // lab test details only for real products that are lab tests, the other row only for real products that are not
            if (viewModelIsRealProduct) {
                viewModelIsRealProductViewModelIsLabTest = viewModelIsLabTest;
            }

            if (viewModelIsRealProduct) {
                viewModelIsRealProductViewModelIsLabTestNot = viewModelIsLabTestNot;
            }

            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= viewModelIsRealProductViewModelIsLabTest ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= viewModelIsRealProductViewModelIsLabTestNot ? 0x800000L : 0x400000L;
            }
            // For a real lab test, mboundView9 shows and linearLayout3 hides; for a real product
            // that is not a lab test it is the other way round. For a product that is not real,
            // both stay hidden.
            viewModelIsRealProductViewModelIsLabTestInt0Int8 = viewModelIsRealProductViewModelIsLabTest ? 0 : 8;
            viewModelIsRealProductViewModelIsLabTestNotInt0Int8 = viewModelIsRealProductViewModelIsLabTestNot ? 0 : 8;
        }
        // These views depend only on whole-model data, so they update only on a new model or a
        // full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {
            this.linearLayout2.setVisibility(viewModelIsRealProductInt0Int8);
            this.linearLayout3.setVisibility(viewModelIsRealProductViewModelIsLabTestNotInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFormatSpecimenViewModelSpecimenTypeDisplay);
            this.mboundView10.setVisibility(viewModelSpecimenTypeDisplayLengthInt0Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormatSpecialInstructionsViewModelSpecialInstructionsDisplay);
            this.mboundView11.setVisibility(viewModelSpecialInstructionsDisplayLengthInt0Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPackingTypePlural);
            this.mboundView9.setVisibility(viewModelIsRealProductViewModelIsLabTestInt0Int8);
        }
        // Each remaining view has its own mask, made of its property bit plus 0x1 and 0x80, so it
        // updates on its own notification or with the whole model.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComputedDisc, stringFormatViewModelCalculatedDiscountPercentageValueJavaLangStringAndS);
            this.tvComputedDisc.setVisibility(viewModelCalculatedDiscountPercentageDouble0Int0Int8);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, viewModelMRPDoubleValueJavaLangStringAndC);
        }
        // With a null model the name and sale price are set to null, the MRP shows 0.00 and the
        // quantity shows "0".
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPacking, viewModelQuantityJavaLangString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSalePrice, viewModelComputedSalePrice);
        }
    }
}
