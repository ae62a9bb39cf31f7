/*
 * Feeds pages to an auto image slider from a list of ResSliderItem. Each page loads its image URL
 * through Glide. A tap routes on substrings of the item's target URL: to a category, a product,
 * lab search, or general search. The checks run in that order, so a URL containing both
 * "/category/" and "/product/" opens the category. renewItems, deleteItem and addItem all change
 * the list and then refresh every page.
 */
package com.calnotro.pulsepharmacy.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.category.CategoryActivity;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.models.res.ResSliderItem;
import com.calnotro.pulsepharmacy.productDetail.ProductDetailActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    /**
     * The list starts empty, so getCount is zero until items are added or renewed.
     */
    private List<ResSliderItem> mSliderItems = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    public void renewItems(List<ResSliderItem> sliderItems) {
        // The caller's list is kept as is, so later deleteItem and addItem calls modify that same
        // list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // remove(int) throws IndexOutOfBoundsException for a position outside the list.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(ResSliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the root's layout_ attributes in the item layout are
        // not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        final ResSliderItem sliderItem = mSliderItems.get(position);

        // setTextSize(float) takes scaled pixels, so this is 16sp; the size and white colour are
        // reapplied on every bind.
        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);

        // Glide ties the load to the page view's lifecycle, and fitCenter scales the image to fit
        // inside the view without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImageUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent targetActivity;
                if(sliderItem.getTargetUrl().contains("/category/")) {
                    //light-chocolates-protein-bars
                    targetActivity = new Intent(context, CategoryActivity.class);
                    // The category name is everything after the last slash; for example
                    // ".../category/light-chocolates-protein-bars" gives
                    // "light-chocolates-protein-bars".
                    targetActivity.putExtra("categoryName", sliderItem.getTargetUrl().substring(
                            sliderItem.getTargetUrl().lastIndexOf('/')+1));
                    context.startActivity(targetActivity);
                }
                else if(sliderItem.getTargetUrl().contains("/product/")) {
                    //aloe-vera-jel-capsule-flipkart-pc-467665
                    String productCode = sliderItem.getTargetUrl().substring(
                            sliderItem.getTargetUrl().lastIndexOf("-pc-") + 4);
                    // The code is the text after the last "-pc-" (the +4 skips the four marker
                    // characters), and the name runs from after the last slash up to that marker
                    // with hyphens turned into spaces. For example
                    // ".../product/vitamin-c-tablet-pc-123" gives code "123" and name "vitamin c
                    // tablet".
                    String productName = sliderItem.getTargetUrl().substring(
                            sliderItem.getTargetUrl().lastIndexOf('/') + 1, sliderItem.getTargetUrl().lastIndexOf("-pc-")).replace("-", " ");

                    // The product screen is given a code and a name here, unlike the category
                    // list, which passes a whole item as "prodInfo".
                    targetActivity = new Intent(context, ProductDetailActivity.class);
                    targetActivity.putExtra("prodCode", productCode);
                    targetActivity.putExtra("prodName", productName);
                    context.startActivity(targetActivity);
                }
                else if(sliderItem.getTargetUrl().contains("/labs/")) {
                    // Lab URLs open lab search without extras, so nothing from the URL is carried
                    // over.
                    targetActivity = new Intent(context, LabSearchActivity.class);
                    context.startActivity(targetActivity);
                }
                else {
                    // Any URL matching none of the three markers falls through to the general
                    // search screen, also without extras.
                    targetActivity = new Intent(context, SearchActivity.class);
                    context.startActivity(targetActivity);
                }
            }
        });
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageGifContainer;
        TextView textViewDescription;
        ImageView imageViewBackground;

        /**
         * The three child views are found once per page view and reused on every bind.
         */
        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
