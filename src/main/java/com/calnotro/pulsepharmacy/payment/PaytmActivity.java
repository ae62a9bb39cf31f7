/*
 * Runs a Paytm checkout for one order number and then closes. onCreate reads the order number and
 * the optional showOrderDetails flag, then InitiatePayment asks the backend for the signed
 * transaction parameters and hands them to the Paytm SDK. The SDK reports back through a callback.
 * Only a transaction response leads on to checkPaymentStatus, which has the backend verify the
 * gateway's reply. Every path, whether success, SDK error, cancel or network failure, ends in
 * showOrderDetails, which may open the order screen and always finishes this activity.
 */
package com.calnotro.pulsepharmacy.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PaytmChecksum;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaytmActivity extends BaseActivity {
    @BindView(R.id.tv_status_msg)
    TextView tvStatusMsg;
    @BindView(R.id.animation_loading)
    LottieAnimationView animationLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    /**
     * One SDK service instance per activity; InitiatePayment first initializes it with the order
     * and then starts the transaction on it.
     */
    PaytmPGService Service = PaytmPGService.getProductionService();
    /**
     * Defaults to false when the intent has no showOrderDetails extra, so the activity then simply
     * finishes without opening the order screen.
     */
    boolean showOrderDetails;
    int orderNo;
    /**
     * Held so the anonymous Retrofit callback can pass this activity to the SDK as the launching
     * context.
     */
    Activity mActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
        this.getSupportActionBar().hide();
        mActivity = PaytmActivity.this;
        // The launching intent must carry orderNo, because unboxing a missing extra to int throws
        // before the layout is bound.
        orderNo = (int) getIntent().getSerializableExtra("orderNo");
        ButterKnife.bind(PaytmActivity.this);
        if(getIntent().getSerializableExtra("showOrderDetails")!=null) {
            showOrderDetails = (boolean) getIntent().getSerializableExtra("showOrderDetails");
        }
        // Payment starts as soon as the screen is created; there is no user step in between.
        InitiatePayment();
    }

    /**
     * The backend, not the app, builds and signs the parameters. The app sends the order number
     * with the stored token and receives a PaytmChecksum whose fields are copied one for one into
     * the map the SDK expects. A null body or a failed call skips the SDK and leaves through
     * showOrderDetails.
     */
    private void InitiatePayment() {
        String AuthToken = getSharedPrefsString("token");
        ResCustomerOrder order = new ResCustomerOrder();
        order.OrderNo = orderNo;
        Call<PaytmChecksum> getParamsCall = BaseUtils.getApi().getPaytmParameters(AuthToken, order);
        getParamsCall.enqueue(new Callback<PaytmChecksum>() {
            @Override
            public void onResponse(Call<PaytmChecksum> call, Response<PaytmChecksum> response) {
                if(response.body() != null) {
                    PaytmChecksum params = response.body();
                    // Values pass through unchanged from the server response, including
                    // CHECKSUMHASH, so the client never computes a checksum itself.
                    HashMap<String, String> paramMap = new HashMap<String, String>();
                    paramMap.put("MID", params.MID);
                    paramMap.put("ORDER_ID", params.ORDER_ID);
                    paramMap.put("CUST_ID", params.CUST_ID);
                    paramMap.put("MOBILE_NO", params.MOBILE_NO);
                    paramMap.put("EMAIL", params.EMAIL);
                    paramMap.put("CHANNEL_ID", params.CHANNEL_ID);
                    paramMap.put("TXN_AMOUNT", params.TXN_AMOUNT);
                    paramMap.put("WEBSITE", params.WEBSITE);
                    paramMap.put("INDUSTRY_TYPE_ID", params.INDUSTRY_TYPE_ID);
                    paramMap.put("CALLBACK_URL", params.CALLBACK_URL);
                    paramMap.put("CHECKSUMHASH", params.CHECKSUMHASH);

                    PaytmOrder Order = new PaytmOrder(paramMap);
                    // initialize must come before startPaymentTransaction, because the transaction
                    // runs against the order given here.
                    Service.initialize(Order, null);
                    Service.startPaymentTransaction(mActivity, true, true, new PaytmPaymentTransactionCallback() {

                        @Override
                        public void someUIErrorOccurred(String s) {
                            toast("UI Error " + s);
                            showOrderDetails();
                        }

                        // The only outcome that continues the flow. The gateway's result bundle is
                        // checked in checkPaymentStatus instead of being trusted here.
                        @Override
                        public void onTransactionResponse(Bundle bundle) {
                            checkPaymentStatus(bundle);
                        }

                        @Override
                        public void networkNotAvailable() {
                            toast("Network connection error: Check your internet connectivity");
                            showOrderDetails();
                        }

                        @Override
                        public void clientAuthenticationFailed(String s) {
                            toast("Authentication failed: Server error" + s);
                            showOrderDetails();
                        }

                        @Override
                        public void onErrorLoadingWebPage(int i, String s, String s1) {
                            toast("Unable to load webpage " + s);
                            showOrderDetails();
                        }

                        @Override
                        public void onBackPressedCancelTransaction() {
                            toast("Transaction cancelled");
                            showOrderDetails();
                        }

                        @Override
                        public void onTransactionCancel(String s, Bundle bundle) {
                            toast("Transaction cancelled " + s);
                            showOrderDetails();
                        }
                    });
                }
                else {
                    // Retrofit gives a null body for non-2xx responses, so server-side rejections
                    // of the order land here.
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                    showOrderDetails();
                }
            }

            @Override
            public void onFailure(Call<PaytmChecksum> call, Throwable t) {
                BaseUtils.onFailureHandler(getBaseContext(), t, "Cart evaluate");
                showOrderDetails();
            }
        });
    }

    /**
     * A gateway reply counts as a candidate success only when RESPMSG is exactly "Txn Success";
     * any other message toasts "Payment failed" and leaves without calling the backend. On a
     * candidate success, fourteen fields of the bundle are forwarded to the backend, whose Boolean
     * answer decides between the success animation and "Payment verification failed".
     */
    private void checkPaymentStatus(Bundle response) {
        String AuthToken = getSharedPrefsString("token");
        if(response.getString("RESPMSG").equals("Txn Success")) {
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("STATUS", response.getString("STATUS"));
            paramMap.put("CHECKSUMHASH", response.getString("CHECKSUMHASH"));
            paramMap.put("BANKNAME", response.getString("BANKNAME"));
            paramMap.put("ORDERID", response.getString("ORDERID"));
            paramMap.put("TXNAMOUNT", response.getString("TXNAMOUNT"));
            paramMap.put("TXNDATE", response.getString("TXNDATE"));
            paramMap.put("MID", response.getString("MID"));
            paramMap.put("TXNID", response.getString("TXNID"));
            paramMap.put("RESPCODE", response.getString("RESPCODE"));
            paramMap.put("PAYMENTMODE", response.getString("PAYMENTMODE"));
            paramMap.put("BANKTXNID", response.getString("BANKTXNID"));
            paramMap.put("CURRENCY", response.getString("CURRENCY"));
            paramMap.put("GATEWAYNAME", response.getString("GATEWAYNAME"));
            paramMap.put("RESPMSG", response.getString("RESPMSG"));
            // The backend checks the CHECKSUMHASH against the other returned fields. Only a body
            // of true is treated as a paid order.
            Call<Boolean> statusCall = BaseUtils.getApi().decodePaytmParameters(AuthToken, paramMap);
            statusCall.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if(response.body() != null) {
                        if(response.body()) {
                            // Swaps the loading indicator for the status message and plays the
                            // success animation before leaving.
                            tvStatusMsg.setVisibility(View.VISIBLE);
                            tvLoading.setVisibility(View.GONE);
                            animationLoading.setVisibility(View.GONE);
                            LottieAnimationView animation = findViewById(R.id.animation_view);
                            animation.playAnimation();
                            // Retrofit delivers callbacks on the main thread on Android, so this
                            // Handler posts to the main looper. The 2000 ms delay lets the
                            // animation be seen before the activity finishes.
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
                        BaseUtils.onErrorBodyHandler(response.errorBody(), "Payment failed");
                        showOrderDetails();
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    BaseUtils.onFailureHandler(getBaseContext(), t, "Payment failed");
                    showOrderDetails();
                }
            });
        }
        else {
            toast("Payment failed");
            showOrderDetails();
        }
    }

    /**
     * Common exit for all outcomes. With the flag set, it opens OrderDetailActivity for this
     * order. FLAG_ACTIVITY_CLEAR_TOP means that if that screen is already in the task, the
     * activities above it are cleared rather than a duplicate being stacked. The activity finishes
     * either way.
     */
    private void showOrderDetails() {
        if(showOrderDetails) {
            Intent intent = new Intent(PaytmActivity.this, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        }
        finish();
    }
}
