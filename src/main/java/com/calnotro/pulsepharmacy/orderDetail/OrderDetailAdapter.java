/*
 * Feeds an order's products to a RecyclerView, one data-bound row per product. Each row is
 * inflated from the order-product layout and bound to its product. Before binding, the order-level
 * lab flag is copied from the owning activity's view model onto the product, so that view model
 * must already hold its order. updateDataSet swaps the list and redraws every row.
 */
package com.calnotro.pulsepharmacy.orderDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemOrderProductsBinding;
import com.calnotro.pulsepharmacy.models.res.ResProduct;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private List<ResProduct> orderedItems;
    OrderDetailActivity currentActivity;

    public OrderDetailAdapter(List<ResProduct> orderedItems, OrderDetailActivity activity) {
        this.orderedItems = orderedItems;
        currentActivity = activity;
        // Stable ids come from getItemId, which parses each product code as an int; a non-numeric
        // code throws NumberFormatException when an id is requested.
        setHasStableIds(true);
    }

    public void updateDataSet(List<ResProduct> orderedItems) {
        this.orderedItems = orderedItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemOrderProductsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.listitem_order_products, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResProduct currentItem = orderedItems.get(position);
        // The flag is written onto the shared product object itself, so every product in the list
        // ends up with the order's value, e.g. all true for a lab order.
        currentItem.isLabTest = currentActivity.orderDetailViewModel.resCustomerOrder.IsLabOrder;
        holder.binding.setViewModel(currentItem);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than throwing.
        if (orderedItems == null)
            return 0;
        return orderedItems.size();
    }

    @Override
    public long getItemId(int position) {
        return Integer.parseInt(orderedItems.get(position).getProductCode());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListitemOrderProductsBinding binding;
        private View view;

        public ViewHolder(ListitemOrderProductsBinding mBinding) {
            super(mBinding.getRoot());
            this.view = mBinding.getRoot();
            this.binding = mBinding;
        }

        public void bind(ListitemOrderProductsBinding mBinding) {
            this.binding = mBinding;
        }
    }
}
