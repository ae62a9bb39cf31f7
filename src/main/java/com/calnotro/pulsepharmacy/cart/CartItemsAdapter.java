/*
 * RecyclerView adapter for the products in the cart. Each row binds a ResProduct through
 * listitem_cart and wires its plus, minus and remove buttons. The adapter never changes a quantity
 * itself: every button passes the item and the requested quantity to
 * CartActivity.updateCartItemQuantity. A new list arrives through updateDataSet, which redraws all
 * rows.
 */
package com.calnotro.pulsepharmacy.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemCartBinding;
import com.calnotro.pulsepharmacy.models.res.ResProduct;

import java.util.ArrayList;
import java.util.List;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.ViewHolder> {

    private List<ResProduct> items;
    private CartActivity cartActivity;

    public CartItemsAdapter(CartActivity cartActivity, List<ResProduct> items) {
        this.cartActivity = cartActivity;
        // A null list becomes an empty one, so getItemCount returns 0.
        this.items = items != null ? items : new ArrayList<ResProduct>();
    }

    public void updateDataSet(List<ResProduct> items) {
        this.items = items != null ? items : new ArrayList<ResProduct>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemCartBinding listitemCartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_cart, parent, false);
        return new ViewHolder(listitemCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResProduct currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);
        holder.binding.executePendingBindings();

        // Listeners are set on every bind and capture this row's item, so a recycled holder acts
        // on the product it now shows, not on the one it showed before.
        holder.btIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is capped at 100: a quantity of 99 goes to 100, and at 100 the tap
                // does nothing.
                if (currentItem.getQuantity() < 100) {
                    cartActivity.updateCartItemQuantity(currentItem, currentItem.getQuantity() + 1);
                }
            }
        });

        holder.btDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity stops at 0. From a quantity of 1 the request is for 0, the same
                // value the remove button sends.
                if (currentItem.getQuantity() > 0) {
                    cartActivity.updateCartItemQuantity(currentItem, currentItem.getQuantity() - 1);
                }
            }
        });

        holder.btRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartActivity.updateCartItemQuantity(currentItem, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item, and caches the three buttons taken
     * from it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListitemCartBinding binding;

        public Button btIncrement, btDecrement;
        public TextView btRemove;

        public ViewHolder(ListitemCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            btIncrement = binding.btIncrement;
            btDecrement = binding.btDecrement;
            btRemove = binding.btRemove;
        }
    }
}
