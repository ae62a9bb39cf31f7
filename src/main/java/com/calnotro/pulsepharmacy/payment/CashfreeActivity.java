package com.calnotro.pulsepharmacy.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

/**
 * Pays an order through Cashfree: the order's PaymentLink opens in the payment web view; when the
 * web view closes, the order's details are shown again (and its payment status checked).
 */
public class CashfreeActivity extends BaseActivity {
    private ResCustomerOrder order;
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashfree);
        this.getSupportActionBar().hide();
        isResume = false;
        order = (ResCustomerOrder) getIntent().getSerializableExtra("orderInfo");

        if (order == null || order.PaymentLink == null || order.PaymentLink.isEmpty()) {
            toast("Payment link not available");
            showOrderDetails();
            return;
        }

        Intent intent = new Intent(CashfreeActivity.this, PayumoneyWebviewActivity.class);
        intent.putExtra("url", order.PaymentLink);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing())
            return;
        if (isResume) {
            LottieAnimationView animationLoading = findViewById(R.id.animation_loading);
            animationLoading.setVisibility(View.GONE);
            LottieAnimationView animation = findViewById(R.id.animation_view);
            animation.playAnimation();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showOrderDetails();
                }
            }, 2000L);
        }
        isResume = true;
    }

    private void showOrderDetails() {
        if (getIntent().getBooleanExtra("showOrderDetails", false) && order != null) {
            Intent intent = new Intent(CashfreeActivity.this, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderNo", order.OrderNo);
            startActivity(intent);
        } else
            // back on the order's details, which then checks the payment status
            BaseUtils.setSharedPrefString("PaymentError", "Already Paid");
        finish();
    }
}
