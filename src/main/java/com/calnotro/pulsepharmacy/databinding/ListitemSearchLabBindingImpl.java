/*
 * Binds one lab-test search row by writing a ResLabTest's name and its lowest offer price, shown
 * as ₹ with two decimals, into two text views. Setting the view model records a dirty bit and
 * schedules a rebind. A later executeBindings pass takes and clears the bits under the object
 * lock, and writes the text only when the model bit or the invalidate bit is set. The model is
 * observed, but only a change to the whole object marks the row dirty.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class ListitemSearchLabBindingImpl extends ListitemSearchLabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold views found by id rather than by binding tag. Slots 0 to 2 are the
        // tagged root, name and price views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_productinfo, 3);
        sViewsWithIds.put(R.id.rl_pricinginfo, 4);
    }

    public ListitemSearchLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the three tagged views plus the two layouts that are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSearchLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read. setRootTag then links the root view to
        // this binding.
        this.rlContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvSalePrice.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views show the model's values once rebinding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests mask
                // 0x5, which includes it.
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
        // Returns false for an unknown variable id, so the caller can tell the value was not
        // taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResLabTest) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel) {
        // Moves the change listener at local field 0 from the previous model to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
        // Only stored: no dirty bit or rebind follows, and executeBindings reads nothing from it.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnotro.pulsepharmacy.models.res.ResLabTest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row. A change to a single property
        // returns false and leaves the views as they are.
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
            // Takes a snapshot and clears it under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabTestName = null;
        com.calnotro.pulsepharmacy.models.res.ResLabTest viewModel = mViewModel;
        float viewModelLowestOfferCalc = 0.0f;
        java.lang.String java7StringViewModelLowestOfferCalcTest1 = null;

        // 0x5 is the model bit or the invalidate bit. With a null model the name is null and the
        // price is 0.0, so it reads ₹0.00. A LowestOfferCalc of 149.5 reads ₹149.50, with the
        // decimal separator taken from the default locale.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.LabTestName
                    viewModelLabTestName = viewModel.LabTestName;
                    // read viewModel.LowestOfferCalc
                    viewModelLowestOfferCalc = viewModel.LowestOfferCalc;
                }

                // read String.format("%s%.2f", "₹", viewModel.LowestOfferCalc)
                java7StringViewModelLowestOfferCalcTest1 = java.lang.String.format("%s%.2f", "₹", viewModelLowestOfferCalc);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelLabTestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, java7StringViewModelLowestOfferCalcTest1);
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
