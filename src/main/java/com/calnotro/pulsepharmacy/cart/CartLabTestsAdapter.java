/*
 * RecyclerView adapter for the lab tests in the cart; each row binds a ResLabTest through
 * listitem_cart_labtest and has only a remove button. Removal works on the cart held by
 * CartActivity's view model, not on this adapter's own list. The test is taken out of that cart,
 * the cart is stored with BaseUtils.saveCartToMemory, and then CartActivity.refreshCart is called.
 */
package com.calnotro.pulsepharmacy.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemCartLabtestBinding;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class CartLabTestsAdapter extends RecyclerView.Adapter<CartLabTestsAdapter.ViewHolder> {

    private List<ResLabTest> items;
    private CartActivity cartActivity;

    public CartLabTestsAdapter(CartActivity cartActivity, List<ResLabTest> items) {
        this.cartActivity = cartActivity;
        this.items = items != null ? items : new ArrayList<ResLabTest>();
    }

    public void updateDataSet(List<ResLabTest> items) {
        this.items = items != null ? items : new ArrayList<ResLabTest>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemCartLabtestBinding listitemCartLabtestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_cart_labtest, parent, false);
        return new ViewHolder(listitemCartLabtestBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResLabTest currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);
        holder.binding.executePendingBindings();

        // The listener captures this row's item, so a recycled holder removes the test it
        // currently shows.
        holder.btRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeLabTest(currentItem);
            }
        });
    }

    /**
     * Takes the lab test out of the cart, keeps the cart and evaluates it again.
     */
    private void removeLabTest(ResLabTest labTest) {
        ResCart cart = cartActivity.cartViewModel.resCart;
        List<ResLabTest> labTests = cart.getLabTests();
        // Matches on LabTestCode and removes only the first match, so if a test appears twice one
        // copy remains. The break right after the removal keeps the index loop from skipping the
        // element that shifts into position i.
        for (int i = 0; i < labTests.size(); i++) {
            if (labTests.get(i).LabTestCode == labTest.LabTestCode) {
                labTests.remove(i);
                break;
            }
        }
        // The edited list is written back to the cart, then the cart is stored, then the screen is
        // refreshed, in that order.
        cart.setLabTests(labTests);
        BaseUtils.saveCartToMemory(cart);
        cartActivity.refreshCart(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListitemCartLabtestBinding binding;

        public TextView btRemove;

        public ViewHolder(ListitemCartLabtestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            btRemove = binding.btRemove;
        }
    }
}
