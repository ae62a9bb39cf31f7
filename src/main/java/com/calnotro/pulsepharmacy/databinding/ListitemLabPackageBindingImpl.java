/*
 * Fills a lab-package row from a ResLabTest: the test name, an "Includes N Tests" line, and sale
 * price and MRP formatted as rupee amounts with no decimals. The view model is registered in
 * observable slot 0, so besides replacing it through setViewModel, a whole-object change
 * notification from it (BR._all) sets bit 0x1 and schedules a rebind. invalidateAll sets bit 0x4,
 * and executeBindings takes and clears the flags under the lock and updates all four TextViews
 * when either bit (mask 0x5) is set.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnotro.pulsepharmacy.BR;

public class ListitemLabPackageBindingImpl extends ListitemLabPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Maps the five tagged views under root, indices 0 to 4, with no included layouts or id-only
     * views.
     */
    public ListitemLabPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemLabPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the view model; index 0 is the root
        // container.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.cvContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full bind once every tag has been cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything; assigning it replaces any pending bits.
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

    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResLabTest ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one, or drops it
        // for null, so later events from the current object reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference, with no dirty bit and no rebind.
     */
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Constants) {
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
        // Only a whole-object notification marks the row dirty; a change reported for a single
        // property id returns false and leaves the texts as they are.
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
        // Reading and zeroing the flags in one locked step lets a change that arrives mid-bind set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabTestName = null;
        com.calnotro.pulsepharmacy.models.res.ResLabTest viewModel = mViewModel;
        float viewModelMRPTemp = 0;
        java.lang.String javaLangStringFormatPxxcfIncludesSDSTests = null;
        java.lang.String javaLangStringFormatPxxcfViewModelMRPTemp = null;
        int viewModelSubTestsDisplayCount = 0;
        float viewModelSalePriceTemp = 0;
        java.lang.String javaLangStringFormatPxxcfViewModelSalePriceTemp = null;

        // %.0f rounds half up, so an MRPTemp of 1299.5f shows as ₹1300 and 499.4f as ₹499;
        // String.format uses the default locale for the digits.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model both prices and the count stay 0, so the row shows "₹0",
                // "₹0" and "Includes 0 Tests" with an empty name.
                if (viewModel != null) {
                    // read viewModel.MRPTemp
                    viewModelMRPTemp = viewModel.MRPTemp;
                    // read viewModel.LabTestName
                    viewModelLabTestName = viewModel.LabTestName;
                    // read viewModel.SalePriceTemp
                    viewModelSalePriceTemp = viewModel.SalePriceTemp;
                    // read viewModel.getSubTestsDisplayCount()
                    viewModelSubTestsDisplayCount = viewModel.getSubTestsDisplayCount();
                }


                // read String.format("%s%.0f", "₹",viewModel.MRPTemp)
                javaLangStringFormatPxxcfViewModelMRPTemp = java.lang.String.format("%s%.0f", "₹",viewModelMRPTemp);
                // read String.format("%s%.0f", "₹",viewModel.SalePriceTemp)
                javaLangStringFormatPxxcfViewModelSalePriceTemp = java.lang.String.format("%s%.0f", "₹",viewModelSalePriceTemp);
                // read String.format("Includes %s Tests",viewModel.SubTestsDisplayCount)
                javaLangStringFormatPxxcfIncludesSDSTests = java.lang.String.format("Includes %s Tests",viewModelSubTestsDisplayCount);
        }
        // mboundView1 gets the name, mboundView2 the test-count line, mboundView3 the sale price
        // and mboundView4 the MRP.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabTestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatPxxcfIncludesSDSTests);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatPxxcfViewModelSalePriceTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatPxxcfViewModelMRPTemp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
