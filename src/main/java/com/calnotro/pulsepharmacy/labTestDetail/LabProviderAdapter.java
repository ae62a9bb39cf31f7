/*
 * Shows lab providers as listitem_labtest_provider rows in a RecyclerView and checks the radio
 * button of the row whose LabProviderCode equals selectedLabProviderCode. Tapping a row's card or
 * its radio button does not change that code here; it calls the activity's onSelectLabProvider.
 * LabTestDetailViewModel.selectLabProvider passes the chosen code back in through
 * setSelectedLabProviderCode, which redraws every row.
 */
package com.calnotro.pulsepharmacy.labTestDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemLabtestProviderBinding;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;

import java.util.List;

public class LabProviderAdapter extends RecyclerView.Adapter<LabProviderAdapter.ViewHolder> {

    private LabTestDetailActivity activity;
    private List<ResLabProvider> items;
    /**
     * Starts at 0, so no row is checked before a code is set unless a provider's code is 0.
     */
    private int selectedLabProviderCode;

    public LabProviderAdapter(LabTestDetailActivity activity, List<ResLabProvider> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Keeps the given list reference and redraws all rows; a null list shows nothing, because
     * getItemCount then returns 0.
     */
    public void updateDataSet(List<ResLabProvider> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedLabProviderCode(int selectedLabProviderCode) {
        this.selectedLabProviderCode = selectedLabProviderCode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemLabtestProviderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_labtest_provider, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ResLabProvider currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);
        // Set on every bind because holders are reused; without this line, a recycled row would
        // keep the checked state of the row it last showed.
        holder.binding.rbSelectLab.setChecked(currentItem.LabProviderCode == selectedLabProviderCode);

        // The listener captures currentItem, so a tap reports the provider bound to that holder at
        // bind time.
        View.OnClickListener selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onSelectLabProvider(currentItem);
            }
        };
        holder.binding.cvContainer.setOnClickListener(selectListener);
        holder.binding.rbSelectLab.setOnClickListener(selectListener);
        // Applies the view model to the views at once rather than on the next frame, so the row is
        // right before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListitemLabtestProviderBinding binding;

        public ViewHolder(ListitemLabtestProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
