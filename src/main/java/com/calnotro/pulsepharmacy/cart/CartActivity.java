/*
 * Runs the checkout screen: it shows the cart held in memory, has the server re-price it, lets the
 * customer pick address, payment mode, coupon, wallet credit and lab options, and then places the
 * order. Nearly every user action changes cartViewModel.resCart and calls refreshCart, which sends
 * the whole cart to evaluateCart, copies the priced fields back, refreshes the three adapters and
 * saves the cart to memory again. Location runs alongside this: GoogleApiClient gets a fix,
 * FetchAddressIntentService turns it into an address, and AddressResultReceiver stores that
 * address on the cart and in shared preferences before refreshing. Placing an order sends the cart
 * to placeOrder, opens the payment screen that matches the payment type, or confirms cash on
 * delivery, and then replaces the cart with an empty one.
 */
package com.calnotro.pulsepharmacy.cart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.address.NewAddressActivity;
import com.calnotro.pulsepharmacy.coupon.CouponActivity;
import com.calnotro.pulsepharmacy.databinding.ActivityCartBinding;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResNewCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.patient.PatientDetailsActivity;
import com.calnotro.pulsepharmacy.payment.CashfreeActivity;
import com.calnotro.pulsepharmacy.payment.PaytmActivity;
import com.calnotro.pulsepharmacy.payment.PayumoneyActivity;
import com.calnotro.pulsepharmacy.payment.RazorpayActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.FetchAddressIntentService;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;
import com.calnotro.pulsepharmacy.utils.LocationAppUtils.LocationConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the connection callback and location listener for the fused location client it builds,
 * so connection events and location fixes come back into this activity.
 */
