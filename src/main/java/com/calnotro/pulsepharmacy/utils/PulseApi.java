/*
 * Declares the app's HTTP endpoints for Retrofit, one method per route. Retrofit builds each
 * request from the annotations: it serializes the @Body argument, appends @Query values to the URL
 * and fills each {name} in the path from the matching @Path argument. Calls with an
 * @Header("Authorization") argument need the caller to supply the whole header value every time,
 * and the rest go out with no credentials. A returned Call sends nothing until it is executed or
 * enqueued, and a Call can run only once, so a retry needs a clone.
 */
package com.calnotro.pulsepharmacy.utils;

import com.calnotro.pulsepharmacy.models.req.PaytmChecksum;
import com.calnotro.pulsepharmacy.models.req.ReqUploadPrescription;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResArticle;
import com.calnotro.pulsepharmacy.models.res.ResBasic;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResHealthProfileRecommendationItem;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.models.res.ResNewCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResPatient;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.models.res.ResProductBrief;
import com.calnotro.pulsepharmacy.models.res.ResProductDrugDetails;
import com.calnotro.pulsepharmacy.models.res.ResShortURL;
import com.calnotro.pulsepharmacy.models.res.ResSliderItem;
import com.calnotro.pulsepharmacy.models.res.ResToken;
import com.calnotro.pulsepharmacy.models.res.ResUploadPrescription;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;
import com.calnotro.pulsepharmacy.models.res.ResWallet;
import com.google.gson.JsonObject;
import com.truecaller.android.sdk.TrueProfile;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Pulse REST API. Every call goes through {@link BaseUtils#getApi()}.
 */
public interface PulseApi {

    // **************** ACCOUNT **********************

    @POST("api/account/otp")
    Call<ResBasic> generateOtp(@Body ResUserDetail user);

    /**
     * All three values travel in the query string. Retrofit drops a query parameter whose value is
     * null, so a null referralCode sends no referralCode at all.
     */
    @POST("api/account/login/otp")
    Call<ResToken> loginUsingOTP(@Query("phoneNo") String phoneNo, @Query("otp") String otp,
                                 @Query("referralCode") String referralCode);

    /**
     * The whole TrueProfile object becomes the request body, unlike the token variant below, which
     * sends only a query value.
     */
    @POST("api/account/login/truecaller")
    Call<ResToken> loginUsingTruecaller(@Body TrueProfile trueProfile);

    @POST("api/account/login/truecaller/token")
    Call<ResToken> loginUsingNonTruecaller(@Query("accessToken") String accessToken);

    @GET("api/account/me")
    Call<ResUserDetail> getUserInfo(@Header("Authorization") String token);

    /**
     * deviceVer is a primitive int, so it is always sent, while a null deviceId or brand is left
     * out of the query.
     */
    @POST("api/account/device")
    Call<ResBasic> registerDeviceID(@Header("Authorization") String token, @Query("deviceId") String deviceId,
                                    @Query("deviceVer") int deviceVer, @Query("brand") String brand);

    // **************** HOME **********************

    @GET("api/home/featured")
    Call<List<ResHealthProfileRecommendationItem>> getFeaturedItems();

    @GET("api/home/articles")
    Call<List<ResArticle>> loadArticles();

    @GET("api/home/promos")
    Call<List<ResSliderItem>> getPromoImages();

    /** The dynamic links service; asked through {@link BaseUtils#getApi(String)}. */
    @POST("shortLinks")
    Call<ResShortURL> getShortURL(@Body JsonObject body);

    /**
     * The answer is kept as a raw JsonObject, so callers pick fields out of it by name.
     */
    @GET("api/docsapp/token")
    Call<JsonObject> generateDocsAppToken(@Header("Authorization") String token);

    // **************** CATALOGUE **********************

    @GET("api/products/search")
    Call<List<ResProductBrief>> searchProduct(@Query("text") String text);

    @GET("api/products/category")
    Call<List<ResProductBrief>> getProductsByCategory(@Query("name") String name);

    @GET("api/products/{code}")
    Call<ResProductDrugDetails> getProductDrugDetails(@Path("code") String productCode);

    @GET("api/labs/search")
    Call<List<ResLabTest>> searchLabTest(@Query("text") String text);

    @GET("api/labs/{code}")
    Call<ResLabTest> getLabTestDetail(@Path("code") String labTestCode);

    @GET("api/patients")
    Call<List<ResPatient>> getPatients(@Header("Authorization") String token);

    /**
     * This uses the same path as getPatients, so only the HTTP method tells listing apart from
     * saving.
     */
    @POST("api/patients")
    Call<ResPatient> savePatient(@Header("Authorization") String token, @Body ResPatient patient);

    // **************** CART AND ORDERS **********************

    @POST("api/cart/evaluate")
    Call<ResCart> evaluateCart(@Body ResCart cart, @Query("isCheckout") boolean isCheckout,
                               @Query("withPrices") boolean withPrices);

    @POST("api/cart/labServiceability")
    Call<ResCart> getLabProviderServiceability(@Body ResCart cart);

    /**
     * This sends the same ResCart type that evaluateCart posts, here with the caller's
     * Authorization header.
     */
    @POST("api/orders")
    Call<ResNewCustomerOrder> placeOrder(@Header("Authorization") String token, @Body ResCart cart);

    @POST("api/orders/cod")
    Call<Boolean> confirmOrderForCod(@Header("Authorization") String token, @Body ResCustomerOrder order);

    @GET("api/orders")
    Call<List<ResCustomerOrder>> orderHistoryAll(@Header("Authorization") String token);

    /**
     * Although one order number is asked for, the answer is typed as a list, so callers take the
     * order from its elements.
     */
    @GET("api/orders/{orderNo}")
    Call<List<ResCustomerOrder>> orderDetail(@Header("Authorization") String token, @Path("orderNo") int orderNo);

    @GET("api/orders/{orderNo}/products")
    Call<List<ResProduct>> orderProducts(@Header("Authorization") String token, @Path("orderNo") int orderNo);

    @POST("api/orders/paymentType")
    Call<Boolean> updateOrderPaymentType(@Header("Authorization") String token, @Body ResCustomerOrder order);

    /**
     * This is a POST without a body: the order is named only by its number in the path.
     */
    @POST("api/orders/{orderNo}/cancel")
    Call<Boolean> cancelOrder(@Header("Authorization") String token, @Path("orderNo") int orderNo);

    @POST("api/orders/{orderNo}/refill")
    Call<List<ResProduct>> refillOrder(@Header("Authorization") String token, @Path("orderNo") int orderNo);

    // **************** PAYMENTS **********************

    @POST("api/payments/paytm/params")
    Call<PaytmChecksum> getPaytmParameters(@Header("Authorization") String token, @Body ResCustomerOrder order);

    @POST("api/payments/paytm/verify")
    Call<Boolean> decodePaytmParameters(@Header("Authorization") String token, @Body HashMap<String, String> params);

    /**
     * Only the payment id is sent, as a query value; the order it belongs to is not part of the
     * request.
     */
    @POST("api/payments/razorpay/verify")
    Call<Boolean> verifyRazorPayment(@Header("Authorization") String token, @Query("paymentId") String paymentId);

    @POST("api/payments/monitor")
    Call<Boolean> monitorPayment(@Header("Authorization") String token, @Body ResCustomerOrder order);

    // **************** ADDRESSES **********************

    @POST("api/addresses")
    Call<ResAddress> saveDeliveryAddress(@Header("Authorization") String token, @Body ResAddress address);

    /**
     * Deletion is a POST whose body is the full address, not an HTTP DELETE.
     */
    @POST("api/addresses/delete")
    Call<Boolean> deleteDeliveryAddress(@Header("Authorization") String token, @Body ResAddress address);

    // **************** PRESCRIPTIONS AND WALLET **********************

    @POST("api/prescriptions")
    Call<ResUploadPrescription> uploadPrescriptionImageList(@Header("Authorization") String token,
                                                            @Body List<ReqUploadPrescription> images,
                                                            @Query("patientName") String patientName,
                                                            @Query("notes") String notes,
                                                            @Query("orderNo") String orderNo,
                                                            @Query("source") int source,
                                                            @Query("device") String device);

    /**
     * The answer is a bare list of strings, not model objects.
     */
    @GET("api/orders/{orderNo}/prescriptions")
    Call<List<String>> presciptionList(@Header("Authorization") String token, @Path("orderNo") int orderNo);

    /**
     * custId goes in the query next to the token; an int cannot be null, so it is always sent.
     */
    @GET("api/wallet")
    Call<ResWallet> getWalletDetails(@Header("Authorization") String token, @Query("custId") int custId);
}
