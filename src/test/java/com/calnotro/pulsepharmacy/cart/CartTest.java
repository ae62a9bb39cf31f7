/*
 * Tests the cart screen end to end against the local API server. Each test seeds the in-memory
 * cart, opens CartActivity and works it by clicks. The open helper writes the cart to memory
 * before the activity is built, and the rows shown come from it. Results are checked in three
 * places: the shown totals and visibility, the memory cart through BaseUtils, and the orders and
 * rules in the server's store. Other screens, such as coupons and the address form, run as their
 * own activities from the intents the cart starts, and back() then stands for returning to the
 * cart.
 */
package com.calnotro.pulsepharmacy.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.WebviewActivity;
import com.calnotro.pulsepharmacy.account.LoginActivity;
import com.calnotro.pulsepharmacy.address.AddressTest;
import com.calnotro.pulsepharmacy.address.NewAddressActivity;
import com.calnotro.pulsepharmacy.coupon.CouponActivity;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResCustomerOrder;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.models.res.ResProduct;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.payment.RazorpayActivity;
import com.calnotro.pulsepharmacy.search.SearchActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pulse.apistub.Store;

import static com.calnotro.pulsepharmacy.ApiServerRule.withText;
import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Kept so back() can pause and resume the same cart instance.
     */
    ActivityController<CartActivity> controller;
    CartActivity cart;

    /** Signs Asha in (unless signedIn is false), keeps "code:quantity" products (and "lab:code" tests) as the memory cart, opens the cart. */
    void open(boolean signedIn, String... items) {
        if (signedIn) {
            ApiServerRule.signIn("9876543210", "seed-token-asha", 1);
        }
        ResCart memory = new ResCart();
        // Items are read in order, so the first product given is row 0 of the list. A "lab" entry
        // becomes a lab test with only its code set ("lab:101" gives code 101). Anything else is
        // split into a code and an integer quantity ("10001:2").
        for (String item : items) {
            String[] parts = item.split(":");
            if (parts[0].equals("lab")) {
                ResLabTest test = new ResLabTest();
                test.LabTestCode = Integer.parseInt(parts[1]);
                memory.getLabTests().add(test);
                continue;
            }
            ResProduct p = new ResProduct();
            p.setProductCode(parts[0]);
            p.setQuantity(Integer.parseInt(parts[1]));
            memory.getProducts().add(p);
        }
        BaseUtils.saveCartToMemory(memory);
        controller = Robolectric.buildActivity(CartActivity.class).setup();
        cart = controller.get();
        ApiServerRule.settle();
    }

    String shown(int id) {
        // Looks the view up by id in the cart and reads its text through the rule's text helper.
        return text(cart.findViewById(id), id);
    }

    /** The bar with the payment mode and the place-order button. */
    int placeOrderBar() {
        // Reads the visibility of the parent, not of ll_payment_mode itself, because the tests
        // below expect the whole bar to be hidden or shown.
        return ((View) cart.findViewById(R.id.ll_payment_mode).getParent()).getVisibility();
    }

    /** Back in the cart from another screen. */
    void back() {
        // Pausing and resuming the cart is how these tests return from another activity; settle
        // then lets whatever the cart fetches on resume arrive.
        controller.pause().resume();
        ApiServerRule.settle();
    }

    View sheet(View.OnClickListener opener) {
        // Calls the opener as a click with a null view, then takes the newest dialog and returns
        // its content view so buttons in the sheet can be found by id. It must follow an opener
        // that shows a dialog, or the view returned belongs to whichever dialog was shown before.
        opener.onClick(null);
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(android.R.id.content);
    }

    @Test
    public void twoProductsEvaluateToTheStandInsTotalsOnScreen() {
        open(true, "10001:2", "10004:1");
        RecyclerView rows = cart.findViewById(R.id.rv_cart_items);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Pyrexin 500 Tablet", text(row(rows, 0), R.id.tv_name));
        // The items come to 173.00, and 173.00 plus the 60.00 of charges gives 233.00 to pay.
        assertEquals("\u20b9173.00", shown(R.id.tv_cart_total));
        assertEquals("\u20b960.00", shown(R.id.tv_delivery_charge));   // 40 delivery + 20 cash, the mode the cart takes when none was chosen
        assertEquals("\u20b9233.00", shown(R.id.tv_to_pay));
        assertEquals("\u20b927.00", shown(R.id.tv_savings));
        assertEquals(View.VISIBLE, placeOrderBar());
        assertEquals(View.GONE, cart.findViewById(R.id.bt_search).getVisibility());
        assertTrue(withText(cart.findViewById(R.id.ll_payment_mode), "Cash").isShown());
        // Placing the order starts the next screen with the order number as "orderNo". That number
        // is looked up on the server, whose stored value must equal the 233 shown.
        cart.findViewById(R.id.bt_place_order).performClick();
        ApiServerRule.settle();
        assertEquals(233.0, api.server.order(shadowOf(cart).getNextStartedActivity().getIntExtra("orderNo", 0)).value, 0.001);
    }

    @Test
    public void plusAndRemoveChangeTheTotalsUntilTheCartIsEmpty() {
        open(true, "10001:2", "10004:1", "lab:101");
        RecyclerView rows = cart.findViewById(R.id.rv_cart_items);
        // One more of the first product raises the total from 173 to 200, so each unit of 10001
        // costs 27, and the memory cart now holds 3 of it.
        row(rows, 0).findViewById(R.id.bt_increment).performClick();
        ApiServerRule.settle();
        assertEquals("\u20b9200.00", shown(R.id.tv_cart_total));
        assertEquals(3, BaseUtils.getCartFromMemory().getProducts().get(0).getQuantity());

        // Removing row 1, the 10004 product, leaves 3 × 27 = 81.
        row(rows, 1).findViewById(R.id.bt_remove).performClick();
        ApiServerRule.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("\u20b981.00", shown(R.id.tv_cart_total));

        RecyclerView labs = cart.findViewById(R.id.rv_cart_lab_test);
        assertEquals(1, labs.getAdapter().getItemCount());
        // Lab tests sit in their own list with their own remove button. Removing the lab test and
        // then the last product empties the cart.
        row(labs, 0).findViewById(R.id.bt_remove).performClick();
        ApiServerRule.settle();
        assertEquals(0, labs.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.bt_remove).performClick();
        ApiServerRule.settle();
        assertEquals(0, BaseUtils.getCartFromMemory().getCartSize());
        // An empty cart hides the main content and shows a search button that opens product
        // search, while onClickSearchLabs opens lab search.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.bt_search).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.sv_cart_main_content).getVisibility());
        cart.findViewById(R.id.bt_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        cart.onClickSearchLabs(null);
        assertEquals(LabSearchActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    CouponActivity coupons() {
        ((View) cart.findViewById(R.id.iv_coupon).getParent()).performClick();
        Intent intent = shadowOf(cart).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), intent.getComponent().getClassName());
        CouponActivity c = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        ApiServerRule.settle();
        return c;
    }

    @Test
    public void validCouponIsAppliedInvalidOneRefusedAndRemoveClearsIt() {
        open(true, "10008:1", "10001:2");
        // The 351.50 of items plus the 60 of charges gives 411.50.
        assertEquals("\u20b9411.50", shown(R.id.tv_to_pay));
        CouponActivity c = coupons();
        RecyclerView list = c.findViewById(R.id.rv_coupons);
        assertEquals(3, list.getAdapter().getItemCount());
        View pulse10 = null;
        // Rows are matched by name, so the test does not depend on the order in which the three
        // coupons come back.
        for (int i = 0; i < 3; i++) if (text(row(list, i), R.id.tv_coupon_name).equals("PULSE10")) pulse10 = row(list, i);
        pulse10.findViewById(R.id.bt_more_info).performClick();
        Intent info = shadowOf(c).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), info.getComponent().getClassName());
        // More info opens the offers page in the web view by its path, not by a full URL.
        assertEquals("/offers", info.getStringExtra("web_page_destination"));
        pulse10.findViewById(R.id.bt_apply).performClick();
        // Apply closes the coupon screen at once; the toast and the new total only appear after
        // back().
        assertTrue(c.isFinishing());
        back();
        assertEquals("Coupon applied successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("PULSE10", shown(R.id.tv_applied_coupon));
        assertEquals(View.VISIBLE, ((View) cart.findViewById(R.id.tv_applied_coupon).getParent()).getVisibility());
        assertEquals("\u20b9376.35", shown(R.id.tv_to_pay));   // 351.50 - 35.15 + 40 delivery + 20 cash (the default mode here)

        c = coupons();
        ((EditText) c.findViewById(R.id.et_coupon)).setText("FLAT50");   // needs an order of 600
        // A typed code that the server refuses leaves the coupon code empty after back(), shows a
        // toast and hides the applied-coupon row.
        c.onClickApplyCustomCoupon(null);
        back();
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
        assertEquals("", cart.cartViewModel.resCart.getCouponCode());
        assertEquals(View.GONE, ((View) cart.findViewById(R.id.tv_applied_coupon).getParent()).getVisibility());

        // applyCoupon takes the code directly, skipping the list, to set a coupon again before its
        // removal is tested.
        coupons().applyCoupon("PULSE10");
        back();
        assertEquals("PULSE10", shown(R.id.tv_applied_coupon));
        cart.onClickRemoveCoupon(null);
        ApiServerRule.settle();
        // Removal clears the code in the memory cart too, not only on screen.
        assertEquals("", BaseUtils.getCartFromMemory().getCouponCode());
        assertEquals(View.GONE, ((View) cart.findViewById(R.id.tv_applied_coupon).getParent()).getVisibility());
    }

    @Test
    public void choosingAnAddressAndCashThenPlacingTheOrderOpensItsDetail() {
        open(true, "10001:2", "10004:1");
        // From the address sheet, New address starts the form. The form is filled with the address
        // test's helper and saved, and back() lets the cart pick up the third address.
        sheet(cart::onClickChangeAddress).findViewById(R.id.bt_new_address).performClick();
        NewAddressActivity a = AddressTest.form(shadowOf(cart).getNextStartedActivity(), "Asha Rao", "9876543210",
                "3rd Floor, MG Road", "560001", "Bengaluru", "Karnataka");
        a.findViewById(R.id.bt_address_save).performClick();
        ApiServerRule.settle();
        back();
        ListView list = sheet(cart::onClickChangeAddress).findViewById(R.id.lv_customer_addresses);
        assertEquals(3, list.getAdapter().getCount());
        // Picks the second entry, at position 1 with id 102. The cart must record 102 as selected
        // and take that address's delivery estimate.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 102);
        ApiServerRule.settle();
        assertEquals(102, cart.cartViewModel.resCart.getSelectedDeliveryAddressId());
        assertTrue(cart.cartViewModel.resCart.getSelectedDeliveryAddress().EstimatedDeliveryInfo.contains("(2 days)"));

        sheet(cart::onClickChangePaymentMode).findViewById(R.id.bt_pay_cod).performClick();
        ApiServerRule.settle();
        // Cash on delivery keeps 233.00 to pay, the same as the earlier default.
        assertEquals("\u20b9233.00", shown(R.id.tv_to_pay));
        cart.findViewById(R.id.bt_place_order).performClick();
        ApiServerRule.settle();

        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Store.Order order = api.server.order(detail.getIntExtra("orderNo", 0));
        // After the cash button, the order is stored with payment type 1. It is confirmed and
        // points to address 102, and the memory cart is emptied once the order is placed.
        assertEquals(1, order.paymentType);
        assertEquals(Store.CONFIRMED, order.status);
        assertEquals(102, order.address.DeliveryAddressId);
        assertEquals(233.0, order.value, 0.001);
        assertEquals(0, BaseUtils.getCartFromMemory().getCartSize());
    }

    @Test
    public void paymentModeSheetSetsPaytmOrOnlineOffersCashOnlyWhenAvailableAndOnlineOpensTheServersGateway() {
        // Set before open, so the cart is evaluated under this rule from the start.
        api.server.store().rules.onlineGateway = 4;   // Razorpay takes the online payments
        // Four of 10012 make 3596, which is 899 each.
        open(true, "10012:4");   // 3596 is above the cash-on-delivery limit
        // The first child of the payment-mode row is its icon; the drawable is checked by the
        // resource it was created from.
        ImageView icon = (ImageView) ((ViewGroup) cart.findViewById(R.id.ll_payment_mode)).getChildAt(0);
        View modes = sheet(cart::onClickChangePaymentMode);
        // For this total the cash button is gone from the sheet, so the test tries the UPI and
        // online buttons.
        assertEquals(View.GONE, modes.findViewById(R.id.bt_pay_cod).getVisibility());
        modes.findViewById(R.id.bt_pay_paytm).performClick();
        ApiServerRule.settle();
        assertTrue(withText(cart.findViewById(R.id.ll_payment_mode), "UPI / PayTM").isShown());
        assertEquals(R.drawable.ic_upi, shadowOf(icon.getDrawable()).getCreatedFromResId());
        sheet(cart::onClickChangePaymentMode).findViewById(R.id.bt_pay_online).performClick();
        ApiServerRule.settle();
        // Online stores the server's gateway number as the payment type, which is 4 here.
        assertEquals(4, cart.cartViewModel.resCart.getPaymentType());
        assertTrue(withText(cart.findViewById(R.id.ll_payment_mode), "Online / Card").isShown());
        assertEquals(R.drawable.ic_pay_online, shadowOf(icon.getDrawable()).getCreatedFromResId());

        cart.findViewById(R.id.bt_place_order).performClick();
        ApiServerRule.settle();
        // With online payment, placing the order opens the gateway activity instead of the order
        // detail and passes the order as "orderInfo". The server already holds that order with
        // type 4.
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(RazorpayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, api.server.order(((ResCustomerOrder) pay.getSerializableExtra("orderInfo")).OrderNo).paymentType);
    }

    @Test
    public void rejectedProductHidesThePlaceOrderBarAndARejectedOrderIsToasted() {
        open(true, "10003:1", "10001:1");   // Calpara is out of stock
        // Row 0 is 10003, which comes back rejected, and the bar stays hidden while it is in the
        // cart.
        assertEquals("Out of stock", cart.cartViewModel.resCart.getProducts().get(0).RejectReason);
        assertEquals(View.GONE, placeOrderBar());
        // Setting its quantity to 0 removes it, and the bar returns with only 10001 left.
        cart.updateCartItemQuantity(cart.cartViewModel.resCart.getProducts().get(0), 0);
        ApiServerRule.settle();
        assertEquals(View.VISIBLE, placeOrderBar());

        // Stock changes after the cart was evaluated, so only the check made when the order is
        // placed can catch it. The refusal is toasted as "name: reason", the button stays visible
        // and the cart still holds one item.
        api.server.store().product("10001").stock = 0;   // sold out before the order is placed
        cart.findViewById(R.id.bt_place_order).performClick();
        ApiServerRule.settle();
        assertEquals("Pyrexin 500 Tablet: Out of stock", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.bt_place_order).getVisibility());
        assertEquals(1, BaseUtils.getCartFromMemory().getCartSize());
    }

    @Test
    public void signedOutCartShowsTheLoginButton() {
        open(false, "10001:1");
        // Signed out, the bottom bar shows the login button instead of the payment mode, and the
        // button opens login.
        View login = withText(cart.findViewById(R.id.ll_bottom_container), cart.getString(R.string.cart_login_to_proceed));
        assertEquals(View.VISIBLE, login.getVisibility());
        assertFalse(cart.findViewById(R.id.ll_payment_mode).isShown());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }
}
