/*
 * Lists alternate products in a RecyclerView, binding each ResProduct to the list item layout.
 * Tapping a row opens a new ProductDetailActivity for that product by passing a ResProductBrief
 * under the "prodInfo" extra, which that activity reads first.
 */
package com.calnotro.pulsepharmacy.productDetail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ListitemAlternateProductsBinding;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;

import java.util.List;

public class ProductAlternatesAdapter  extends RecyclerView.Adapter<ProductAlternatesAdapter.ViewHolder> {
    private List<ResProduct> items;
    private ProductDetailActivity currentActivity;
    private double origProductMRP;

    private int unit;

    public ProductAlternatesAdapter(List<ResProduct> items, ProductDetailActivity currentActivity, double origProductMRP, int unit) {
        this.items = items;
        this.currentActivity = currentActivity;
        this.origProductMRP = origProductMRP;
        this.unit = unit;
    }

    /**
     * Swaps the list reference and redraws all rows; there is no diffing, so every visible row
     * rebinds.
     */
    public void updateDataSet(List<ResProduct> items){
        this.items = items;
        notifyDataSetChanged();

    }


    @Override
    public ProductAlternatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemAlternateProductsBinding productsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_alternate_products, parent, false);
        return new ProductAlternatesAdapter.ViewHolder(productsBinding);
    }

    @Override
    public void onBindViewHolder(ProductAlternatesAdapter.ViewHolder holder, int position) {
        final ResProduct currentItem = items.get(position);
        holder.binding.setViewModel(currentItem);

        // A new listener is set on each bind, replacing the one on a recycled holder, so a tap
        // always refers to the item at the current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only code, name, manufacturer, MRP and availability are copied; the detail
                // screen shows these until its own detail request fills in the rest.
                ResProductBrief res = new ResProductBrief();
                res.setProductCode(currentItem.getProductCode());
                res.setProductName(currentItem.getProductName());
                res.setMfgName(currentItem.getMfgName());
                res.setMRP(currentItem.getMRP());
                res.setIsAvailable(currentItem.getIsAvailable());

                Intent intent = new Intent(currentActivity, ProductDetailActivity.class);
                intent.putExtra("prodInfo", res);
                currentActivity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the constructor and updateDataSet must be given a non-null
        // list.
        return items.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListitemAlternateProductsBinding binding;
        private View view;
        public ConstraintLayout container;



        /**
         * The row container is looked up once per holder so onBindViewHolder can attach the click
         * listener without repeated lookups.
         */
        public ViewHolder(ListitemAlternateProductsBinding binding) {
            super(binding.getRoot());
            view = binding.getRoot();
            this.binding = binding;
            container =view.findViewById(R.id.cl_container);
        }

        public void bind(ListitemAlternateProductsBinding binding) {
            this.binding = binding;
        }
    }
}
