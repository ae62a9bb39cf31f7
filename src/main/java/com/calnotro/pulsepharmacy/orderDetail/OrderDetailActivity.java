/*
 * Shows one customer order and lets the user act on it. onCreate works out the order number from
 * an intent extra or from a link path ending in "/order/<n>", and onResume then fetches the order.
 * loadOrderDetails puts the first returned order into OrderDetailViewModel and re-binds the
 * layout, can chain product and prescription fetches, and rebuilds the progress stepper. Payment
 * change, payment, COD confirmation and cancel each call the API and then call loadOrderDetails
 * again, while refill merges the returned products into the stored cart and opens the cart screen.
 * customerOrder and orderDetailViewModel.resCustomerOrder are both replaced on each successful
 * load, and later actions read whichever was loaded last.
 */
package com.calnotro.pulsepharmacy.orderDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.databinding.ActivityOrderDetailBinding;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResTrackingEntry;
import com.calnotro.pulsepharmacy.payment.CashfreeActivity;
import com.calnotro.pulsepharmacy.payment.PaytmActivity;
import com.calnotro.pulsepharmacy.payment.PayumoneyActivity;
import com.calnotro.pulsepharmacy.payment.RazorpayActivity;
import com.calnotro.pulsepharmacy.prescription.AttachPrescriptionActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import moe.seldato.common.stepperview.VerticalStepperView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The public methods that take a single View argument match the click-handler signature, and each
 * one works on the order currently held by the view model.
 */
public class OrderDetailActivity extends BaseActivity {
    private static final String TAG = "OrderDetailActivity";
    /**
     * Holds resCustomerOrder, which the bound layout reads; nearly every action reads the order
     * through this rather than through customerOrder.
     */
    public OrderDetailViewModel orderDetailViewModel;
    /**
     * Starts empty and is overwritten by loadCartItemsFromMemory before the refill merge uses it.
     */
    List<ResProduct> itemsInCart = new ArrayList<>();
    /**
     * Shared by order load, payment-mode update, COD confirmation, cancel and refill, so these
     * show the same spinner.
     */
    LoadingDialog loadingDialog;
    /**
     * Kept apart from loadingDialog so the payment recheck can show and hide its own spinner
     * independently.
     */
    LoadingDialog checkPayStatusDialog;
    private Activity mActivity;

    private OrderDetailActivity currentActivity;
    private ActivityOrderDetailBinding orderDetailBinding;
    /**
     * Resolved once in onCreate and reused for the order, product and prescription requests and
     * for the add-prescription screen; it keeps its default of 0 if no source supplies a number.
     */
    private int orderNo;
    /**
     * Filled by ButterKnife.bind in onCreate; the null check below covers a layout that lacks this
     * view.
     */
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    /**
     * Looked up again on every setupStepView call, so each reload attaches a fresh adapter.
     */
    VerticalStepperView mVerticalStepperView;
    private ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Set to false after the first non-empty order load, so the automatic payment recheck fires at
     * most once per activity instance from a load.
     */
    private boolean IsFirstLoad = true;

    /**
     * Starts as an empty placeholder handed to the view model; it is replaced by element 0 of each
     * successful order response.
     */
    private ResCustomerOrder customerOrder = new ResCustomerOrder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding before ButterKnife.bind runs, so the views
        // it binds already exist.
        orderDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        mActivity = this;
        loadingDialog = new LoadingDialog(this, "Loading");
        checkPayStatusDialog = new LoadingDialog(mActivity, "Checking payment status");

        // The launching intent either carries extras from in-app navigation or a data Uri from a
        // link.
        Intent appLinkIntent = this.getIntent();
        appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ButterKnife.bind(this);

        currentActivity = this;

