/*
 * Shows search results, each row bound to its product brief through data binding. Tapping a row
 * opens ProductDetailActivity with the brief as the "prodInfo" extra, except for rows whose code
 * is "-1", which are drawn in the primary colour. The add, increment and decrement buttons pass
 * the new quantity to SearchActivity.updateProductQuantity, which changes the brief and the cart.
 * The list is the activity's own list, held by reference.
 */
package com.calnotro.pulsepharmacy.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemSearchProductBinding;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * The activity's listOfItems itself, so clearing or refilling it there changes what this
     * adapter reads.
     */
    private List<ResProductBrief> items;

    SearchActivity searchActivity;

    public SearchAdapter(SearchActivity searchActivity, List<ResProductBrief> items) {
        this.searchActivity = searchActivity;
        this.items = items;
    }

    public void updateDataSet(List<ResProductBrief> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemSearchProductBinding listitemSearchProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_search_product, parent, false);
        return new ViewHolder(listitemSearchProductBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final ResProductBrief currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        // Both colours are set because recycled holders would otherwise keep the previous row's
        // colour.
        if (currentItem.getProductCode().equals("-1")) {
            holder.tvName.setTextColor(ResourcesCompat.getColor(searchActivity.getResources(), R.color.colorPrimary, null));
        } else {
            holder.tvName.setTextColor(ResourcesCompat.getColor(searchActivity.getResources(), R.color.colorBlack, null));
        }

        // Listeners are set again on every bind so each one captures this position's item.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentItem.getProductCode().equals("-1")) {
                    Intent i = new Intent(searchActivity, ProductDetailActivity.class);
                    i.putExtra("prodInfo", currentItem);
                    searchActivity.startActivity(i);
                }
            }
        });

        holder.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add always sets the quantity to 1, whatever the current quantity is.
                searchActivity.updateProductQuantity(currentItem, 1);
            }
        });

        holder.btIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantities stop at 100: at 99 a tap gives 100, and at 100 taps are ignored.
                if (currentItem.getQuantity()<100) {
                    searchActivity.updateProductQuantity(currentItem, currentItem.getQuantity()+1);
                }
            }
        });

        holder.btDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantities stop at 0; stepping from 1 to 0 makes updateProductQuantity remove
                // the product from the cart.
                if (currentItem.getQuantity()>0) {
                    searchActivity.updateProductQuantity(currentItem, currentItem.getQuantity()-1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding and looks up the container, name and three buttons once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ListitemSearchProductBinding binding;

        public RelativeLayout container;
        public TextView tvName;
        public Button btAdd, btIncrement, btDecrement;

        public ViewHolder(ListitemSearchProductBinding binding) {
            super(binding.getRoot());

            view = binding.getRoot();
            this.binding = binding;

            container = view.findViewById(R.id.rl_container);
            tvName = view.findViewById(R.id.tv_name);
            btAdd = view.findViewById(R.id.bt_add);
            btIncrement = view.findViewById(R.id.bt_increment);
            btDecrement = view.findViewById(R.id.bt_decrement);

        }
    }
}
