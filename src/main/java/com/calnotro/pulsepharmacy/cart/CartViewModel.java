/*
 * Holds the cart for CartActivity across configuration changes, together with the three adapters
 * built from it: products, lab tests and available addresses.
 */
package com.calnotro.pulsepharmacy.cart;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResCart;

public class CartViewModel extends ViewModel {

    public ResCart resCart = new ResCart();
    public CartItemsAdapter cartItemsAdapter;
    public CartLabTestsAdapter cartLabTestsAdapter;
    public AddressAdapter addressAdapter;

    /**
     * Each call replaces the cart and builds new adapters, so views still bound to the old
     * adapters keep showing the old lists.
     */
    public void init(ResCart resCart, CartActivity cartActivity) {
        this.resCart = resCart;
        cartItemsAdapter = new CartItemsAdapter(cartActivity, resCart.getProducts());
        cartLabTestsAdapter = new CartLabTestsAdapter(cartActivity, resCart.getLabTests());
        addressAdapter = new AddressAdapter(cartActivity, resCart.getAvailableAddresses());
    }

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        // A resource id of 0 clears the image instead of looking up a resource.
        if (resource == 0) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageResource(resource);
    }
}
