/*
 * Drives the app's online-payment screens under Robolectric against the API server held by
 * ApiServerRule. It checks that an order becomes paid only when the server accepts the gateway's
 * proof of payment. Each test signs in, places or opens an order with the OrdersTest helpers and
 * opens its detail screen, then follows "Pay now" into the gateway screen through payNow. settle()
 * follows every step that calls the server, so its answers reach the UI before the assertions run.
 * idle moves the main looper's clock forward for delayed steps, such as a success screen closing
 * itself. Payment state is read both from the server's order record and from the detail screen's
 * payment-status label.
 */
package com.calnotro.pulsepharmacy.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.paytm.pgsdk.PaytmPGService;
import com.razorpay.PaymentData;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static com.calnotro.pulsepharmacy.orders.OrdersTest.detail;
import static com.calnotro.pulsepharmacy.orders.OrdersTest.placeOrder;
import static com.calnotro.pulsepharmacy.ApiServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Returns the detail screen's payment-status label as text, for example "Paid via Razorpay";
     * the activity's layout must contain tv_payment_status.
     */
    private static String paymentStatus(Activity d) {
        return ((TextView) d.findViewById(R.id.tv_payment_status)).getText().toString();
    }

    /**
     * Runs every main-looper task whose delay falls within the next ms milliseconds; the tests
     * pass 2000 or 3000 so that timed follow-ups, such as a success screen finishing, take place.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** "Pay now" on the order's detail: the payment screen it opens. */
    private static <T extends Activity> ActivityController<T> payNow(OrderDetailActivity d, Class<T> screen) {
        // For an order awaiting online payment, the click starts the gateway screen;
        // getNextStartedActivity pops that intent, so checking its class catches a wrong gateway
        // choice.
        d.findViewById(R.id.bt_place_order).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the exact intent the detail sent, so its extras carry over;
        // setup runs create, start and resume, and settle lets its server calls finish before the
        // caller inspects it.
        ActivityController<T> c = Robolectric.buildActivity(screen, next).setup();
        settle();
        return c;
    }

    @Test
    public void razorpayVerifiedPaymentMarksTheOrderPaidAndAnUnknownOneDoesNot() throws Exception {
        signIn("9876543210", "seed-token-asha", 1);
        api.server.store().rules.onlineGateway = 4;   // Razorpay takes the online payments
        ResCustomerOrder order = placeOrder(2, "10001");
        ActivityController<OrderDetailActivity> c = detail(order.OrderNo);
        OrderDetailActivity d = c.get();
        // Switching the order to online payment goes through the change-payment dialog; settle
        // lets the server record the change before "Pay now" is pressed.
        d.findViewById(R.id.tv_change_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay_online).performClick();
        settle();

        RazorpayActivity rzp = payNow(d, RazorpayActivity.class).get();
        // RazorpayActivity hands off to the library's checkout screen at once, and the checkout
        // options travel as a JSON string in the OPTIONS extra.
        Intent checkout = shadowOf(rzp).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        JSONObject options = new JSONObject(checkout.getStringExtra("OPTIONS"));
        assertEquals(order.RazorPayPublicKey, options.getString("key"));
        assertEquals(order.RazorpayOrderId, options.getString("order_id"));
        // The amount is given in the smallest currency unit, so an order value of 250.50 must
        // appear as 25050.
        assertEquals(order.OrderValue * 100, options.getDouble("amount"), 0.001);
        assertEquals("9876543210", options.getJSONObject("prefill").getString("contact"));
        // This payment id was never captured on the server, so verification is refused: the screen
        // shows a toast, finishes, and the order stays unpaid.
        rzp.onPaymentSuccess("pay_NotTakenByRazorpay", new PaymentData());
        settle();
        assertEquals("Payment verification failed", ShadowToast.getTextOfLatestToast());
        assertTrue(rzp.isFinishing());
        assertFalse(api.server.order(order.OrderNo).paid);

        rzp = payNow(d, RazorpayActivity.class).get();
        // razorpayCapture records a capture for this Razorpay order and returns its payment id, so
        // this time verification succeeds.
        rzp.onPaymentSuccess(api.server.razorpayCapture(order.RazorpayOrderId), new PaymentData());
        settle();
        assertTrue(api.server.order(order.OrderNo).paid);
        assertEquals(View.VISIBLE, rzp.findViewById(R.id.tv_status_msg).getVisibility());
        // The status message stays on screen for a while, and the screen finishes only after the
        // looper clock passes that delay.
        idle(2000);
        assertTrue(rzp.isFinishing());

        // a screen still showing the order unpaid: Razorpay refuses to take the payment twice
        rzp = payNow(d, RazorpayActivity.class).get();
        // The description "Payment already done for this order." is turned into the PaymentError
        // preference value "Already Paid" before the screen closes.
        rzp.onPaymentError(0, "{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment already done for this order.\"}", new PaymentData());
        assertEquals("Already Paid", BaseUtils.getSharedPrefString("PaymentError"));
        // Pausing and resuming the detail makes it consume the PaymentError flag, which then reads
        // back as default_string, and reload the order from the server, which now shows it paid
        // and hides the bottom pay bar.
        c.pause().resume();
        settle();
        assertEquals("default_string", BaseUtils.getSharedPrefString("PaymentError"));
        assertEquals("Paid via Razorpay", paymentStatus(d));
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_container).getVisibility());
    }

    @Test
    public void paytmAnswersUnpaidUnlessTheGatewayResponseIsSignedForTheOrdersAmount() {
        signIn("9123456780", "seed-token-ravi", 2);
        // Order 1004 is never placed here; it is read from the server's store for the signed-in
        // customer and reopened three times with the same intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaytmActivity.class)
                .putExtra("orderNo", 1004).putExtra("showOrderDetails", true);
        // No gateway response has been set yet, so the screen reports "Payment failed" and returns
        // to the same order's detail.
        PaytmActivity paytm = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
        settle();
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(paytm).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1004, next.getIntExtra("orderNo", 0));
        assertFalse(api.server.order(1004).paid);

        // LinkedHashMap keeps the fields in the order they are put, so the bundle and
        // paytmChecksum see them in one fixed order.
        Map<String, String> response = new LinkedHashMap<>();
        response.put("STATUS", "TXN_SUCCESS");
        response.put("RESPMSG", "Txn Success");
        response.put("RESPCODE", "01");
        response.put("ORDERID", "1004");
        response.put("MID", "PulseS61285829154337");
        response.put("TXNID", "20260101111212800110168");
        // Locale.US makes the amount always use a dot and two decimals, for example 349.00,
        // whatever the device locale, so it matches the order's value.
        response.put("TXNAMOUNT", String.format(Locale.US, "%.2f", api.server.order(1004).value));
        response.put("CURRENCY", "INR");
        // This checksum was not produced by the server, so its verification fails even though
        // every other field matches the order.
        response.put("CHECKSUMHASH", "forged");
        PaytmPGService.setTestResponse(bundle(response));
        paytm = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
        settle();
        assertEquals("Payment verification failed", ShadowToast.getTextOfLatestToast());
        assertFalse(api.server.order(1004).paid);

        // The server's own checksum for these fields replaces the bad one; a fresh screen then
        // gets a response the server accepts.
        response.put("CHECKSUMHASH", api.server.paytmChecksum(response));
        PaytmPGService.setTestResponse(bundle(response));
        paytm = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
        settle();
        assertTrue(api.server.order(1004).paid);
        assertEquals(View.VISIBLE, paytm.findViewById(R.id.tv_status_msg).getVisibility());
        // After the status message's delay, the screen opens the order's detail, which now reports
        // the Paytm payment.
        idle(2000);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(paytm).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Paid via Paytm", paymentStatus(detail(1004).get()));
    }

    /**
     * Copies each entry as a string extra, in the map's iteration order.
     */
    private static Bundle bundle(Map<String, String> values) {
        Bundle b = new Bundle();
        for (Map.Entry<String, String> e : values.entrySet()) b.putString(e.getKey(), e.getValue());
        return b;
    }

    /** The payment web view shows the order's link; its Pay returns to the shop unpaid, then the gateway takes the payment. */
    private void payInWebView(Activity screen, String paymentLink, int orderNo) throws Exception {
        // Both link gateways, PayumoneyActivity and CashfreeActivity, pass the payment link on to
        // PayumoneyWebviewActivity.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayumoneyWebviewActivity.class.getName(), next.getComponent().getClassName());
        PayumoneyWebviewActivity web = Robolectric.buildActivity(PayumoneyWebviewActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(paymentLink, shadowOf(view).getLastLoadedUrl());
        // A page start for the payment link itself must leave the web view open.
        shadowOf(view).getWebViewClient().onPageStarted(view, paymentLink, null);
        assertFalse(web.isFinishing());

        // Posts an empty form straight to the link, as the page's Pay button would, with redirects
        // off so the 302 and its Location header can be checked.
        HttpURLConnection form = (HttpURLConnection) new URL(paymentLink).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.getOutputStream().close();
        assertEquals(302, form.getResponseCode());
        String back = form.getHeaderField("Location");
        assertTrue(new String(new URL(back).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Payment pending."));
        // Once the web view starts loading the return URL, the screen closes while the order is
        // still unpaid; payByLink then marks it paid on the server, as a gateway later would.
        shadowOf(view).getWebViewClient().onPageStarted(view, back, null);
        assertTrue(web.isFinishing());
        assertFalse(api.server.order(orderNo).paid);
        assertTrue(api.server.payByLink(orderNo));
    }

    @Test
    public void linkPaymentsReturnToTheOrdersDetailWithTheStandInsPaymentState() throws Exception {
        signIn("9876543210", "seed-token-asha", 1);
        ResCustomerOrder order = placeOrder(0, "10001");
        OrderDetailActivity d = detail(order.OrderNo).get();
        // Payment option 0 sends this order to PayumoneyActivity.
        ActivityController<PayumoneyActivity> payu = payNow(d, PayumoneyActivity.class);
        payInWebView(payu.get(), order.PaymentLink, order.OrderNo);
        // Resuming after the web view closes makes PayumoneyActivity check the payment, and 3000
        // ms later it opens the order's detail, which is built here to read its status.
        payu.pause().resume();
        idle(3000);
        Intent next = shadowOf(payu.get()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Paid via PayUmoney", paymentStatus(Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get()));

        signIn("9123456780", "seed-token-ravi", 2);
        ActivityController<OrderDetailActivity> c = detail(1004);
        ActivityController<CashfreeActivity> cashfree = payNow(c.get(), CashfreeActivity.class);
        // The Cashfree link comes from the detail's view model, because this order was loaded
        // rather than placed in this test.
        payInWebView(cashfree.get(), c.get().orderDetailViewModel.resCustomerOrder.PaymentLink, 1004);
        cashfree.pause().resume();
        idle(3000);
        assertTrue(cashfree.get().isFinishing());
        c.pause().resume();   // back on the detail, which asks the stand-in whether the payment changed
        settle();
        assertEquals("Paid via Cashfree", paymentStatus(c.get()));
    }
}
