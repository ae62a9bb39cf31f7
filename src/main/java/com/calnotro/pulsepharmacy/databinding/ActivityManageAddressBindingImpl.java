/*
 * Concrete manage-address binding that gives the view model's address adapter to the RecyclerView.
 * setViewModel sets bit 0x1 and requests a rebind; executeBindings then reads manageAddressAdapter
 * and passes it to rvAddress. Setting constants only stores the value, and no observables are
 * watched, so the adapter is reapplied only when the view model is set or everything is
 * invalidated.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.address.ManageAddressAdapter;
import com.calnotro.pulsepharmacy.address.ManageAddressViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ActivityManageAddressBindingImpl extends ActivityManageAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityManageAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, the root layout at slot 0 and the RecyclerView at slot 1;
        // with no id-only views, sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityManageAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observables, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; with the view-model bit 0x1 it forms the 0x5 mask
                // that guards the adapter.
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
        // Accepts the viewModel and constants ids; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ManageAddressViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ManageAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable Constants Constants) {
        // Unlike setViewModel, this sets no bit and requests no rebind; the value is only kept for
        // getConstants.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a view model set during binding
            // get its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageAddressViewModel viewModel = mViewModel;
        ManageAddressAdapter viewModelManageAddressAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the adapter null, and RecyclerView.setAdapter(null)
                // then removes any adapter the list had.
                if (viewModel != null) {
                    // read viewModel.manageAddressAdapter
                    viewModelManageAddressAdapter = viewModel.manageAddressAdapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvAddress.setAdapter(viewModelManageAddressAdapter);
        }
    }
}
