/*
 * Shows lab test search results in a RecyclerView, binding each ResLabTest to the
 * listitem_search_lab layout. Each row's container opens LabTestDetailActivity with that row's
 * item under the "labInfo" extra. LabSearchActivity hands it the list it fills with search
 * results, so changes to that list appear only after updateDataSet or another notify call.
 */
package com.calnotro.pulsepharmacy.labSearch;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemSearchLabBinding;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailActivity;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;

import java.util.List;

public class LabSearchAdapter extends RecyclerView.Adapter<LabSearchAdapter.ViewHolder> {

    private Context context;
    private List<ResLabTest> items;

    public LabSearchAdapter(Context context, List<ResLabTest> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Swaps the list reference and redraws all rows; LabSearchActivity passes the same list it
     * gave the constructor, so in practice this is a full refresh.
     */
    public void updateDataSet(List<ResLabTest> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemSearchLabBinding listitemSearchLabBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_search_lab, parent, false);
        return new ViewHolder(listitemSearchLabBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ResLabTest currentItem = items.get(position);
        // The item is set on the binding, and the row layout's data-binding expressions render its
        // fields.
        holder.binding.setViewModel(currentItem);

        // The listener is rebuilt on each bind around this position's item, so recycled rows open
        // the item they currently display.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context must be able to start activities; LabSearchActivity passes itself.
                Intent intent = new Intent(context, LabTestDetailActivity.class);
                intent.putExtra("labInfo", currentItem);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Size of the current list, which drops to zero once a blank search clears the shared list
        // and the adapter is notified.
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ListitemSearchLabBinding binding;
        public RelativeLayout container;
        public TextView tvName;

        public ViewHolder(ListitemSearchLabBinding binding) {
            super(binding.getRoot());
            view = binding.getRoot();
            this.binding = binding;

            // The ids rl_container and tv_name must exist in listitem_search_lab; without the
            // container, container is null and binding a row throws.
            container = view.findViewById(R.id.rl_container);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
