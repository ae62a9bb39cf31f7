/*
 * Shows the cashback transactions of a wallet in a RecyclerView, one data-bound row per
 * ResCashBackTransaction. The list can be swapped through updateDataSet, which WalletViewModel
 * calls after the wallet loads. A null list shows as empty. Rows are identified by each
 * transaction's EntryId.
 */
package com.calnotro.pulsepharmacy.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemCashbackTransBinding;
import com.calnotro.pulsepharmacy.models.res.ResCashBackTransaction;

import java.util.List;

public class CashBackTransAdapter extends RecyclerView.Adapter<CashBackTransAdapter.ViewHolder> {

    private List<ResCashBackTransaction> cashBackTransactionList;

    WalletActivity currentActivity;

    public CashBackTransAdapter(List<ResCashBackTransaction> cashBackTransactionList, WalletActivity currentActivity) {
        this.cashBackTransactionList = cashBackTransactionList;
        this.currentActivity = currentActivity;
        // Stable ids let RecyclerView track rows across updates. This relies on getItemId, so each
        // EntryId must be unique within the list.
        setHasStableIds(true);
    }

    //////////////////////////////////////////////////////////////

    public void updateDataSet(List<ResCashBackTransaction> cashBackTransactionList) {
        // Keeps the caller's list reference and redraws every row, with no item-level diffing.
        this.cashBackTransactionList = cashBackTransactionList;
        notifyDataSetChanged();
    }

    //////////////////////////////////////////////////////////////

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemCashbackTransBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_cashback_trans, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResCashBackTransaction model = cashBackTransactionList.get(position);
        // The row layout reads its fields from the bound model, so this single call fills the
        // whole row.
        holder.binding.setViewModel(model);
    }

    //////////////////////////////////////////////////////////////

    @Override
    public int getItemCount() {
        // Lets the adapter be built before data arrives, while ResWallet.Transactions may still be
        // null.
        if (cashBackTransactionList == null) {
            return 0;
        }
        return cashBackTransactionList.size();
    }

    @Override
    public long getItemId(int position) {
        ResCashBackTransaction cashBackTrans = cashBackTransactionList.get(position);
        // The transaction's EntryId serves as the RecyclerView item id.
        return cashBackTrans.EntryId;
    }

    //////////////////////////////////////////////////////////////

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's generated binding so onBindViewHolder can set a new model when the row
         * is reused.
         */
        private ListitemCashbackTransBinding binding;
        private View view;

        public ViewHolder(ListitemCashbackTransBinding itemBinding) {
            super(itemBinding.getRoot());
            view = itemBinding.getRoot();
            binding = itemBinding;
        }

        public void bind(ListitemCashbackTransBinding item) {
            binding = item;
        }

    }
}