        // The sources are tried in order: a serializable "orderNo" extra, then an int extra, then
        // the last path segment. For example, a path "/app/order/1542" gives the substring "1542"
        // and orderNo 1542. finish() only schedules closing, so the rest of onCreate still runs.
        if (this.getIntent().getSerializableExtra("orderNo") != null) {
            // The extra comes back as a Serializable, and the cast unboxes it to int.
            orderNo = (int) this.getIntent().getSerializableExtra("orderNo");
        } else {
            if (appLinkIntent.hasExtra("orderNo")) {
                // getIntExtra returns the fallback 0 when the stored value is not an int.
                orderNo = appLinkIntent.getIntExtra("orderNo", 0);
            } else {
                String urlPath = appLinkData.getPath();
                // "/order/" may appear anywhere in the path, but the number is always taken from
                // the text after the final slash. A non-numeric tail throws inside parseInt and
                // ends in finish().
                if (urlPath.contains("/order/")) {
                    try {
                        String orderNumber = urlPath
                                .substring(urlPath.lastIndexOf("/") + 1);

                        orderNo = Integer.parseInt(orderNumber);
                    } catch (Exception err) {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }

        if (rvOrderItems != null) {
            // Vertical scrolling is disabled so the item list does not scroll on its own,
            // separately from the page.
            LinearLayoutManager llm = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    // Do not scroll the RecyclerView
                    return false;
                }
            };
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrderItems.setLayoutManager(llm);
        }

        // Placeholder animation that loadOrderProducts starts before its request and stops on both
        // response and failure.
        mShimmerViewContainer = findViewById(R.id.shimmer_view_order_products);

        setupBinding(savedInstanceState);
    }