public class CartActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Owns the cart that every handler reads and changes; onResume swaps in a new instance and an
     * order placed successfully swaps in an empty one, so code should read cartViewModel.resCart
     * each time and not keep its own reference.
     */
    CartViewModel cartViewModel;
    Activity currentActivity;
    private static String TAG = "MAP LOCATION";
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult checks for this
     * value before connecting.
     */
    private final int ACCESS_LOCATION = 101;
    /**
     * Built again on each coordinate change in setLocation and passed to the address service,
     * which sends its result back through it.
     */
    private AddressResultReceiver mResultReceiver;
    LoadingDialog loadingDialog;
    RelativeLayout btPlaceOrder;
    @BindView(R.id.rv_cart_items) RecyclerView rvCartItems;
    @BindView(R.id.rv_cart_lab_test) RecyclerView rvCartLabTest;
    Tracker mTracker;
    Gson gson = new Gson();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Makes the next successful refreshCart also run checkLabTestServiceability, but only if the
     * cart holds lab tests; it is cleared once that check has been started.
     */
    private boolean  isCheckLabTestServiceability = false;
    /**
     * Set once the customer picks a payment mode in the bottom sheet; until then refreshCart
     * changes the payment type to cash on delivery (1) whenever the server reports it as
     * available.
     */
    private boolean  hasCustomerSetPaymentMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupBinding has to run before checkUserLoggedIn, getLastDetectedLocation and
        // setGoogleAnalytics, since all three read cartViewModel, which setupBinding creates.
        super.onCreate(savedInstanceState);
        currentActivity = this;
        loadingDialog = new LoadingDialog(CartActivity.this, "Loading");
        btPlaceOrder = findViewById(R.id.bt_place_order);
        initToolbar();
        // Setting the flag to 1 makes the first onResume start a lab serviceability check and then
        // reset the flag to 0.
        setSharedPrefsInt("is_new_address",1);
        ResCart cart = BaseUtils.getCartFromMemory();
        setupBinding(savedInstanceState, cart);
        checkUserLoggedIn();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
        // Used only when no last known location exists: it asks for high accuracy fixes every 10
        // s, and no faster than every 1 s, until onLocationChanged removes the request.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000).setFastestInterval(1 * 1000);
        // The client connects only when permission is already held; otherwise
        // onRequestPermissionsResult connects it once the user grants access.
        if (!BaseUtils.checkLocationServicesPermissionAvailable(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_LOCATION);
        } else{
            mGoogleApiClient.connect();
        }
        // Loads the address saved in preferences so the cart has a location before a fresh fix and
        // reverse geocode finish.
        getLastDetectedLocation();
        mFirebaseAnalytics =  FirebaseAnalytics.getInstance(this);
        setGoogleAnalytics();
    }

    /**
     * Logs a begin_checkout event with one item bundle per product (code, name, MRP, quantity,
     * currency INR) and checkout_step 1; lab tests are left out.
     */
    private void setGoogleAnalytics() {
        Bundle bundle;
        ArrayList<Bundle> bundles = new ArrayList<>();
        for(ResProduct prod: cartViewModel.resCart.getProducts())
        {
            bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID,prod.getProductCode());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,prod.getProductName());
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, prod.getMRP());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, prod.getQuantity());
            bundles.add(bundle);
        }

        bundle = new Bundle();
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,bundles);
        bundle.putLong("checkout_step",1);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop disconnects the client, so it connects again here, but only while location
        // permission is still held.
        if (BaseUtils.checkLocationServicesPermissionAvailable(this)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Disconnects only a client that exists and is connected; a RuntimeException while
            // disconnecting is printed and does not stop onStop.
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Once connected, the client can return a last known location or start updates.
        getCurrentLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection suspended");
        // Tries to reconnect straight after a suspension; getCurrentLocation runs again through
        // onConnected when the connection comes back.
        mGoogleApiClient.connect();
    }

    private void getLastDetectedLocation() {
        // Preferences hold the address as JSON under last_known_location, written by
        // AddressResultReceiver; only a value other than the sentinel "default_string" is parsed
        // and set as the detected location.
        if(!getSharedPrefsString("last_known_location").equals("default_string"))
        {
            String json = getSharedPrefsString("last_known_location");
            ResAddress location = gson.fromJson(json, ResAddress.class);
            cartViewModel.resCart.setDetectedLocation(location);
        }
    }

    private void setupBinding(Bundle savedInstanceState, ResCart cart) {
        // Inflates the layout by data binding and binds the view model, so layout expressions read
        // cartViewModel; ButterKnife.bind runs after the content view is set, so the two
        // RecyclerViews can be found.
        ActivityCartBinding b = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        cartViewModel.init(cart,this);
        b.setViewmodel(cartViewModel);
        ButterKnife.bind(this);

        // Vertical scrolling is turned off for the product list here and for the lab test list
        // below.
        LinearLayoutManager itemsLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCartItems.setLayoutManager(itemsLayoutManager);

        LinearLayoutManager labTestsLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCartLabTest.setLayoutManager(labTestsLayoutManager);
    }

    /**
     * A phone number stored in preferences counts as logged in; the sentinel "default_string"
     * counts as logged out.
     */
    private void checkUserLoggedIn() {
        if(getSharedPrefsString("phone_no").equals("default_string"))
        {
            cartViewModel.resCart.setIsLoggedIn(false);
        }
        else
        {
            cartViewModel.resCart.setIsLoggedIn(true);
        }
    }

    /**
     * Shows the loading dialog, asks the server to evaluate the current cart, and on success
     * copies the priced fields back one at a time onto the existing cartViewModel.resCart, leaving
     * the detected location, login flag and error message as they were, then refreshes the
     * adapters and saves the cart to memory.
     */
    public void refreshCart(boolean isRefresh)
    {
        loadingDialog.showDialog();
        // Takes the customer id from preferences when the cart has none (0) and a non-zero id is
        // stored, so the server can price the cart for that customer.
        if(cartViewModel.resCart.getCustId() == 0 && getSharedPrefsInt("cust_id") != 0)
        {
            cartViewModel.resCart.setCustId(getSharedPrefsInt("cust_id"));
        }

        Call<ResCart> evaluateCartCall = BaseUtils.getApi().evaluateCart(cartViewModel.resCart,false, true);
        evaluateCartCall.enqueue(new Callback<ResCart>() {
            @Override
            public void onResponse(Call<ResCart> call, Response<ResCart> response) {
                if(response.body() != null)
                {
                    ResCart resCart = response.body();
                    cartViewModel.resCart.setProducts(resCart.getProducts());
                    cartViewModel.resCart.setLabTests(resCart.getLabTests());
                    cartViewModel.resCart.setCustId(resCart.getCustId());
                    cartViewModel.resCart.setProductsValueSalePrice(resCart.getProductsValueSalePrice());
                    cartViewModel.resCart.setLabTestValueSalePrice(resCart.getLabTestValueSalePrice());
                    cartViewModel.resCart.setDeliveryCharge(resCart.getDeliveryCharge());
                    cartViewModel.resCart.setCashOnDeliveryCharge(resCart.getCashOnDeliveryCharge());
                    cartViewModel.resCart.setProcessingCharge(resCart.getProcessingCharge());
                    cartViewModel.resCart.setOrderValue(resCart.getOrderValue());
                    cartViewModel.resCart.setTotalSavingValue(resCart.getTotalSavingValue());
                    cartViewModel.resCart.setAvailableAddresses(resCart.getAvailableAddresses());
                    cartViewModel.resCart.setRemainingCreditToUse(resCart.getRemainingCreditToUse());
                    cartViewModel.resCart.setUseWalletCredit(resCart.isUseWalletCredit());
                    cartViewModel.resCart.setCreditMessage(resCart.getCreditMessage());
                    cartViewModel.resCart.setTotalCreditUsed(resCart.getTotalCreditUsed());
                    cartViewModel.resCart.setCanShowDeliveryCharge(resCart.isCanShowDeliveryCharge());
                    cartViewModel.resCart.setDeliveryChargeMessage(resCart.getDeliveryChargeMessage());
                    cartViewModel.resCart.setCashBackValue(resCart.getCashBackValue());
                    cartViewModel.resCart.setIsCodAvailable(resCart.getIsCodAvailable());
                    cartViewModel.resCart.setCouponCode(resCart.getCouponCode());
                    cartViewModel.resCart.DefaultCouponAdded = resCart.DefaultCouponAdded;
                    cartViewModel.resCart.setSelectedLabProvider(resCart.getSelectedLabProvider());
                    cartViewModel.resCart.setLabTestServiceable(resCart.isLabTestServiceable());
                    cartViewModel.resCart.setNeedLabReportHardCopy(resCart.isNeedLabReportHardCopy());
                    cartViewModel.resCart.setLabReportHardCopyCharges(resCart.getLabReportHardCopyCharges());
                    cartViewModel.resCart.setSelectedPatientId(resCart.getSelectedPatientId());
                    cartViewModel.resCart.setSelectedDeliveryAddressId(resCart.getSelectedDeliveryAddressId());
                    cartViewModel.resCart.setPaymentType(resCart.getPaymentType());
                    cartViewModel.resCart.AvailableCoupons = resCart.AvailableCoupons;
                    // The server's payment type is copied first and then overridden here. Example:
                    // the server returns 3, COD is available (1) and the customer has not chosen a
                    // mode, so the type becomes 1.
                    if(!hasCustomerSetPaymentMode
                     && cartViewModel.resCart.getIsCodAvailable() == 1)
                    {
                        cartViewModel.resCart.setPaymentType(1);
                    }
                    // A coupon code saved under cart_coupon is compared with the code the server
                    // kept, ignoring case ("save10" matches "SAVE10"), and a toast reports the
                    // result; the key is then reset to the sentinel so the toast appears only
                    // once.
                    if(!getSharedPrefsString("cart_coupon").equals("default_string")) {
                        if(!cartViewModel.resCart.getCouponCode().toUpperCase().equals(getSharedPrefsString("cart_coupon").toUpperCase())) {
                            toast("Invalid coupon code");
                        } else{
                            toast("Coupon applied successfully");
                        }
                        setSharedPrefsString("cart_coupon", "default_string");
                    }
                    cartViewModel.cartItemsAdapter.updateDataSet(resCart.getProducts());
                    cartViewModel.cartLabTestsAdapter.updateDataSet(resCart.getLabTests());
                    cartViewModel.addressAdapter.updateDataSet(resCart.getAvailableAddresses());
                    checkUserLoggedIn();
                    // Tells bound views to re-read canMakePayment, because the fields set above
                    // can change whether payment is possible.
                    cartViewModel.resCart.notifyPropertyChanged(BR.canMakePayment);
                    BaseUtils.saveCartToMemory(cartViewModel.resCart);
                } else{
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                }

                // The dialog is hidden on both the success and the error body paths; the
                // serviceability check after it shows its own dialog.
                loadingDialog.hideDialog();
                if (isCheckLabTestServiceability && cartViewModel.resCart.getLabTests().size() > 0)
                {
                    checkLabTestServiceability();
                    isCheckLabTestServiceability = false;
                }
            }

            @Override
            public void onFailure(Call<ResCart> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Finds the first product with the same product code and sets its quantity; a quantity of 0
     * removes it from the list. The loop stops right after the removal, so no index is skipped.
     * The changed cart is saved and then re-evaluated even when no code matches.
     */
    public void updateCartItemQuantity(ResProduct product, int quantity)
    {
        List<ResProduct> prods = cartViewModel.resCart.getProducts();
        for (int i = 0; i< prods.size();i++)
        {
            if(prods.get(i).getProductCode().equals(product.getProductCode())){
                prods.get(i).setQuantity(quantity);
                if(quantity == 0) {
                    prods.remove(i);
                }
                break;
            }
        }
        cartViewModel.resCart.setProducts(prods);
        BaseUtils.saveCartToMemory(cartViewModel.resCart);
        refreshCart(false);
    }

    public void onClickLoginButton(View v)
    {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void onClickNewAddressButton(View v)
    {
        startActivity(new Intent(this, NewAddressActivity.class));
    }

    /**
     * Shows saved addresses in a bottom sheet using the view model's address adapter, which
     * refreshCart keeps up to date.
     */
    public void onClickChangeAddress(View v) {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_address, null);

        ListView addresses = sheetView.findViewById(R.id.lv_customer_addresses);
        TextView newAddressButton = sheetView.findViewById(R.id.bt_new_address);
        addresses.setAdapter(cartViewModel.addressAdapter);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        addresses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResAddress selectedAddress = (ResAddress) parent.getAdapter().getItem(position);
                // Choosing an address sets payment type 3 and asks for a lab serviceability check
                // after the refresh. Because hasCustomerSetPaymentMode is not set here, the
                // refresh can still change the type to 1 if COD is available.
                cartViewModel.resCart.setSelectedDeliveryAddressId(selectedAddress.DeliveryAddressId);
                cartViewModel.resCart.setPaymentType(3);
                isCheckLabTestServiceability = true;
                refreshCart(false);
                mBottomSheetDialog.dismiss();
            }
        });

        newAddressButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, NewAddressActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Each button sets the payment type (3 online, 2 Paytm, 1 COD), records that the customer
     * chose a mode, closes the sheet and re-evaluates the cart.
     */
    public void onClickChangePaymentMode(View v) {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_payment, null);

        LinearLayout payOnlineButton = sheetView.findViewById(R.id.bt_pay_online);
        LinearLayout payPaytmButton = sheetView.findViewById(R.id.bt_pay_paytm);
        LinearLayout codButton = sheetView.findViewById(R.id.bt_pay_cod);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        payOnlineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hasCustomerSetPaymentMode = true;
                cartViewModel.resCart.setPaymentType(3);
                mBottomSheetDialog.dismiss();
                refreshCart(false);
            }
        });

        payPaytmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hasCustomerSetPaymentMode = true;
                cartViewModel.resCart.setPaymentType(2);
                mBottomSheetDialog.dismiss();
                refreshCart(false);
            }
        });

        // The COD option is wired and shown only when the last evaluation reported COD as
        // available (1); otherwise it is hidden.
        if(cartViewModel.resCart.getIsCodAvailable() == 1) {
            codButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hasCustomerSetPaymentMode = true;
                    cartViewModel.resCart.setPaymentType(1);
                    mBottomSheetDialog.dismiss();
                    refreshCart(false);
                }
            });
            codButton.setVisibility(View.VISIBLE);
        } else {
            codButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only re-evaluates the cart, so the server recomputes wallet credit from the cart's current
     * state.
     */
    public void onClickUseWalletCredit(View v) {
        refreshCart(false);
    }

    /**
     * Only re-evaluates the cart, so the server recomputes hard copy charges from the cart's
     * current state.
     */
    public void onClickNeedLabHardCopy(View v) {
        refreshCart(false);
    }

    /**
     * Asks the server whether the selected lab provider can collect samples at the chosen address;
     * it copies back only the serviceable flag and sets or clears the error message to match.
     */
    private void checkLabTestServiceability() {
        loadingDialog.showDialog();
        Call<ResCart> serviceabilityCall = BaseUtils.getApi().getLabProviderServiceability(cartViewModel.resCart);
        // Reset on the selected lab provider before the call is enqueued; this needs
        // getSelectedLabProvider to be non-null, which refreshCart ensures only through the
        // server's response.
        cartViewModel.resCart.getSelectedLabProvider().LabCollectionInstantTimeBlockTemp = 0;
        serviceabilityCall.enqueue(new Callback<ResCart>() {
            @Override
            public void onResponse(Call<ResCart> call, Response<ResCart> response) {
                if(response.body() != null)
                {
                    ResCart resCart = response.body();
                    cartViewModel.resCart.setLabTestServiceable(resCart.isLabTestServiceable());
                    if(!cartViewModel.resCart.isLabTestServiceable())
                    {
                        cartViewModel.resCart.setErrorMessage("Lab sample collection is not available at selected address");
                    }else {
                        cartViewModel.resCart.setErrorMessage("");
                    }
                    BaseUtils.saveCartToMemory(cartViewModel.resCart);
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ResCart> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Hides the place order button while the request is in flight, so the order cannot be sent
     * twice; every path that does not end in a placed order shows the button again.
     */
    public void onClickPlaceOrderButton(View v)
    {
        loadingDialog.showDialog();
        btPlaceOrder = findViewById(R.id.bt_place_order);
        btPlaceOrder.setVisibility(View.GONE);
        String token = getSharedPrefsString("token");
        Call<ResNewCustomerOrder> placeOrderCall = BaseUtils.getApi().placeOrder(token,cartViewModel.resCart);
        placeOrderCall.enqueue(new Callback<ResNewCustomerOrder>() {
            @Override
            public void onResponse(Call<ResNewCustomerOrder> call, Response<ResNewCustomerOrder> response) {
                if(response.body() != null)
                {
                    ResNewCustomerOrder resNewCustomerOrder = response.body();
                    ResCustomerOrder resCustomerOrder = resNewCustomerOrder.Order;
                    // A status of 0 or more counts as accepted: analytics are logged while the
                    // products are still in the cart, and then CanPayNow decides between a payment
                    // screen and the order details.
                    if(response.body().Order != null && resCustomerOrder.StatusId >= 0)
                    {
                        setGoogleAnalyticsOrderConfirmed(resNewCustomerOrder.Order, cartViewModel.resCart);
                        if(resCustomerOrder.CanPayNow) {
                            // Payment type picks the screen: 0 Payumoney, 3 Cashfree and 4
                            // Razorpay receive the whole order, 2 Paytm receives only the order
                            // number, and any other type, such as COD (1), is confirmed through
                            // confirmOrderCod.
                            if(cartViewModel.resCart.getPaymentType() == 0){
                                Intent intent = new Intent(currentActivity, PayumoneyActivity.class);
                                intent.putExtra("showOrderDetails", true);
                                intent.putExtra("orderInfo", resCustomerOrder);
                                startActivity(intent);
                            } else if(cartViewModel.resCart.getPaymentType() == 3){
                                Intent intent = new Intent(currentActivity, CashfreeActivity.class);
                                intent.putExtra("showOrderDetails", true);
                                intent.putExtra("orderInfo", resCustomerOrder);
                                startActivity(intent);
                            }else if(cartViewModel.resCart.getPaymentType() == 4){
                                Intent intent = new Intent(currentActivity, RazorpayActivity.class);
                                intent.putExtra("showOrderDetails", true);
                                intent.putExtra("orderInfo", resCustomerOrder);
                                startActivity(intent);
                            } else if(cartViewModel.resCart.getPaymentType() == 2){
                                Intent intent = new Intent(currentActivity, PaytmActivity.class);
                                intent.putExtra("showOrderDetails", true);
                                intent.putExtra("orderNo", resCustomerOrder.OrderNo);
                                startActivity(intent);
                            } else {
                                confirmOrderCod(resCustomerOrder.OrderNo);
                            }
                        }else{
                            showOrderDetails(resCustomerOrder.OrderNo);
                        }
                        // After an accepted order, the cart is emptied and replaced with a new
                        // ResCart, which is saved to memory so onResume and other screens see an
                        // empty cart.
                        cartViewModel.resCart.setProducts(new ArrayList<ResProduct>());
                        cartViewModel.resCart.setLabTests(new ArrayList<>());
                        cartViewModel.resCart = new ResCart();
                        BaseUtils.saveCartToMemory(cartViewModel.resCart);
                    }
                    else if(response.body().Order != null && resCustomerOrder.StatusId == -2) {
                        showOrderDetails(resCustomerOrder.OrderNo);
                        cartViewModel.resCart.setProducts(new ArrayList<ResProduct>());
                        cartViewModel.resCart.setLabTests(new ArrayList<>());
                        cartViewModel.resCart = new ResCart();
                        BaseUtils.saveCartToMemory(cartViewModel.resCart);
                    }
                    else{
                        // Any other status shows the server's message and gives the button back so
                        // the customer can retry.
                        toast(resNewCustomerOrder.ResponseMessage);
                        btPlaceOrder.setVisibility(View.VISIBLE);
                    }
                } else{
                    toast("Error. Please try after sometime.");
                    btPlaceOrder.setVisibility(View.VISIBLE);
                }

                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ResNewCustomerOrder> call, Throwable t) {
                loadingDialog.hideDialog();
                FirebaseCrashlytics.getInstance().recordException(t);
                btPlaceOrder.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Logs the purchase event with the cart's items, order number, order value, coupon and a
     * shipping figure made of three charges. Example: delivery 40, processing 10 and COD 20 give
     * shipping 70.
     */
    private void setGoogleAnalyticsOrderConfirmed(ResCustomerOrder resCustomerOrder, ResCart resCart) {
        Bundle bundle;
        ArrayList<Bundle> bundles = new ArrayList<>();
        for(ResProduct prod: cartViewModel.resCart.getProducts())
        {
            bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID,prod.getProductCode());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,prod.getProductName());
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, prod.getMRP());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, prod.getQuantity());
            bundles.add(bundle);
        }

        bundle = new Bundle();
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,bundles);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(resCustomerOrder.OrderNo));
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, resCustomerOrder.OrderValue);
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, (resCart.getDeliveryCharge() + resCart.getProcessingCharge() + resCart.getCashOnDeliveryCharge()));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        bundle.putString(FirebaseAnalytics.Param.COUPON, resCart.getCouponCode());
        mFirebaseAnalytics.logEvent("ecommerce_purchase", bundle);
    }

    /**
     * Confirms a cash on delivery order. Details of the order are shown whether the call succeeds,
     * returns an error body or fails, so the customer always leaves the cart screen.
     */
    public void confirmOrderCod(int orderNo)
    {
        loadingDialog.showDialog();
        ResCustomerOrder order = new ResCustomerOrder(orderNo);
        String token = getSharedPrefsString("token");
        Call<Boolean> orderDetailCall = BaseUtils.getApi().confirmOrderForCod(token,order);
        orderDetailCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if(response.body() != null)
                {
                    Boolean result = response.body();
                }else{
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Order details");
                }
                loadingDialog.hideDialog();
                showOrderDetails(orderNo);
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                loadingDialog.hideDialog();
                showOrderDetails(orderNo);
            }
        });
    }

    public void onClickSearchMedicines(View v)
    {
        Intent intent = new Intent(currentActivity, SearchActivity.class);
        startActivity(intent);
    }

    public void onClickSearchLabs(View v)
    {
        Intent intent = new Intent(currentActivity, LabSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the coupons from the last evaluation to the coupon screen.
     */
    public void onClickApplyCoupon(View v)
    {
        Intent intent = new Intent(currentActivity, CouponActivity.class);
        intent.putExtra("coupons", cartViewModel.resCart.AvailableCoupons);
        startActivity(intent);
    }

    /**
     * Clears the coupon code and re-evaluates, so the server drops the discount from the totals.
     */
    public void onClickRemoveCoupon(View v)
    {
        cartViewModel.resCart.setCouponCode("");
        refreshCart(false);
    }

    public void onClickDateSlotSelect(View v)
    {
        Intent intent = new Intent(currentActivity, PatientDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Reloads the cart from memory each time the screen returns, so changes made on other screens
     * (search, coupon, address, patient details) show up before it is re-priced.
     * setOrderValue(0.0) acts on the old instance, before the swap.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cartViewModel.resCart.setOrderValue(0.0);
        cartViewModel.resCart = BaseUtils.getCartFromMemory();
        cartViewModel.resCart.setErrorMessage("");
        // A flag value of 1 (set in onCreate) triggers a lab serviceability check with this
        // refresh; the flag is then set to 0, so later resumes only refresh.
        if(getSharedPrefsInt("is_new_address") == 1)
        {
            isCheckLabTestServiceability = true;
            refreshCart(true);
            setSharedPrefsInt("is_new_address",0);
        } else{
            refreshCart(false);
        }
    }

    private void showOrderDetails(int orderNo) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACCESS_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * Returns without doing anything unless fine or coarse permission is granted. It uses the last
     * known fix if there is one; otherwise it asks for updates and shows the loading dialog until
     * onLocationChanged hides it.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mCurrentLocation == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            loadingDialog.showDialog();
        } else {
            setLocation(mCurrentLocation);
        }
    }

    private void setLocation(Location location)
    {
        // Reverse geocoding starts only when latitude or longitude differs from the stored
        // location, so an unchanged position does not start the service again.
        if (cartViewModel.resCart.getDetectedLocation().getLatitude() != location.getLatitude()
                || cartViewModel.resCart.getDetectedLocation().getLongitude() != location.getLongitude())
        {
            cartViewModel.resCart.getDetectedLocation().setLatitude(location.getLatitude());
            cartViewModel.resCart.getDetectedLocation().setLongitude(location.getLongitude());
            mResultReceiver = new AddressResultReceiver(new Handler());
            startIntentService(location);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location != null) {
                setLocation(location);
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                loadingDialog.hideDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the receiver and the location to the address service; the result arrives in
     * AddressResultReceiver.onReceiveResult on the handler's thread.
     */
    protected void startIntentService(Location location) {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra(LocationConstants.RECEIVER, mResultReceiver);
        intent.putExtra(LocationConstants.LOCATION_DATA_EXTRA, location);
        startService(intent);
    }

    /**
     * Gets city, street, state and postal code from the address service and writes them onto the
     * cart's detected location. The updated address is saved as JSON under last_known_location for
     * getLastDetectedLocation, and the cart is then re-evaluated with it.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // resultCode is not checked, so whatever strings the bundle holds, null included, are
            // written onto the location.
            cartViewModel.resCart.getDetectedLocation().setCity(resultData.getString(LocationConstants.LOCATION_DATA_CITY));
            cartViewModel.resCart.getDetectedLocation().setAddressLine(resultData.getString(LocationConstants.LOCATION_DATA_STREET));
            cartViewModel.resCart.getDetectedLocation().setState(resultData.getString(LocationConstants.LOCATION_DATA_STATE));
            cartViewModel.resCart.getDetectedLocation().setPinCode(resultData.getString(LocationConstants.LOCATION_DATA_POSTALCODE));
            setSharedPrefsString("last_known_location", gson.toJson(cartViewModel.resCart.getDetectedLocation()));
            refreshCart(false);
        }
    }
}
