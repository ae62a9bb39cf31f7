/*
 * Shows one product's details, with its cart quantity and its alternates. A starting ResProduct is
 * built from a "prodInfo" brief, from "prodCode"/"prodName" extras, or by parsing a link path,
 * then given to ProductDetailViewModel. A detail request later fills that same object in place.
 * The quantity comes from the cart kept in memory by BaseUtils; the increment, decrement and add
 * buttons write it back and refresh the cart count. The view model must be initialised before the
 * cart is read, because the cart helpers read and write its resProduct.
 */
package com.calnotro.pulsepharmacy.productDetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.databinding.ActivityProductDetailBinding;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.models.res.ResProductDrugDetails;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends BaseActivity {
    ProductDetailViewModel productDetailViewModel;
    /**
     * This is the cart's product list; it is reloaded on create and resume and saved back after
     * every change.
     */
    List<ResProduct> itemsInCart = new ArrayList<>();
    private Activity currentActivity;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        initToolbar();

        currentActivity = this;
        ButterKnife.bind(this);
        Intent appLinkIntent = getIntent();
        appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();


        // Three sources are tried in order: a brief object, plain extras, and the link data; a
        // link without "-pc-" closes the screen.
        ResProductBrief product = (ResProductBrief) getIntent().getSerializableExtra("prodInfo");
        ResProduct resProd = new ResProduct();
        if (product != null) {
            resProd.setProductCode(product.getProductCode());
            resProd.setProductName(product.getProductName());
            resProd.setMfgName(product.getMfgName());
            resProd.setMRP(product.getMRP());
            resProd.setSalePriceMax(product.getSalePriceMax());
            resProd.setPacking(product.getPacking());
            resProd.setPackingType(product.getPackingType());
            resProd.setIsAvailable(product.getIsAvailable());

        } else if (appLinkIntent.hasExtra("prodCode")) {
            String prodCode = appLinkIntent.getStringExtra("prodCode");
            String prodName = appLinkIntent.getStringExtra("prodName");
            resProd.setProductCode(prodCode);
            resProd.setProductName(prodName);
        } else {
            String prodLink = appLinkData.getPath();

            // For a path like "/p/cough-syrup-pc-AB12", the last segment "cough-syrup-pc-AB12"
            // gives code "AB12" and name "cough syrup".
            if(prodLink.contains("-pc-")){

                prodLink = prodLink.substring(prodLink.lastIndexOf("/")+1);

                String prodCode  = prodLink.substring(prodLink.indexOf("-pc-")+4);
                String prodName  = prodLink.substring(0 ,prodLink.indexOf("-pc-")).replace("-", " ");


                resProd.setProductCode(prodCode);
                resProd.setProductName(prodName);

            }else{
                // The return stops onCreate from binding or requesting details for an empty
                // product.
                finish();
                return;
            }


        }


        ActivityProductDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // ViewModelProviders returns the same view model across configuration changes, but init
        // runs on every onCreate with the newly built product.
        productDetailViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        productDetailViewModel.init(resProd, this);
        binding.setViewModel(productDetailViewModel);

        // The cart is loaded before the quantity lookup because updateQuantityFromCart searches
        // itemsInCart.
        loadCartFromMemory();
        updateQuantityFromCart();

        loadProdDetails(resProd.getProductCode());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle itemsEvent = new Bundle();
        itemsEvent.putString(FirebaseAnalytics.Param.ITEM_ID, resProd.getProductCode());
        itemsEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, resProd.getProductName());
        itemsEvent.putDouble(FirebaseAnalytics.Param.PRICE, resProd.getMRP());
        itemsEvent.putString(FirebaseAnalytics.Param.CURRENCY,"INR");

        Bundle event = new Bundle();
        // The item bundle is nested under ITEMS; the values are those known before the detail
        // request returns.
        event.putBundle(FirebaseAnalytics.Param.ITEMS, itemsEvent);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, event);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows quantity changes made in CartActivity.
        loadCartFromMemory();
        updateQuantityFromCart();
    }

    public void onClickIncrementButton(View view) {
        int quantity = productDetailViewModel.resProduct.getQuantity();
        // Quantity is capped at 100: from 99 it becomes 100, and at 100 the tap is ignored.
        if (quantity < 100) {
            updateCart(++quantity);
        }

    }

    public void onClickDecrementButton(View view) {
        int quantity = productDetailViewModel.resProduct.getQuantity();
        // Quantity cannot go below 0; going from 1 to 0 removes the product from the cart in
        // updateCart.
        if (quantity > 0) {
            updateCart(--quantity);
        }

    }

    public void onClickAddToCartButton(View view) {
        // Always sets the quantity to 1, whatever it was before.
        updateCart(1);
    }

    public void onClickGoToCartButton(View view) {
        Intent intent = new Intent(currentActivity, CartActivity.class);
        startActivity(intent);
    }


    private void loadProdDetails(String productCode) {

        Call<ResProductDrugDetails> call = BaseUtils.getApi().getProductDrugDetails(productCode);
        call.enqueue(new Callback<ResProductDrugDetails>() {
            @Override
            public void onResponse(Call<ResProductDrugDetails> call, Response<ResProductDrugDetails> response) {
                if (response.body() != null) {
                    ResProductDrugDetails res = response.body();

                    // The view is looked up through currentActivity because the callback runs
                    // after the layout is set.
                    ImageView imgProduct = currentActivity.findViewById(R.id.img_Product);


                    productDetailViewModel.resProduct.setProductName(res.getProduct().getProductName());
                    productDetailViewModel.resProduct.setSalePriceMax(res.getProduct().getSalePriceMax());
                    productDetailViewModel.resProduct.setPackingType(res.getProduct().getPackingType());
                    productDetailViewModel.resProduct.setComposition(res.getComposition());
                    productDetailViewModel.resProduct.setMfgName(res.getProduct().getMfgName());
                    productDetailViewModel.resProduct.setPacking(res.getProduct().getPacking());
                    productDetailViewModel.resProduct.setPrimaryUses(res.getPrimaryUses());
                    productDetailViewModel.resProduct.setIsAvailable(res.getProduct().getIsAvailable());
                    productDetailViewModel.resProduct.setMRP(res.getProduct().getMRP());
                    // The HTML description becomes plain text with each blank-line pair collapsed,
                    // so "a\n\nb" becomes "a\nb".
                    productDetailViewModel.resProduct.setShortDescription(Html.fromHtml(res.getShortDescription()).toString().replace("\n\n", "\n"));
                    productDetailViewModel.resProduct.setProfilePictureUrl(res.getProduct().getProfilePictureUrl());
                    productDetailViewModel.resProduct.setHasProfilePicture(res.getProduct().getHasProfilePicture());
                    productDetailViewModel.resProduct.setMaximumDiscountPercentage(res.getProduct().getMaximumDiscountPercentage());
                    productDetailViewModel.resProduct.setProductType(res.getProduct().getProductType());


                    //Setting Alternatives
                    productDetailViewModel.updateDataSet(res.getAlternateProductsCol());


                    imgProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // hasProfilePicture is read at tap time, so the fullscreen popup opens
                            // only when the loaded product has a picture.
                            if (productDetailViewModel.resProduct.getHasProfilePicture()) {
                                showImageFullscreenPopup(productDetailViewModel.resProduct.getProfilePictureUrl(), currentActivity);
                            }
                        }
                    });


                    ImageView ivInfo = currentActivity.findViewById(R.id.iv_info);

                    // Product type 1 shows "10% Off + 15% Cashback" and any other type "10% Off +
                    // 10% Cashback"; %% in the format gives a literal percent sign.
                    String couponCashback = res.getProduct().getProductType() == 1 ? "15" : "10";
                    String offer = String.format("10%% Off + %s%% Cashback", couponCashback);

                    ivInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new SimpleTooltip.Builder(currentActivity).anchorView(ivInfo)
                                    .text(offer).gravity(Gravity.BOTTOM).animated(true).transparentOverlay(false).build().show();
                        }
                    });
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Product Details");
                    toast("Error loading product details");
                }
            }

            @Override
            public void onFailure(Call<ResProductDrugDetails> call, Throwable t) {
                // Cancellations, recognised only by message text, are just logged; other failures
                // go to BaseUtils.onFailureHandler.
                if ("Canceled".equals(t.getMessage()) || "Socket closed".equals(t.getMessage())) {
                    Log.e("Product Details", "Request was cancelled");
                } else {
                    BaseUtils.onFailureHandler(getBaseContext(), t, "Product Details");
                }
            }
        });
    }



    private void loadCartFromMemory() {
        ResCart res = BaseUtils.getCartFromMemory();

        // Keeps a reference to the cart's list; updateCart fetches the cart again and sets this
        // list on it before saving.
        itemsInCart = res.getProducts();
    }

    private void updateCart(int quantity) {
        // The screen quantity is set first so both the existing-entry path and the new-entry path
        // use it.
        productDetailViewModel.resProduct.setQuantity(quantity);

        boolean addToCart = true;
        for (int a = 0; a < itemsInCart.size(); a++) {
            ResProduct res = itemsInCart.get(a);
            // The first entry with the same product code is updated and, at quantity 0, removed;
            // the break right after remove means the index shift does no harm.
            if (res.getProductCode().equals(productDetailViewModel.resProduct.getProductCode())) {
                addToCart = false;
                itemsInCart.get(a).setQuantity(productDetailViewModel.resProduct.getQuantity());
                if (quantity == 0) {
                    itemsInCart.remove(a);
                }
                break;
            }
        }

        if (addToCart) {
            // The view model's resProduct object itself is added, so later quantity changes to it
            // also change this cart entry.
            itemsInCart.add(productDetailViewModel.resProduct);
        }

        ResCart res = BaseUtils.getCartFromMemory();
        res.setProducts(itemsInCart);
        BaseUtils.saveCartToMemory(res);

        setCartCount(this);
    }

    private void updateQuantityFromCart() {
        // Stays 0 when the product is not in the cart.
        int quantity = 0;
        for (int a = 0; a < itemsInCart.size(); a++) {
            ResProduct res = itemsInCart.get(a);
            if (res.getProductCode().equals(productDetailViewModel.resProduct.getProductCode())) {
                quantity = res.getQuantity();
                break;
            }
        }

        productDetailViewModel.resProduct.setQuantity(quantity);
    }
}
