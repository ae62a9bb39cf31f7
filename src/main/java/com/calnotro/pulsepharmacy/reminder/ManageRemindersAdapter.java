/*
 * Binds each reminder to a card row in the manage list through data binding. Tapping the card
 * opens the edit screen with that reminder as the "reminderInfo" extra, which the edit screen
 * reads to pre-fill its form. Tapping the delete icon hands the reminder to the owning activity's
 * deleteReminder, which saves the removal and then calls updateDataSet here with the new list.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemManageRemindersBinding;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;

import java.util.List;

public class ManageRemindersAdapter extends RecyclerView.Adapter<ManageRemindersAdapter.ViewHolder> {
        private List<PulseReminder> items;
    ManageRemindersActivity manageRemindersActivity;

    public ManageRemindersAdapter(ManageRemindersActivity manageRemindersActivityInit,List<PulseReminder> itemsI){
            items = itemsI;
            manageRemindersActivity = manageRemindersActivityInit;
        }

    /**
     * Replaces the list reference rather than copying it and redraws every row; the list must not
     * be null, since getItemCount reads its size.
     */
    public void updateDataSet(List<PulseReminder> items){
        this.items = items;
        notifyDataSetChanged();
    }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private View view;
            public CardView container;
            public TextView tvName;
            public ImageView btDelete;
            private ListitemManageRemindersBinding binding;
            public ViewHolder(ListitemManageRemindersBinding binding) {
                super(binding.getRoot());
                view = binding.getRoot();
                this.binding = binding;
                this.container = view.findViewById(R.id.cv_container);
                this.tvName = view.findViewById(R.id.tv_product_name);
                this.btDelete = view.findViewById(R.id.bt_delete);

            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListitemManageRemindersBinding binding = DataBindingUtil.inflate (
                    LayoutInflater.from(parent.getContext()), R.layout.listitem_manage_reminders,  parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Final so both click listeners act on this position's reminder; listeners are set
            // again on every bind, so a recycled holder never keeps an old one.
            final PulseReminder currentItem = items.get(position);
            holder.binding.setViewModel(currentItem);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(manageRemindersActivity,ReminderEditActivity.class);
                    // Read back with getSerializableExtra by the edit screen, which saves changes
                    // by matching this reminder's id.
                    intent.putExtra("reminderInfo",currentItem);
                    manageRemindersActivity.startActivity(intent);
                }
            });
            holder.btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The activity removes the reminder from storage and then refreshes this
                        // adapter.
                        manageRemindersActivity.deleteReminder(currentItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }
