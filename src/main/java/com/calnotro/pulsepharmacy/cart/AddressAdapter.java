/*
 * ListView adapter over the cart's available addresses. Each row binds a ResAddress through
 * listitem_address. Its radio button is checked when the address id equals the cart's selected
 * delivery address id, which is read from the CartActivity's view model on every getView.
 */
package com.calnotro.pulsepharmacy.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemAddressBinding;
import com.calnotro.pulsepharmacy.models.res.ResAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's addresses in the bottom sheet of the cart (fragment_address), the selected one checked.
 */
public class AddressAdapter extends BaseAdapter {

    private List<ResAddress> items;
    private CartActivity cartActivity;

    public AddressAdapter(CartActivity cartActivity, List<ResAddress> items) {
        this.cartActivity = cartActivity;
        // A null list is replaced by an empty one, so getCount returns 0 and no null checks are
        // needed.
        this.items = items != null ? items : new ArrayList<ResAddress>();
    }

    public void updateDataSet(List<ResAddress> items) {
        this.items = items != null ? items : new ArrayList<ResAddress>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ResAddress getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The delivery address id doubles as the row id.
        return items.get(position).DeliveryAddressId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemAddressBinding binding;
        // A recycled row already carries its binding, so getBinding fetches it instead of
        // inflating the layout again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_address, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        ResAddress currentItem = getItem(position);
        binding.setViewModel(currentItem);
        // executePendingBindings applies the new item now rather than on the next frame, so a
        // reused row does not briefly show the previous address.
        binding.executePendingBindings();
        binding.rbSelected.setChecked(currentItem.DeliveryAddressId == cartActivity.cartViewModel.resCart.getSelectedDeliveryAddressId());
        return binding.getRoot();
    }
}
