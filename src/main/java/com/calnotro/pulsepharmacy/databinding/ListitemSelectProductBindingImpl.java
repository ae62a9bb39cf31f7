/*
 * Binds one product brief to a list row whose text shows the product name. Setters set a dirty bit
 * and request a rebind. executeBindings later reads and clears the bits under the object lock, and
 * writes the name into the TextView only when bit 0x1 (view model replaced or wholly changed) or
 * bit 0x4 (full invalidation) is set. The view model is registered as observed field 0, so its
 * change notices arrive through onFieldChange. The constants variable is only stored and never
 * sets a bit or starts a rebind.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.BR;

public class ListitemSelectProductBindingImpl extends ListitemSelectProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views gathered into the bindings array: index 0 is the row
        // container and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field slot, which setViewModel fills
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlContainer.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes the name even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x4 alone falls inside
                // the 0x5 mask that executeBindings checks.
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
            setViewModel((com.calnotro.pulsepharmacy.models.res.ResProductBrief) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((com.calnotro.pulsepharmacy.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnotro.pulsepharmacy.models.res.ResProductBrief ViewModel) {
        // Moves observation from the previous view model to this one, or drops it on null, before
        // the field is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable com.calnotro.pulsepharmacy.utils.Constants Consts) {
        this.mConstants = Consts;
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
        // Only a whole-object notice marks the row dirty; a change reported under a single
        // property id returns false and schedules nothing.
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
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductName = null;
        com.calnotro.pulsepharmacy.models.res.ResProductBrief viewModel = mViewModel;

        // 0x5 joins bits 0x1 and 0x4; after invalidateAll the flags are 0x4, and 0x4 & 0x5 is
        // nonzero, so the name is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the name stays null and the text view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
