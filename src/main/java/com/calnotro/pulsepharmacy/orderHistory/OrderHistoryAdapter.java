/*
 * Shows a user's past orders as data-bound cards in a RecyclerView. Each card is bound to its
 * order; tapping the card header asks the owning fragment to open that order's detail, and the
 * status icon is tinted with a color the order picks. updateDataSet replaces the list and redraws
 * every row. The fragment must be attached while rows bind, since its resources supply the tint
 * color.
 */
package com.calnotro.pulsepharmacy.orderHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemOrderHistoryBinding;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    private List<ResCustomerOrder> items;
    private OrderHistoryFragment currentFragment;

    public OrderHistoryAdapter(List<ResCustomerOrder> items, OrderHistoryFragment fragment) {
        this.items = items;
        currentFragment = fragment;
    }

    public void updateDataSet(List<ResCustomerOrder> orders) {
        this.items = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemOrderHistoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.listitem_order_history, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResCustomerOrder currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        // The listener captures this row's order, so a tap opens the order bound at that moment;
        // rebinding a recycled holder replaces the listener with one for the new order.
        holder.btOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentFragment.showOrderDetail(currentItem.OrderNo);
            }
        });

        // getStatusMessageColor yields a color resource id; it is resolved against the fragment's
        // resources with no theme and applied as a color filter on the icon.
        holder.ivStatusMessage.setColorFilter(ResourcesCompat.getColor(currentFragment.getResources(),currentItem.getStatusMessageColor(),null));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListitemOrderHistoryBinding binding;
        private View view;

        public CardView btOrder;
        public ImageView ivStatusMessage;

        public ViewHolder(ListitemOrderHistoryBinding mBinding) {
            super(mBinding.getRoot());
            this.view = mBinding.getRoot();
            this.binding = mBinding;
            // These two views are looked up by id on the row root alongside the data binding, so
            // the layout must contain both ids.
            btOrder = view.findViewById(R.id.cv_order_header);
            ivStatusMessage = view.findViewById(R.id.iv_status_message);
        }

        public void bind(ListitemOrderHistoryBinding mBinding) {
            this.binding = mBinding;

        }
    }
}
