/*
 * Launches the hosted payment page for an order in PayumoneyWebviewActivity and treats the user's
 * return to this screen as completion. The first onResume after onCreate is skipped through
 * isResume. Any later resume, which happens once the web view screen finishes, hides the loader,
 * plays the success animation and after three seconds calls showOrderDetails. No payment status is
 * queried here.
 */
package com.calnotro.pulsepharmacy.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

public class PayumoneyActivity extends AppCompatActivity {
    private ResCustomerOrder order;
    /**
     * False until the first onResume has run, so the resume that directly follows onCreate does
     * not count as a return from the payment page.
     */
    private boolean isResume;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payumoney);
        this.getSupportActionBar().hide();
        isResume = false;
        // The intent must carry a ResCustomerOrder under orderInfo; its PaymentLink is the page
        // opened and its OrderNo is used on exit.
        order = (ResCustomerOrder) getIntent().getSerializableExtra("orderInfo");
        Intent intent = new Intent(PayumoneyActivity.this, PayumoneyWebviewActivity.class);
        intent.putExtra("url",order.PaymentLink);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: onCreate, then onResume with false (skipped, flag set to true), then the web view
        // covers this screen, then the user comes back and onResume runs with true, which triggers
        // completion.
        if(isResume) {
            LottieAnimationView animationLoading =  findViewById(R.id.animation_loading);
            animationLoading.setVisibility(View.GONE);
            LottieAnimationView animation = findViewById(R.id.animation_view);
            animation.playAnimation();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showOrderDetails();
                }
            }, 3000L);
        }
        isResume = true;
    }

    private void showOrderDetails() {
        // The showOrderDetails extra must be present here, as unboxing a missing value throws.
        // Without the flag, "Already Paid" is stored under PaymentError in shared preferences
        // before finishing.
        if((boolean) getIntent().getSerializableExtra("showOrderDetails")) {
            Intent intent = new Intent(PayumoneyActivity.this, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderNo", order.OrderNo);
            startActivity(intent);
        }
        else
            BaseUtils.setSharedPrefString("PaymentError", "Already Paid");
        finish();
    }
}
