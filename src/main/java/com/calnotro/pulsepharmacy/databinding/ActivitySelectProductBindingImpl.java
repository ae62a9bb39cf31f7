/*
 * Binds the product selection screen, whose only bound value is the SelectProductAdapter of the
 * SelectProductViewModel, set as the adapter of the product list. Setting the view model sets bit
 * 0x1 and invalidateAll sets 0x4; executeBindings takes and clears the bits and, when either is
 * set, reads and applies the adapter. No object is registered for observation, so changes inside
 * the view model reach the list only when a new view model is set or all bindings are invalidated.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.reminder.SelectProductAdapter;
import com.calnotro.pulsepharmacy.reminder.SelectProductViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;

public class ActivitySelectProductBindingImpl extends ActivitySelectProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search field has an id but no bound value; it takes index 2, after the root at 0 and
        // the list at 1.
        sViewsWithIds.put(R.id.et_search, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySelectProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, product list and search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed field slots, so no observable is ever registered here.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProducts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x5 mask, so the first pass sets the adapter.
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
            setViewModel((SelectProductViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the 0x5 mask, so the next pass applies the new view model's adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and zero under the lock so a change during the pass sets fresh bits.
            mDirtyFlags = 0;
        }
        SelectProductViewModel viewModel = mViewModel;
        SelectProductAdapter viewModelSelectProductAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the adapter null, which clears the list's adapter.
                if (viewModel != null) {
                    // read viewModel.selectProductAdapter
                    viewModelSelectProductAdapter = viewModel.selectProductAdapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvProducts.setAdapter(viewModelSelectProductAdapter);
        }
    }
}
