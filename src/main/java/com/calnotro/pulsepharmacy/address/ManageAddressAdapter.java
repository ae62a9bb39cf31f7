/*
 * Binds each delivery address to a list row through data binding and connects the row's edit and
 * delete buttons to the owning activity. Edit passes the address to the activity's editAddress.
 * Delete asks for confirmation, then sends the address to the server with the stored token. A
 * confirmed deletion calls the activity's loadAddresses, which replaces the whole list through
 * updateDataSet. The activity's loading dialog is shown and hidden from here as well as from the
 * activity.
 */
package com.calnotro.pulsepharmacy.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemManageAddressBinding;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageAddressAdapter extends RecyclerView.Adapter<ManageAddressAdapter.ViewHolder> {
    private List<ResAddress> items;
    private ManageAddressActivity currentActivity;
    /**
     * Looks up the two button views once per inflated row, so binding a row does not search for
     * them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListitemManageAddressBinding binding;
        private View view;
        public TextView btEdit, btDelete;
        public ViewHolder(ListitemManageAddressBinding binding) {
            super(binding.getRoot());
            view = binding.getRoot();
            this.binding = binding;
            btEdit = view.findViewById(R.id.bt_edit);
            btDelete = view.findViewById(R.id.bt_delete);
        }
        public void bind(ListitemManageAddressBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * The list reference is kept as given, not copied, so it is the same object as the view
     * model's resAddresses until updateDataSet swaps it.
     */
    public ManageAddressAdapter(List<ResAddress> list, ManageAddressActivity currentActivity) {
        this.items = list;
        this.currentActivity = currentActivity;
    }

    public void updateDataSet(List<ResAddress> list) {
        this.items = list;
        // Swaps the whole list reference and redraws every row; no per-item change events are
        // sent.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ManageAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListitemManageAddressBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.listitem_manage_address, viewGroup, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // Listeners are set again on every bind and capture this position's item, so a recycled
        // row never acts on the address it showed before.
        final ResAddress currentItem = items.get(i);
        viewHolder.binding.setViewModel(currentItem);
        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentActivity.editAddress(currentItem);
            }
        });

        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(currentActivity)
                        .setTitle("Cancel")
                        .setMessage("Are you sure to delete this address?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request runs asynchronously, so the dialog closes before the
                                // server answers.
                                deleteAddress(currentItem);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //handle negative button click
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void deleteAddress(ResAddress resAddress){
        currentActivity.loadingDialog.showDialog();
        // The saved "token" is sent as the authorization value together with the address to
        // delete.
        String auth = BaseUtils.getSharedPrefString("token");
        BaseUtils.getApi().deleteDeliveryAddress(auth, resAddress).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if(response.body() != null){
                    // Only a true body reloads the list, and loadAddresses shows the dialog again
                    // for its own request. A false body just hides the dialog and leaves the rows
                    // unchanged.
                    if(response.body()){
                        currentActivity.loadingDialog.hideDialog();
                        currentActivity.loadAddresses();
                    }else{
                        currentActivity.loadingDialog.hideDialog();
                    }
                }else{
                    // No body means an error response; it goes to the shared error handler before
                    // the dialog is hidden.
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Address");
                    currentActivity.loadingDialog.hideDialog();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // On a network or conversion failure the dialog is hidden first, then the error is
                // reported with the activity's context.
                currentActivity.loadingDialog.hideDialog();
                BaseUtils.onFailureHandler(currentActivity.getBaseContext(), t, "Address");
            }
        });
    }
}
