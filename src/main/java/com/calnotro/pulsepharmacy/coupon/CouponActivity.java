/*
 * Lists the coupons passed in the "coupons" extra and lets the user apply one, either from the
 * list or typed into the text field. Both paths end in applyCoupon, which CouponAdapter also
 * calls. applyCoupon writes the code into the in-memory cart and saves it, stores the code under
 * the shared preference "cart_coupon", then leaves the screen.
 */
package com.calnotro.pulsepharmacy.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.ReqCoupon;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        initToolbar();
        initialize();

        //set focus on edit text
        ((EditText)findViewById(R.id.et_coupon)).requestFocus();
    }

    private void initialize() {
        HashMap<String, String> coupons = new HashMap<>();
        List<ReqCoupon> items = new ArrayList<>();

        // If the extra is absent the map stays empty and the list shows no coupons.
        if(getIntent().getSerializableExtra("coupons") != null)
            coupons = (HashMap<String, String>) getIntent().getSerializableExtra("coupons");

        // HashMap iteration order is unspecified, so rows may not follow the order the sender
        // used.
        for(Map.Entry<String, String> entry: coupons.entrySet()) {
            String desc = entry.getValue();

            // Only the text after "</label> - " is kept (11 is that marker's length); for example
            // "<label>X</label> - Flat off" becomes "Flat off". Descriptions without the marker
            // are kept whole.
            if(desc.indexOf("</label> - ") > -1)
                desc = desc.substring(desc.indexOf("</label> - ") + 11);

            items.add(new ReqCoupon(entry.getKey(), desc));
        }

        RecyclerView rvCoupons = findViewById(R.id.rv_coupons);
        CouponAdapter couponAdapter = new CouponAdapter(this, items);
        rvCoupons.setAdapter(couponAdapter);
    }

    public void onClickApplyCustomCoupon(View view) {
        String codeApplied = ((EditText)findViewById(R.id.et_coupon)).getText().toString().trim();
        // Blank input, including spaces only because of the trim, is ignored.
        if(codeApplied.equals("")) return;

        applyCoupon(codeApplied);
    }

    public void applyCoupon(String couponName) {
        ResCart cart = BaseUtils.getCartFromMemory();
        // The code is stored exactly as given; nothing here checks it against the listed coupons.
        cart.setCouponCode(couponName);
        BaseUtils.saveCartToMemory(cart);
        setSharedPrefsString("cart_coupon", couponName);

        // Going back right after saving returns the user to the previous screen, which can then
        // read the coupon from the cart or the preference.
        onBackPressed();
    }
}
