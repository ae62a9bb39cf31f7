/*
 * Binds the home screen to a HomeViewModel and hands its two adapters to two RecyclerViews inside
 * a NestedScrollView. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, and if either bit is
 * set it reads both adapters and assigns them. The adapter fields are read once per bind and are
 * not observed, so replacing them on the model shows only after setViewModel or invalidateAll.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.home.BlogArticlesAdapter;
import com.calnotro.pulsepharmacy.home.FeaturedItemsAdapter;
import com.calnotro.pulsepharmacy.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: the root and both RecyclerViews are found through layout tags,
        // filling 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers; none are observed here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlogArticles.setTag(null);
        this.rvFeaturedItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings masks with 0x3, bit 0x2 forces both adapters to be
                // reassigned even when no view model was set.
                mDirtyFlags = 0x2L;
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
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id.
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // Both adapters default to null, so a null view model detaches any adapters from the
        // lists.
        FeaturedItemsAdapter viewModelFeaturedItemsAdapter = null;
        BlogArticlesAdapter viewModelBlogArticlesAdapter = null;

        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // adapters are read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.featuredItemsAdapter
                    viewModelFeaturedItemsAdapter = viewModel.featuredItemsAdapter;
                    // read viewModel.blogArticlesAdapter
                    viewModelBlogArticlesAdapter = viewModel.blogArticlesAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvFeaturedItems.setAdapter(viewModelFeaturedItemsAdapter);
            this.rvBlogArticles.setAdapter(viewModelBlogArticlesAdapter);
        }
    }
}
