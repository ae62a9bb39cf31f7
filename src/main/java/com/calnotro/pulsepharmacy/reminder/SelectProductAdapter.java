/*
 * Shows a list of product briefs for the user to pick one. Rows whose product code is "-1" are
 * drawn in the primary colour and ignore taps. Tapping any other row stores its product name in
 * shared preferences under "selected_product_name" and then calls the activity's onBackPressed.
 * The activity supplies rows through updateDataSet, which swaps in the new list and redraws every
 * row.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemSelectProductBinding;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectProductAdapter extends RecyclerView.Adapter<SelectProductAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until updateDataSet is first called.
     */
    private List<ResProductBrief> items = new ArrayList<>();
    SelectProductActivity selectProductActivity;

    public SelectProductAdapter(SelectProductActivity selectProductActivity) {
        this.selectProductActivity = selectProductActivity;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * show after the next notify.
     */
    public void updateDataSet(List<ResProductBrief> prodList) {
        items = prodList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemSelectProductBinding listitemSelectProductBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_select_product, parent, false);
        return new ViewHolder(listitemSelectProductBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final ResProductBrief currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        // The colour is set in both branches because a recycled holder would otherwise keep the
        // colour of the row it showed before.
        if (currentItem.getProductCode().equals("-1")) {
            holder.tvName.setTextColor(ResourcesCompat.getColor(selectProductActivity.getResources(), R.color.colorPrimary, null));
        } else {
            holder.tvName.setTextColor(ResourcesCompat.getColor(selectProductActivity.getResources(), R.color.colorBlack, null));
        }

        // The listener is set again on every bind so it captures this position's item rather than
        // one from an earlier bind of the same holder.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentItem.getProductCode().equals("-1")) {
                    // The choice is written to preferences before the screen is closed by the call
                    // below.
                    BaseUtils.setSharedPrefString("selected_product_name", currentItem.getProductName());
                    selectProductActivity.onBackPressed();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's binding and looks up the container and name views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ListitemSelectProductBinding binding;

        public RelativeLayout container;
        public TextView tvName;

        public ViewHolder(ListitemSelectProductBinding binding) {
            super(binding.getRoot());

            view = binding.getRoot();
            this.binding = binding;

            container = view.findViewById(R.id.rl_container);
            tvName = view.findViewById(R.id.tv_name);

        }
    }
}