    private void setupBinding(Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this activity. init receives the still-empty
        // placeholder order because the real order arrives later from loadOrderDetails.
        orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        orderDetailViewModel.init(customerOrder, this);

        orderDetailBinding.setViewModel(orderDetailViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A payment screen can leave "Already Paid" under PaymentError. In that case only a
        // payment recheck runs, and the flag is reset to "default_string" so the next resume takes
        // the normal path.
        String payError = getSharedPrefsString("PaymentError");
        if (payError.equals("Already Paid")) {
            recheckPaymentStatus();

            setSharedPrefsString("PaymentError", "default_string");
        } else {
            // No order is loaded in onCreate, so the first display comes from here. Each return
            // from another screen reloads the order together with its products and prescriptions.
            loadOrderDetails(true);
        }
    }

    private void recheckPaymentStatus() {
        checkPayStatusDialog.showDialog();

        // A fresh request object carries the last loaded order's number, payment link and Razorpay
        // id. Its current link-waiting and paid flags are copied into the Old fields.
        ResCustomerOrder orderPayment = new ResCustomerOrder();
        orderPayment.OrderNo = customerOrder.OrderNo;
        orderPayment.WaitingForPaymentLinkOld = customerOrder.WaitingForPaymentLink;
        orderPayment.HasPaidOld = customerOrder.HasPaid;
        orderPayment.PaymentLink = customerOrder.PaymentLink;
        orderPayment.RazorpayOrderId = customerOrder.RazorpayOrderId;

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .monitorPayment(token, orderPayment)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        // Only a true body counts as success: it triggers a light reload and
                        // returns early. A false body falls through to the shared hide below, and
                        // a null body goes to the error handler first.
                        if (response.body() != null) {
                            Boolean success = response.body();
                            if (success) {
                                checkPayStatusDialog.hideDialog();

                                // The dialog is hidden before reloading because loadOrderDetails
                                // shows loadingDialog on its own.
                                loadOrderDetails(false);
                                return;
                            }

                        } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");

                        checkPayStatusDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        checkPayStatusDialog.hideDialog();
                    }
                });
    }

    /**
     * Fetches the order list for orderNo and uses only its first entry. An empty list leaves the
     * previous order and stepper untouched but still hides the dialog. Callers pass false after
     * actions that leave items unchanged, which skips the product and prescription requests.
     */
    private void loadOrderDetails(boolean withProductsAndPrescriptions) {
        loadingDialog.showDialog();

        String token = getSharedPrefsString("token");

        BaseUtils.getApi().orderDetail(token, orderNo)
                .enqueue(new Callback<List<ResCustomerOrder>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ResCustomerOrder>> call,
                                           @NonNull Response<List<ResCustomerOrder>> response) {
                        if (response.body() != null) {
                            List<ResCustomerOrder> orderDetails = response.body();

                            if (orderDetails.size() > 0) {
                                customerOrder = orderDetails.get(0);

                                // The view model's field is reassigned directly, so invalidateAll
                                // and setViewModel force every binding expression to re-read it,
                                // since a plain field assignment notifies nothing.
                                orderDetailViewModel.resCustomerOrder = customerOrder;
                                orderDetailBinding.invalidateAll();
                                orderDetailBinding.setViewModel(orderDetailViewModel);

                                if (withProductsAndPrescriptions) {
                                    loadOrderProducts();
                                    // The prescription request is made only when the order reports
                                    // it has prescriptions.
                                    if (customerOrder.HasPrescription)
                                        loadPrescriptions();
                                }

                                // The recheck is enqueued and IsFirstLoad turns false before its
                                // callback runs. So when a true result calls
                                // loadOrderDetails(false), this block does not fire again and the
                                // loads do not loop.
                                if (IsFirstLoad && customerOrder.CanPayNow)
                                    recheckPaymentStatus();

                                // The stepper is rebuilt on every successful load, so progress
                                // labels follow the latest order state.
                                setupStepView();
                                IsFirstLoad = false;
                            }
                        } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");

                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ResCustomerOrder>> call, @NonNull Throwable t) {
                        loadingDialog.hideDialog();
                    }
                });
    }

    private void loadOrderProducts() {
        // With a product count of 0 no request is made and the shimmer never starts.
        if (orderDetailViewModel.resCustomerOrder.ProductsCount == 0)
            return;

        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it there.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShimmerViewContainer.startShimmer();
            }
        });

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .orderProducts(token, orderNo)
                .enqueue(new Callback<List<ResProduct>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ResProduct>> call, @NonNull Response<List<ResProduct>> response) {
                        if (response.body() != null) {
                            List<ResProduct> orderProducts = response.body();

                            if (orderProducts.size() > 0) {
                                // A non-empty list replaces the products held in the view model.
                                // An empty list keeps whatever was set by an earlier load.
                                orderDetailViewModel.setOrderedProduct(orderProducts);
                                orderDetailBinding.invalidateAll();
                                orderDetailBinding.setViewModel(orderDetailViewModel);
                            }

                        } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");

                        currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mShimmerViewContainer.stopShimmer();
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ResProduct>> call, @NonNull Throwable t) {

                        // The failure is recorded in Crashlytics, and the shimmer is stopped on
                        // this path as well, so it never keeps animating after the request ends.
                        FirebaseCrashlytics.getInstance().recordException(t);

                        currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mShimmerViewContainer.stopShimmer();
                            }
                        });
                    }
                });
    }

    /**
     * Each string in the response is decoded by BaseUtils.convertBase64ToImage into a thumbnail.
     * The container is cleared first so repeated loads do not stack duplicate images.
     */
    private void loadPrescriptions() {
        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .presciptionList(token, orderNo)
                .enqueue(new Callback<List<String>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                        if (response.body() != null) {
                            List<String> prescriptionList = response.body();
                            ((LinearLayout) findViewById(R.id.ll_prescription_container)).removeAllViews();

                            for (int i=0; i<prescriptionList.size(); i++) {
                                LinearLayout linearLayout = findViewById(R.id.ll_prescription_container);

                                ImageView imageView = new ImageView(mActivity);
                                // Declared final so the click listener can capture this decoded
                                // bitmap for the fullscreen popup.
                                final Bitmap bitmap = BaseUtils.convertBase64ToImage(prescriptionList.get(i));

                                imageView.setImageBitmap( bitmap );

                                // The size is given in raw pixels (200 by 200) with a 20-pixel
                                // right margin, and the image is cropped to fill the square.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                                layoutParams.setMargins(0, 0, 20, 0);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setAdjustViewBounds(true);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showImageFullscreenPopup(bitmap, currentActivity);
                                    }
                                });

                                linearLayout.addView(imageView);
                            }
                        } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                    }

                    // A failed request is ignored, and any thumbnails already shown stay in place.
                    @Override
                    public void onFailure(Call<List<String>> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds five step labels from the progress number, payment type and lab flag. For example, a
     * non-lab order with progress 3 and payment type 2 yields "Order Placed", "Payment
     * Confirmation", "Processed", "Yet to be Shipped", "Delivery".
     */
    private void setupStepView() {
        ResCustomerOrder curOrder = orderDetailViewModel.resCustomerOrder;
        int orderProgressNo = curOrder.getOrderProgressNo();

        List<String> stepsList = new ArrayList<>();
        stepsList.add("Order Placed");

        // Payment type 1, the value the COD button sets, labels step two as order confirmation;
        // every other type labels it as payment confirmation.
        if (curOrder.getPaymentType() == 1)
            stepsList.add("Order Confirmation");
        else
            stepsList.add("Payment Confirmation");

        // Progress 2 or below keeps this step in its pending wording; 3 or above switches it to
        // the completed wording.
        if (orderProgressNo <= 2)
            stepsList.add(curOrder.IsLabOrder ? "Sample Collection" : "Processing");
        else
            stepsList.add(curOrder.IsLabOrder ? "Sample Collected" : "Processed");

        // Progress 3 gives this step a waiting label, below 3 a pending label, and above 3 a
        // completed label.
        if (orderProgressNo == 3)
            stepsList.add(curOrder.IsLabOrder ? "Processing Sample at lab" : "Yet to be Shipped");
        else if (orderProgressNo < 3)
            stepsList.add(curOrder.IsLabOrder ? "Process Sample" : "Shipping");
        else
            stepsList.add(curOrder.IsLabOrder ? "Sample Processed" : "Shipped");

        if (orderProgressNo <= 4)
            stepsList.add(curOrder.IsLabOrder ? "Report Delivery" : "Delivery");
        else
            stepsList.add(curOrder.IsLabOrder ? "Report Delivered" : "Delivered");

        // The five dates line up by index with the five labels above.
        List<String> dateList = new ArrayList<>();
        dateList.add(orderDetailViewModel.resCustomerOrder.getProgressStep1Date());
        dateList.add(orderDetailViewModel.resCustomerOrder.getProgressStep2Date());
        dateList.add(orderDetailViewModel.resCustomerOrder.getProgressStep3Date());
        dateList.add(orderDetailViewModel.resCustomerOrder.getProgressStep4Date());
        dateList.add(orderDetailViewModel.resCustomerOrder.getProgressStep5Date());

        mVerticalStepperView = currentActivity.findViewById(R.id.vertical_stepper_view);
        mVerticalStepperView
                .setStepperAdapter(new OrderStepperAdapter(stepsList, dateList));
        // The order's progress number is passed to the stepper unchanged as its current step.
        mVerticalStepperView.setCurrentStep(orderDetailViewModel.resCustomerOrder.getOrderProgressNo());
    }

    /**
     * A bottom sheet offers online (type 3), Paytm (type 2) and, when available, COD (type 1).
     * Each choice writes the type onto the loaded order and sends the whole order through
     * updatePaymentMode. When COD is unavailable its button gets no listener and is hidden.
     */
    public void onClickChangePaymentMode(View view) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        View sheetView = this.getLayoutInflater().inflate(R.layout.fragment_payment, null);
        LinearLayout btPayOnline = sheetView.findViewById(R.id.bt_pay_online);
        LinearLayout btPayPaytm = sheetView.findViewById(R.id.bt_pay_paytm);
        LinearLayout btPayCod = sheetView.findViewById(R.id.bt_pay_cod);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        btPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDetailViewModel.resCustomerOrder.setPaymentType(3);
                mBottomSheetDialog.dismiss();

                updatePaymentMode();
            }
        });

        btPayPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDetailViewModel.resCustomerOrder.setPaymentType(2);
                mBottomSheetDialog.dismiss();

                updatePaymentMode();
            }
        });

        if (orderDetailViewModel.resCustomerOrder.isCodAvailable()) {
            btPayCod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderDetailViewModel.resCustomerOrder.setPaymentType(1);
                    mBottomSheetDialog.dismiss();

                    updatePaymentMode();
                }
            });
            btPayCod.setVisibility(View.VISIBLE);
        } else {
            btPayCod.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on payment type: 0 opens Payumoney, 3 Cashfree, 4 Razorpay and 2 Paytm, which
     * gets only the order number. Any other value, including 1, confirms COD through the API
     * without leaving this screen. Only Payumoney receives showOrderDetails true.
     */
    public void onClickPlaceOrderButton(View view) {
        if (orderDetailViewModel.resCustomerOrder.getPaymentType() == 0) {
            Intent payumoneyPayment = new Intent(currentActivity, PayumoneyActivity.class);
            payumoneyPayment.putExtra("showOrderDetails", true);
            payumoneyPayment.putExtra("orderInfo", orderDetailViewModel.resCustomerOrder);
            startActivity(payumoneyPayment);
        } else if (orderDetailViewModel.resCustomerOrder.getPaymentType() == 3) {
            Intent cashfreePayment = new Intent(currentActivity, CashfreeActivity.class);
            cashfreePayment.putExtra("showOrderDetails", false);
            cashfreePayment.putExtra("orderInfo", orderDetailViewModel.resCustomerOrder);
            startActivity(cashfreePayment);
        } else if (orderDetailViewModel.resCustomerOrder.getPaymentType() == 4) {
            Intent rzpayPayment = new Intent(this, RazorpayActivity.class);
            rzpayPayment.putExtra("showOrderDetails", false);
            rzpayPayment.putExtra("orderInfo", orderDetailViewModel.resCustomerOrder);
            startActivity(rzpayPayment);
        } else if (orderDetailViewModel.resCustomerOrder.getPaymentType() == 2) {
            Intent paytmPayment = new Intent(this, PaytmActivity.class);
            paytmPayment.putExtra("showOrderDetails", false);
            paytmPayment.putExtra("orderNo", customerOrder.OrderNo);
            startActivity(paytmPayment);
        } else
            confirmOrderCod();
    }

    /**
     * Any non-null body, true or false, leads to a full reload. The dialog is left showing on that
     * path because loadOrderDetails shows it again and hides it after its own response.
     */
    public void updatePaymentMode() {
        loadingDialog.showDialog();

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .updateOrderPaymentType(token, orderDetailViewModel.resCustomerOrder)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.body() != null) {
                            loadOrderDetails(true);
                        } else {
                            BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");
                            loadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Sends the loaded order to the COD confirmation endpoint. Any non-null body then reloads the
     * order without products or prescriptions.
     */
    public void confirmOrderCod() {
        loadingDialog.showDialog();

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .confirmOrderForCod(token, orderDetailViewModel.resCustomerOrder)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.body() != null) {
                            loadingDialog.hideDialog();
                            loadOrderDetails(false);
                        } else {
                            BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");
                            loadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * cancelOrder runs only if the user picks Yes; No just closes the dialog.
     */
    public void onClickCancelOrderButton(View view) {
        new AlertDialog.Builder(this)
                .setTitle("Cancel")
                .setMessage("Are you sure to cancel this order?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    cancelOrder();
                    dialog.dismiss();
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void onClickShowFullTracking(View view) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        // The scroll area is 60% of the screen height in pixels; for example, 2000 pixels gives
        // round(1200.0) = 1200.
        int displayHeight = this.getResources().getDisplayMetrics().heightPixels;

        ScrollView scrollView = new ScrollView(this);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round(displayHeight * 0.6)
        );

        scrollView.setLayoutParams(scrollParams);
        scrollView.setPadding(15, 15, 15, 15);


        LinearLayout trackingList = new LinearLayout(this);
        LinearLayout.LayoutParams trackingListParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        trackingList.setLayoutParams(trackingListParams);
        trackingList.setOrientation(LinearLayout.VERTICAL);

        // One horizontal row per tracking entry shows the timestamp beside the place and details.
        // An empty tracking list yields an empty sheet.
        for (ResTrackingEntry tMsg : orderDetailViewModel.resCustomerOrder.ShipmentInfo.TrackingInfo) {
            LinearLayout rowLayout = new LinearLayout(this);
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rowLayoutParams.setMargins(0, 15, 0, 15);
            rowLayout.setLayoutParams(rowLayoutParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView instant = new TextView(this);
            instant.setText(tMsg.getInstant());
            instant.setPadding(15, 0, 15, 0);
            instant.setTextColor(getResources().getColor(R.color.colorBlack));

            rowLayout.addView(instant);

            TextView details = new TextView(this);
            // The platform line separator puts the place and the details on separate lines of one
            // TextView.
            String allDetails = tMsg.Place + System.getProperty("line.separator")
                    + tMsg.Details;
            details.setText(allDetails);
            details.setPadding(15, 0, 15, 0);
            details.setTextColor(getResources().getColor(R.color.colorBlack));

            rowLayout.addView(details);

            trackingList.addView(rowLayout);
        }

        scrollView.addView(trackingList);

        mBottomSheetDialog.setContentView(scrollView);
        mBottomSheetDialog.show();
    }

    /**
     * The courier's link is preferred whenever it is non-null and non-empty; otherwise the order's
     * own tracking link is used.
     */
    public void onClickOpenTrackingLink(View view) {
        String urlTrackingLink = "";
        if (orderDetailViewModel.resCustomerOrder.ShipmentInfo.CourierTrackingLink != null &&
                !orderDetailViewModel.resCustomerOrder.ShipmentInfo.CourierTrackingLink.isEmpty())
            urlTrackingLink = orderDetailViewModel.resCustomerOrder.ShipmentInfo.CourierTrackingLink;
        else
            urlTrackingLink = orderDetailViewModel.resCustomerOrder.TrackingLink;

        Uri myUri = Uri.parse(urlTrackingLink);

        if (!urlTrackingLink.startsWith("http://") && !urlTrackingLink.startsWith("https://"))
            myUri = Uri.parse("http://" + urlTrackingLink);

        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
        startActivity(intent);
    }

    /**
     * Sends only the order number. Any non-null body then reloads the order without products or
     * prescriptions to show the new status.
     */
    private void cancelOrder() {
        loadingDialog.showDialog();

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .cancelOrder(token, orderDetailViewModel.resCustomerOrder.OrderNo)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                        if (response.body() != null) {
                            loadingDialog.hideDialog();
                            loadOrderDetails(false);
                        } else {
                            BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");
                            loadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Merges the refill products into the stored cart by product code. A matching code has its
     * quantity overwritten rather than added, and a new code is appended. For example, a cart with
     * A×2 and a response of A×1 and B×3 becomes A×1 and B×3. The cart is then saved and the cart
     * screen opened.
     */
    public void onClickRefillOrderButton(View view) {
        loadingDialog.showDialog();

        String token = getSharedPrefsString("token");

        BaseUtils
                .getApi()
                .refillOrder(token, orderDetailViewModel.resCustomerOrder.OrderNo)
                .enqueue(new Callback<List<ResProduct>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ResProduct>> call,
                                           @NonNull Response<List<ResProduct>> response) {
                        // The dialog is hidden first, so it closes no matter what the body holds.
                        loadingDialog.hideDialog();

                        if (response.body() != null) {
                            List<ResProduct> products = response.body();

                            loadCartItemsFromMemory();

                            for (ResProduct pFromNewList : products) {
                                boolean isItemAlreadyInList = false;
                                // The inner loop has no break, so every cart entry that shares the
                                // code receives the new quantity.
                                for (ResProduct pFromExistingList : itemsInCart)
                                    if (pFromNewList.getProductCode().equals(pFromExistingList.getProductCode())) {
                                        isItemAlreadyInList = true;
                                        pFromExistingList.setQuantity(pFromNewList.getQuantity());
                                    }

                                if (!isItemAlreadyInList)
                                    itemsInCart.add(pFromNewList);
                            }

                            // The cart is read again and only its product list is replaced, so the
                            // cart's other fields are kept when it is saved.
                            ResCart cart = BaseUtils.getCartFromMemory();
                            cart.setProducts(itemsInCart);
                            BaseUtils.saveCartToMemory(cart);

                            startActivity(new Intent(currentActivity, CartActivity.class));
                        } else BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");

                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ResProduct>> call, @NonNull Throwable t) {
                        loadingDialog.hideDialog();
                    }
                });
    }

    private void loadCartItemsFromMemory() {
        // Replaces itemsInCart with the stored cart's own product list, so the merge edits that
        // list directly.
        itemsInCart = BaseUtils.getCartFromMemory().getProducts();
    }

    public void onClickAddPrescription(View view) {
        Intent prescriptionPage = new Intent(this, AttachPrescriptionActivity.class);
        // After returning, onResume reloads the order with its prescriptions, so a newly attached
        // prescription appears.
        prescriptionPage.putExtra("orderNo", orderNo);
        startActivity(prescriptionPage);
    }

    /**
     * Flips the progress-visibility flag on the loaded order object. The next successful load
     * replaces that object, so the toggle does not carry over a reload.
     */
    public void onClickToggleViewProgress(View view) {

        if (orderDetailViewModel.resCustomerOrder.isCanShowOrderProgress())
            orderDetailViewModel.resCustomerOrder.setCanShowOrderProgress(false);
        else
            orderDetailViewModel.resCustomerOrder.setCanShowOrderProgress(true);
    }
}
