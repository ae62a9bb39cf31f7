/*
 * Binds the order-history screen to an OrderHistoryViewModel. The list gets the model's adapter,
 * and its visibility follows the isLoggedIn flag of the model's resUserDetail. resUserDetail is
 * observed in local field slot 0, so its property changes set dirty bits through onFieldChange and
 * trigger a rebind without another setViewModel call. The bits are 0x1 for a whole change to
 * resUserDetail, 0x2 for the view model, 0x4 for isLoggedIn and 0x8 for invalidateAll. The
 * Constants variable is stored but never read by executeBindings.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;
import com.calnotro.pulsepharmacy.orderHistory.OrderHistoryAdapter;
import com.calnotro.pulsepharmacy.orderHistory.OrderHistoryViewModel;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.cl_no_order, 3);
        // The shimmer, the empty-state layout and the shop button are found by id into slots 2 to
        // 4. The root and the list take slots 0 and 1 from layout tags, for 5 slots in all.
        sViewsWithIds.put(R.id.bt_shop_now, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // resUserDetail.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrderHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xa and 0xf, so a full invalidate reassigns the adapter and
                // recomputes visibility.
                mDirtyFlags = 0x8L;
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
            setViewModel((OrderHistoryViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConstants(@Nullable Constants Constants) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResUserDetail((ResUserDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResUserDetail(ResUserDetail ViewModelResUserDetail, int fieldId) {
        // BR._all means the whole object changed. Bit 0x1 is covered by the visibility mask 0xf
        // but not by 0xa, so the adapter is not reassigned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isLoggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHistoryViewModel viewModel = mViewModel;
        OrderHistoryAdapter viewModelOrderHistoryAdapter = null;
        ResUserDetail viewModelResUserDetail = null;
        // Defaults to false, so a missing view model or user detail hides the list.
        boolean viewModelResUserDetailIsLoggedIn = false;
        int viewModelResUserDetailIsLoggedInViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is bits 0x2 and 0x8: only a new view model or a full invalidate re-reads the
            // adapter.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderHistoryAdapter
                        viewModelOrderHistoryAdapter = viewModel.orderHistoryAdapter;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.resUserDetail
                    viewModelResUserDetail = viewModel.resUserDetail;
                }
                // Re-registers slot 0 on each pass through this block so the observed object
                // tracks the current resUserDetail. If a different object is passed, the listener
                // moves to it.
                updateRegistration(0, viewModelResUserDetail);


                if (viewModelResUserDetail != null) {
                    // read viewModel.resUserDetail.isLoggedIn
                    viewModelResUserDetailIsLoggedIn = viewModelResUserDetail.getIsLoggedIn();
                }
                // read viewModel.resUserDetail.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelResUserDetailIsLoggedInViewVISIBLEViewGONE = ((viewModelResUserDetailIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvOrderHistory.setAdapter(viewModelOrderHistoryAdapter);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of the four bits, so an isLoggedIn change (0x4) updates visibility
            // without touching the adapter.
            this.rvOrderHistory.setVisibility(viewModelResUserDetailIsLoggedInViewVISIBLEViewGONE);
        }
    }
}
