/*
 * Shows the wallet screen from a WalletViewModel: its ResWallet gives the formatted balance, the
 * expiry note and whether the no-transactions view shows, and its CashBackTransAdapter fills the
 * cashback list. Bit 0x1 comes from setViewModel and 0x2 from invalidateAll; either one makes
 * executeBindings recompute and rewrite all five bound values. The ResWallet is not registered for
 * observation, so changes to its fields reach the views only after a new view model is set or
 * invalidateAll is called.
 */
package com.calnotro.pulsepharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.models.res.ResWallet;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.wallet.CashBackTransAdapter;
import com.calnotro.pulsepharmacy.wallet.WalletViewModel;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is found by its binding tag at indices 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed field slots; all three views passed up carry bound values and
        // have their tags cleared below.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvCashbackTrans.setTag(null);
        this.tvWalletBalance.setTag(null);
        this.tvWalletExpiry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass fills every view.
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
            setViewModel((WalletViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the 0x3 mask, so a new view model rewrites all values.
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
        // Always false: no observable is registered.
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
        WalletViewModel viewModel = mViewModel;
        CashBackTransAdapter viewModelCashBackTransAdapter = null;
        ResWallet viewModelResWallet = null;
        // The balance keeps this -1 when the view model or its wallet is null, which the check
        // below treats as not loaded.
        double viewModelResWalletWalletBalance = -1;
        String viewModelResWalletWalletBalanceText = null;
        String viewModelResWalletWalletBalanceExpiryDetails = null;
        int viewModelResWalletWalletBalanceExpiryDetailsEmptyViewGONEViewVISIBLE = View.GONE;
        int viewModelResWalletTransactionsEmptyViewVISIBLEViewGONE = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashBackTransAdapter
                    viewModelCashBackTransAdapter = viewModel.cashBackTransAdapter;
                    // read viewModel.resWallet
                    viewModelResWallet = viewModel.resWallet;
                }

                if (viewModelResWallet != null) {
                    // read viewModel.resWallet.WalletBalance
                    viewModelResWalletWalletBalance = viewModelResWallet.WalletBalance;
                    // read viewModel.resWallet.WalletBalanceExpiryDetails
                    viewModelResWalletWalletBalanceExpiryDetails = viewModelResWallet.WalletBalanceExpiryDetails;
                }
                // a negative balance is the one of a wallet not loaded yet
                if (viewModelResWalletWalletBalance >= 0) {
                    // The balance only leaves -1 when read from a wallet, so viewModelResWallet is
                    // non-null here; for example a WalletBalance of 0 gives "₹0.00", and with null
                    // or empty Transactions the empty view becomes VISIBLE. A negative balance
                    // leaves the text null and the empty view GONE.
                    viewModelResWalletWalletBalanceText = java.lang.String.format("%s%.2f", "\u20b9", viewModelResWalletWalletBalance);
                    // no transactions yet
                    viewModelResWalletTransactionsEmptyViewVISIBLEViewGONE =
                            (viewModelResWallet.Transactions == null || viewModelResWallet.Transactions.isEmpty())
                                    ? View.VISIBLE : View.GONE;
                }
                // The expiry note is hidden when null or empty, independent of the balance check.
                viewModelResWalletWalletBalanceExpiryDetailsEmptyViewGONEViewVISIBLE =
                        (viewModelResWalletWalletBalanceExpiryDetails == null || viewModelResWalletWalletBalanceExpiryDetails.isEmpty())
                                ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvWalletBalance, viewModelResWalletWalletBalanceText);
            TextViewBindingAdapter.setText(this.tvWalletExpiry, viewModelResWalletWalletBalanceExpiryDetails);
            this.tvWalletExpiry.setVisibility(viewModelResWalletWalletBalanceExpiryDetailsEmptyViewGONEViewVISIBLE);
            // A null view model sets a null adapter.
            this.rvCashbackTrans.setAdapter(viewModelCashBackTransAdapter);
            // mboundView4 is the empty-state view driven by the transactions check above.
            this.mboundView4.setVisibility(viewModelResWalletTransactionsEmptyViewVISIBLEViewGONE);
        }
    }
}
