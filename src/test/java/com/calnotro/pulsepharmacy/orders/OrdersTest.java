/*
 * Drives order history and order detail under Robolectric against the stub server from
 * ApiServerRule. Helpers place orders through the app's own API client, open a detail screen by
 * order number and flatten a view tree into its visible texts, so a test can match a whole row as
 * one string. Tests sign a seeded customer in, act on the screens, settle pending requests and
 * compare the screens with the server's Store. They also change that store directly to set up
 * states such as a shipped order or a lab order.
 */
package com.calnotro.pulsepharmacy.orders;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moe.seldato.common.stepperview.VerticalStepperView;
import pulse.apistub.Store;

import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static com.calnotro.pulsepharmacy.ApiServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Exposes the stub server as api.server, which the tests read and change to set up order
     * states.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The shown texts under a view, joined by "|". */
    public static String texts(View v) {
        // A hidden view contributes nothing, nor does anything under it.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the recursion and adds its text plus a bar, so visible texts A and B
        // give "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Children are visited in order, so the texts keep layout order; leaf views that show no
        // text add nothing.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Places an order through the app's API, as the cart does. */
    public static ResCustomerOrder placeOrder(int paymentType, String... productCodes) throws Exception {
        // Each code becomes one product with quantity 1.
        List<ResProduct> products = new ArrayList<>();
        for (String code : productCodes) {
            ResProduct p = new ResProduct();
            p.setProductCode(code);
            p.setQuantity(1);
            products.add(p);
        }
        ResCart cart = new ResCart();
        cart.setProducts(products);
        cart.setPaymentType(paymentType);
        // execute sends the request synchronously with the stored token, so the order exists on
        // the server when this returns.
        return BaseUtils.getApi().placeOrder(BaseUtils.getSharedPrefString("token"), cart).execute().body().Order;
    }

    /**
     * Opens the detail by the orderNo extra and settles so the order has loaded; the controller is
     * returned so callers can pause and resume it.
     */
    public static ActivityController<OrderDetailActivity> detail(int orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo);
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        settle();
        return c;
    }

    private static MainActivity ordersTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the orders tab loads the history, which settle lets finish.
        main.navigation.setSelectedItemId(R.id.navigation_orders);
        settle();
        return main;
    }

    @Test
    public void ordersTabListsTheCustomersOrdersAndATapOpensTheDetail() throws Exception {
        signIn("9876543210", "seed-token-asha", 1);
        // Payment type 4 leaves the new order waiting for payment.
        int orderNo = placeOrder(4, "10001", "10002", "10010").OrderNo;
        MainActivity main = ordersTab();
        RecyclerView rv = main.findViewById(R.id.rv_order_history);
        // Five orders: the new one plus those the customer already had.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.cl_no_order).getVisibility());
        View first = rv.getChildAt(0);
        // The newest order comes first; its row shows number, price, date, status, the first two
        // product names on separate lines and a count of the rest.
        assertTrue(texts(first), texts(first).matches("Order # " + orderNo + "\\|\u20b9\\d+\\.\\d\\d\\|\\d\\d-\\d\\d-\\d{4}\\|"
                + "WAITING FOR PAYMENT\\|Pyrexin 500 Tablet\n Febrinil 500 Tablet\\|\\+1 more\\|"));
        // The waiting-for-payment status icon is tinted orange with SRC_ATOP.
        int orange = ResourcesCompat.getColor(main.getResources(), R.color.colorOrange, null);
        assertEquals(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) first.findViewById(R.id.iv_status_message)).getColorFilter());
        assertTrue(texts(rv.getChildAt(1)), texts(rv.getChildAt(1)).contains("Order # 1002|"));

        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNo, next.getIntExtra("orderNo", 0));
    }

    @Test
    public void ordersTabSignedOutOpensLoginAndWithoutOrdersShowsShopNow() {
        // Signed out, opening the tab starts the login screen.
        MainActivity main = ordersTab();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Customer 3 has no orders, so the empty view with Shop now shows.
        signIn("9988776655", "seed-token-meera", 3);
        main = ordersTab();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_order_history)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_no_order).getVisibility());
        main.findViewById(R.id.bt_shop_now).performClick();
        assertEquals("com.calnotro.pulsepharmacy.search.SearchActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailShowsProductsStatusProgressAndPrescriptionsOnce() {
        signIn("9876543210", "seed-token-asha", 1);
        // Opened from a view link whose path holds the order number, not from the orderNo extra.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(api.server.baseUrl() + "/order/1003"));
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, link).setup();
        settle();
        OrderDetailActivity d = c.get();
        assertEquals("Order # 1003", ((TextView) d.findViewById(R.id.tv_order_no)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.tv_status_message)).getText().toString().startsWith("Delivered on "));
        RecyclerView items = d.findViewById(R.id.rv_order_items);
        assertEquals(1, items.getAdapter().getItemCount());
        assertTrue(texts(items), texts(items).contains("Glymet 500 Tablet"));
        assertFalse("the page scrolls, not the rows", items.getLayoutManager().canScrollVertically());

        VerticalStepperView stepper = d.findViewById(R.id.vertical_stepper_view);
        // Five steps; a current step of 5 for a delivered order is one past the last index, 4.
        assertEquals(5, stepper.getStepperAdapter().size());
        assertEquals("Delivered", stepper.getStepperAdapter().getTitle(4).toString());
        assertEquals(5, stepper.getCurrentStep());
        // The stepper starts collapsed and each tap on the toggle flips it.
        assertEquals(View.GONE, stepper.getVisibility());
        d.findViewById(R.id.tv_toggle_progress).performClick();
        settle();
        assertEquals(View.VISIBLE, stepper.getVisibility());
        d.findViewById(R.id.tv_toggle_progress).performClick();
        settle();
        assertEquals(View.GONE, stepper.getVisibility());

        LinearLayout thumbnails = d.findViewById(R.id.ll_prescription_container);
        assertEquals(1, thumbnails.getChildCount());
        // Another order is marked as a lab order in the store and its detail opened on top, so the
        // checks below show that returning loads this order's own data without that state.
        api.server.order(1002).labOrder = true;
        detail(1002);   // another order's detail, a lab test's, opened on top
        c.pause().resume();   // coming back reloads the order
        settle();
        // Still one thumbnail after the reload, so prescriptions are not added a second time.
        assertEquals(1, thumbnails.getChildCount());
        assertEquals(View.VISIBLE, row(items, 0).findViewById(R.id.linearLayout3).getVisibility());   // still medicines
        thumbnails.getChildAt(0).performClick();
        // Tapping a thumbnail opens it in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancelCancelsANewOrderAndIsRefusedOnceShipped() throws Exception {
        signIn("9123456780", "seed-token-ravi", 2);
        int orderNo = placeOrder(4, "10002", "10010").OrderNo;
        OrderDetailActivity d = detail(orderNo).get();
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_cancel_order).getVisibility());
        // Cancelling asks for confirmation first; the positive button sends the request.
        d.findViewById(R.id.tv_cancel_order).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Store.CANCELLED, api.server.order(orderNo).status);
        assertTrue(((TextView) d.findViewById(R.id.tv_status_message)).getText().toString().startsWith("This order was cancelled"));
        assertEquals(View.GONE, d.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rv_order_items)).getChildCount());   // all items after the reload

        d = detail(1004).get();
        api.server.setOrderStatus(1004, Store.SHIPPED);   // shipped while the detail is open
        d.findViewById(R.id.tv_cancel_order).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The server refuses to cancel a shipped order: the status stays shipped and the screen
        // shows the shipped message.
        assertEquals(Store.SHIPPED, api.server.order(1004).status);
        assertTrue(((TextView) d.findViewById(R.id.tv_status_message)).getText().toString().startsWith("Shipped by "));
    }

    @Test
    public void buyAgainMergesTheOrdersProductsIntoTheCartAndOpensIt() {
        signIn("9876543210", "seed-token-asha", 1);
        ResProduct inCart = new ResProduct(), again = new ResProduct();
        inCart.setProductCode("10001");
        inCart.setQuantity(3);
        again.setProductCode("10007");
        again.setQuantity(5);
        ResCart cart = new ResCart();
        cart.setProducts(new ArrayList<>(Arrays.asList(inCart, again)));
        // Before the merge the cart holds 10001 x3 and 10007 x5.
        BaseUtils.saveCartToMemory(cart);

        OrderDetailActivity d = detail(1001).get();
        d.findViewById(R.id.tv_buy_again).performClick();
        settle();
        assertEquals(CartActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        List<ResProduct> products = BaseUtils.getCartFromMemory().getProducts();
        // Result: 10001 keeps 3, 10007 takes the order's 2 in place of 5 rather than adding to it,
        // and the order's third product is appended at the end.
        assertEquals(3, products.size());
        assertEquals(3, products.get(0).getQuantity());
        assertEquals("10007", products.get(1).getProductCode());
        assertEquals(2, products.get(1).getQuantity());
        assertEquals("Vitagrow Multivitamin Tablet", products.get(2).getProductName());
    }

    @Test
    public void paymentModeChangesAreKeptAndCashConfirmsTheOrder() throws Exception {
        signIn("9876543210", "seed-token-asha", 1);
        int orderNo = placeOrder(4, "10001").OrderNo;
        OrderDetailActivity d = detail(orderNo).get();
        // Payment type 4 reads as Online / Card.
        assertEquals("Online / Card", ((TextView) d.findViewById(R.id.tv_payment_type)).getText().toString());

        d.findViewById(R.id.tv_change_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay_paytm).performClick();
        settle();
        // The PayTM choice sets type 2 in both the store and the label.
        assertEquals(2, api.server.order(orderNo).paymentType);
        assertEquals("UPI / PayTM", ((TextView) d.findViewById(R.id.tv_payment_type)).getText().toString());

        d.findViewById(R.id.tv_change_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay_cod).performClick();
        settle();
        assertEquals(1, api.server.order(orderNo).paymentType);
        // Cash sets type 1 and turns the action into Confirm Order; confirming marks the order
        // confirmed and hides the bottom bar.
        assertEquals("Confirm Order", ((TextView) d.findViewById(R.id.tv_place_order)).getText().toString());
        d.findViewById(R.id.bt_place_order).performClick();
        settle();
        assertEquals(Store.CONFIRMED, api.server.order(orderNo).status);
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_container).getVisibility());

        signIn("9123456780", "seed-token-ravi", 2);   // no cash on delivery at Ravi's pin code
        d = detail(1004).get();
        d.findViewById(R.id.tv_change_payment).performClick();
        // The change dialog offers no cash option where it is not available.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay_cod).getVisibility());
    }

    @Test
    public void trackingSheetListsTheShipmentAndTheLinkOpensInABrowser() {
        signIn("9876543210", "seed-token-asha", 1);
        OrderDetailActivity d = detail(1002).get();
        d.findViewById(R.id.tv_full_tracking).performClick();
        // Each sheet entry keeps the location and the event in one text, joined by a newline.
        String sheet = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("Koramangala\nReached the delivery centre|"));
        // The newest event is listed first.
        assertTrue(sheet, sheet.indexOf("Reached the delivery centre") < sheet.indexOf("Picked up from Pulse Pharmacy"));

        d.findViewById(R.id.tv_track_order).performClick();
        Intent browser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The tracking link is built from the server's base URL and the shipment's tracking
        // number, and opens in a browser through ACTION_VIEW.
        assertEquals(api.server.baseUrl() + "/track/PLS4410002", browser.getDataString());
    }
}
