/*
 * Runs a Razorpay Checkout for an order passed in the intent. onCreate binds the views, reads the
 * order and opens checkout with options built from it. The SDK then calls one of the two listener
 * methods on this activity. On success, the payment ID is sent to the backend for verification and
 * a success animation plays. On error, the reply is inspected for an already-paid message. Every
 * outcome ends in showOrderDetails, which may open the order screen and always finishes.
 */
package com.calnotro.pulsepharmacy.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorpayActivity extends BaseActivity implements PaymentResultWithDataListener {
    @BindView(R.id.tv_status_msg)
    TextView tvStatusMsg;
    @BindView(R.id.animation_loading)
    LottieAnimationView animationLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    /**
     * Set once in onCreate from the orderInfo extra. startPayment and showOrderDetails both read
     * it, so the extra must be present.
     */
    private ResCustomerOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razorpay);
        this.getSupportActionBar().hide();
        ButterKnife.bind(RazorpayActivity.this);
        order = (ResCustomerOrder) getIntent().getSerializableExtra("orderInfo");
        startPayment();
    }

    public void startPayment() {
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.ic_pulse_plus_logo);
        // The public key comes from the order object rather than from app constants.
        checkout.setKeyID(order.RazorPayPublicKey);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Acme Store");
            options.put("description", "Order #" + String.valueOf(order.OrderNo));
            options.put("currency", "INR");
            // Checkout takes amounts in currency subunits, for example an OrderValue of 249.5
            // becomes 24950.0 paise.
            options.put("amount", order.OrderValue*100.0); //pass amount in currency subunits
            // Ties the checkout to the order id the server created on the Razorpay side.
            options.put("order_id", order.RazorpayOrderId);

            JSONObject preFill = new JSONObject();
            preFill.put("email", order.CustEmailIdUnique);
            preFill.put("contact", BaseUtils.getSharedPrefString("phone_no"));

            options.put("prefill", preFill);

            JSONObject notes = new JSONObject();
            // Carries the app's own order number alongside the payment.
            notes.put("pulse_order_id", order.OrderNo);

            options.put("notes", notes);

            checkout.open(this, options);

        } catch (Exception e) {
            toast("Error making payment" + e.getMessage());
            Log.e("", "Error in starting Razorpay Checkout", e);
            showOrderDetails();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        String AuthToken = getSharedPrefsString("token");
        String sign = paymentData.getSignature();
        String orderId = paymentData.getOrderId();
        Call<Boolean> verifyCall = BaseUtils.getApi().verifyRazorPayment(AuthToken, paymentId);
        verifyCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if(response.body() != null) {
                    if(response.body()) {
                        tvStatusMsg.setVisibility(View.VISIBLE);
                        tvLoading.setVisibility(View.GONE);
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
                    else {
                        toast("Payment verification failed");
                        showOrderDetails();
                    }
                }
                else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                    showOrderDetails();
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A transport failure leaves without any message to the user.
                showOrderDetails();
            }
        });
    }

    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        if(response!=null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(response);
                if(element.isJsonObject()) {
                    JsonObject obj = element.getAsJsonObject();
                    obj.get("code");
                    String description = obj.get("description").getAsString();
                    if (description.equals("Payment already done for this order.")) {
                        BaseUtils.setSharedPrefString("PaymentError", "Already Paid");
                    }
                }
            }
            catch (Exception ignored){}
        }
        showOrderDetails();
    }

    private void showOrderDetails() {
        // The showOrderDetails extra must be present, since unboxing a missing value throws.
        if((boolean) getIntent().getSerializableExtra("showOrderDetails")) {
            Intent intent = new Intent(RazorpayActivity.this, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderNo", order.OrderNo);
            startActivity(intent);
        }
        finish();
    }
}
