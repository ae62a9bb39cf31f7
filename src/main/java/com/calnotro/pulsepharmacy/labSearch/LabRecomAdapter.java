/*
 * Shows a list of lab tests in a RecyclerView, binding each ResLabTest to the listitem_lab_package
 * layout through data binding. Tapping a row's container opens LabTestDetailActivity with the
 * tapped ResLabTest under the "labInfo" extra. The list passed in is kept by reference, so the
 * caller must call updateDataSet after changing it.
 */
package com.calnotro.pulsepharmacy.labSearch;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemLabPackageBinding;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailActivity;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;

import java.util.List;

public class LabRecomAdapter extends RecyclerView.Adapter<LabRecomAdapter.ViewHolder> {

    /**
     * Used to start the detail activity, so it must be a context that can launch activities, such
     * as the hosting Activity.
     */
    private Context context;
    private List<ResLabTest> items;

    public LabRecomAdapter(Context context, List<ResLabTest> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the backing list reference and redraws every row; passing the list the adapter
     * already holds just forces a full refresh.
     */
    public void updateDataSet(List<ResLabTest> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemLabPackageBinding listitemLabPackageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_lab_package, parent, false);
        return new ViewHolder(listitemLabPackageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A new listener is set on each bind and captures this position's item, so a recycled
        // holder always opens the item it currently shows.
        final ResLabTest currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LabTestDetailActivity.class);
                // putExtra accepts this object only because ResLabTest is Serializable or
                // Parcelable; the detail screen reads it back under the same key.
                intent.putExtra("labInfo", currentItem);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ListitemLabPackageBinding binding;
        public RelativeLayout container;

        public ViewHolder(ListitemLabPackageBinding binding) {
            super(binding.getRoot());
            view = binding.getRoot();
            this.binding = binding;

            // The layout must contain a RelativeLayout with id cv_container; if it is absent,
            // container is null and binding a row throws.
            container = view.findViewById(R.id.cv_container);
        }
    }
}
