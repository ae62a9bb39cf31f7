/*
 * Binds ResProductBrief items into data-bound product rows for a RecyclerView. Each row's content
 * comes from setting the item as the binding's view model. Tapping a row opens
 * ProductDetailActivity with the whole item as the "prodInfo" extra, except for items whose
 * product code is "-1". The adapter holds the list by reference, and updateDataSet swaps that
 * reference and redraws every row. It keeps the concrete CategoryActivity so it can start the
 * detail screen from it.
 */
package com.calnotro.pulsepharmacy.category;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemCategoryProductBinding;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;

import java.util.List;

public class CategoryItemsAdapter extends RecyclerView.Adapter<CategoryItemsAdapter.ViewHolder> {
    /**
     * This is the list supplied by the caller, not a copy, so changes the caller makes to it show
     * up after the next notify.
     */
    private List<ResProductBrief> items;
    CategoryActivity categoryActivity;

    public CategoryItemsAdapter(CategoryActivity categoryActivity, List<ResProductBrief> items) {
        this.categoryActivity = categoryActivity;
        this.items = items;
    }

    public void updateDataSet(List<ResProductBrief> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row, because no finer change information is
        // available.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        ListitemCategoryProductBinding v = DataBindingUtil.
                                              inflate(LayoutInflater.from(viewGroup.getContext()),
                                              R.layout.listitem_category_product, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is captured as final so the listener opens the item that was bound here; a
        // rebind replaces the listener along with the item.
        final ResProductBrief currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        //item click
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose product code is "-1" ignore the tap.
                if(currentItem.getProductCode().equals("-1")) return;
                Intent openProductDetail = new Intent(categoryActivity, ProductDetailActivity.class);
                // Putting the item in the intent requires ResProductBrief to be Serializable or
                // Parcelable, since those are the object overloads putExtra offers.
                openProductDetail.putExtra("prodInfo", currentItem);
                categoryActivity.startActivity(openProductDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count always reflects the list currently held, including after updateDataSet.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ListitemCategoryProductBinding binding;
        public RelativeLayout container;
        public ImageView imgProduct;
        public TextView tvName, tvMfg, tvMRP, tvSalePrice;

        /**
         * The binding's root view becomes the holder's item view, and the child views are looked
         * up once here so binds don't search again.
         */
        public ViewHolder(ListitemCategoryProductBinding binding) {
            super(binding.getRoot());
            view = binding.getRoot();
            this.binding = binding;
            container = view.findViewById(R.id.rl_container);
            imgProduct =  view.findViewById(R.id.img_Product);
            tvName =  view.findViewById(R.id.tv_name);
            tvMfg =  view.findViewById(R.id.tv_mfg_name);
            tvMRP =  view.findViewById(R.id.tv_mrp);
            tvSalePrice = view.findViewById(R.id.tv_sale_price);
        }
    }


}
