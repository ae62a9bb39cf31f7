/*
 * Lists recommended health-profile items with image, name, plain-text short description, MRP and
 * sale price, and opens a product detail screen on tap. It keeps the caller's list and fully
 * redraws on updateDataSet. Only items whose ItemType is 1 react to a tap. For those, the click
 * handler builds a ResProductBrief from the recommendation's fields and passes it to
 * ProductDetailActivity as the "prodInfo" extra. The detail screen therefore gets a product brief
 * rather than the recommendation item.
 */
package com.calnotro.pulsepharmacy.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResHealthProfileRecommendationItem;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;
import com.calnotro.pulsepharmacy.utils.ImageLoadTask;

import java.util.List;

public class FeaturedItemsAdapter extends RecyclerView.Adapter<FeaturedItemsAdapter.ViewHolder> {
    private Context context;
    private List<ResHealthProfileRecommendationItem> items;

    public FeaturedItemsAdapter(Context context, List<ResHealthProfileRecommendationItem> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSet(List<ResHealthProfileRecommendationItem> products) {
        // Replaces the list reference without copying; every row is redrawn.
        this.items = products;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.listitem_trending_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResHealthProfileRecommendationItem product = items.get(position);

        // A new ImageLoadTask starts on every bind, recycled holders included.
        new ImageLoadTask(product.ProfilePictureUrl, holder.ivProductImage).execute();
        holder.tvProductName.setText(product.ItemName);
        // The HTML description becomes plain text, then each pair of newlines becomes one.
        // "\n\n\n" becomes "\n\n", since replace works left to right on pairs that do not overlap.
        holder.tvProdShortDesc.setText(Html.fromHtml(product.ShortDescription).toString().replace("\n\n", "\n"));
        // Adds the rupee sign and rounds to two decimals, e.g. 120.5 shows as "₹120.50".
        // String.format uses the default locale, so the decimal mark may be a comma.
        holder.tvMRP.setText(String.format("%s%.2f", "\u20B9", product.MRP));
        holder.tvSalePrice.setText(String.format("%s%.2f", "\u20B9" , product.SalePrice));
        holder.rvContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items of any other type ignore the tap.
                if (product.ItemType == 1) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    ResProductBrief prodBrief = new ResProductBrief();
                    // The numeric item code and sale price are turned into strings for the brief;
                    // the sale price fills the maximum sale price field.
                    prodBrief.setProductCode(String.valueOf(product.ItemCode));
                    prodBrief.setProductName(product.ItemName);
                    prodBrief.setMRP(product.MRP);
                    prodBrief.setSalePriceMax(String.valueOf(product.SalePrice));
                    // Availability is always set to 1 for products opened from this list.
                    prodBrief.setIsAvailable(1);
                    // putExtra accepts the brief only because ResProductBrief is Serializable or
                    // Parcelable.
                    intent.putExtra("prodInfo", prodBrief);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (items.size());
    }

    /**
     * Holds the row's views, looked up once when the holder is created so binds skip repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        RelativeLayout rvContainer;
        ImageView ivProductImage;
        TextView tvProductName, tvProdShortDesc, tvMRP, tvSalePrice;
        TextView tvBuyNow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            rvContainer = itemView.findViewById(R.id.rv_container);
            ivProductImage = this.view.findViewById(R.id.iv_product);
            tvProductName = this.view.findViewById(R.id.tv_product_name);
            tvProdShortDesc = this.view.findViewById(R.id.tv_short_description);
            tvMRP = this.view.findViewById(R.id.tv_mrp);
            tvSalePrice = this.view.findViewById(R.id.tv_sale_price);
            tvBuyNow = this.view.findViewById(R.id.bt_buy_now);
        }
    }
}
