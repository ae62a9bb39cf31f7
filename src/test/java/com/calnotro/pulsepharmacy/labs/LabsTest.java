/*
 * Drives the lab-test screens under Robolectric against the stub server that ApiServerRule
 * supplies: searching tests, reading a test's detail and choosing a lab for it, and taking a lab
 * cart through patient details, a collection slot and order placement. Each test builds an
 * activity, acts on its views and calls ApiServerRule.settle after each step that sends a request.
 * It then checks views, started intents, toasts, the memory cart held by BaseUtils and the
 * server's Store. The cart tests share the controller and cart fields, which openCart fills and
 * the small view helpers read, so openCart must run before those helpers.
 */
package com.calnotro.pulsepharmacy.labs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.labSearch.LabSearchActivity;
import com.calnotro.pulsepharmacy.labTestDetail.LabTestDetailActivity;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabTest;
import com.calnotro.pulsepharmacy.orderDetail.OrderDetailActivity;
import com.calnotro.pulsepharmacy.patient.PatientDetailsActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.utils.PulseApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;
import pulse.apistub.Store;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.calnotro.pulsepharmacy.ApiServerRule.badge;
import static com.calnotro.pulsepharmacy.ApiServerRule.withText;
import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LabsTest {
    /**
     * Exposes the stub server as api.server, which the tests read for the patients and orders it
     * stored.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Filled by openCart and kept so a test can pause and resume the cart screen to make it load
     * again.
     */
    ActivityController<CartActivity> controller;
    CartActivity cart;

    /**
     * Asserts that a tap opened LabTestDetailActivity and hands back the ResLabTest carried under
     * the labInfo extra, so callers can check which test was opened.
     */
    static ResLabTest started(Intent intent) {
        assertEquals(LabTestDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ResLabTest) intent.getSerializableExtra("labInfo");
    }

    @Test
    public void searchListsTheMatchingTestsAndEmptyTextShowsTheDefaultView() {
        // setup runs the activity through create, start and resume, so the recommended packages
        // and the default view are bound before any typing.
        LabSearchActivity search = Robolectric.buildActivity(LabSearchActivity.class).setup().get();
        RecyclerView packages = search.findViewById(R.id.rv_recom_labs);
        assertEquals(3, packages.getAdapter().getItemCount());
        // The second package row opens the detail of test 325; getNextStartedActivity only records
        // the intent, it does not start the screen.
        row(packages, 1).performClick();
        assertEquals(325, started(shadowOf(search).getNextStartedActivity()).LabTestCode);
        // Default-view tiles are found by tag; the tile tagged 101 opens the blood count test.
        search.findViewById(R.id.ll_default_view).findViewWithTag("101").performClick();
        assertEquals("Complete Blood Count (CBC)", started(shadowOf(search).getNextStartedActivity()).LabTestName);

        EditText et = search.findViewById(R.id.et_search);
        // Setting the text triggers the search, and settle lets the request and its callback
        // finish before the views are read.
        et.setText("master health");
        ApiServerRule.settle();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_default_view).getVisibility());
        // A match hides the default view and fills the result list, here with two packages.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Basic Master Health Checkup", text(row(results, 0), R.id.tv_name));
        assertEquals("\u20b91120.00", text(row(results, 0), R.id.tv_sale_price));   // the cheaper of its two labs
        assertEquals("Complete Master Health Checkup", text(row(results, 1), R.id.tv_name));
        row(results, 1).performClick();
        assertEquals(500, started(shadowOf(search).getNextStartedActivity()).LabTestCode);

        et.setText("haemogram");   // an alternative name
        ApiServerRule.settle();
        assertEquals(1, results.getAdapter().getItemCount());
        // A query with no match hides the results and shows the state line with the query put into
        // its message.
        et.setText("x-ray");
        ApiServerRule.settle();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals("x-ray test is not available.", text(search.findViewById(R.id.ll_state), R.id.tv_state));

        // Text of only spaces counts as no text: the default view comes back and both the state
        // line and the results are hidden.
        et.setText("  ");
        ApiServerRule.settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_default_view).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_state).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSearchFailingWithAnExceptionWithoutMessageTellsTheUser() throws Exception {
        Field apis = BaseUtils.class.getDeclaredField("apis");   // the app's client for this server, failing each request with an IOException without message
        // setAccessible lets the reflective read pass Java access checks; the map is static, so
        // get(null) reads it without an instance.
        apis.setAccessible(true);
        ((Map<String, PulseApi>) apis.get(null)).put(Constants.BASE_URL + "/", new Retrofit.Builder().baseUrl(Constants.BASE_URL + "/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> { throw new IOException(); }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(PulseApi.class));
        // The failing client is put in place before the activity is built, so the search below
        // goes through it and fails.
        LabSearchActivity search = Robolectric.buildActivity(LabSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("master health");
        ApiServerRule.settle();
        // A failure whose exception carries no message still ends in the connectivity toast.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailListsItsLabsAndAddToCartPutsTheTestWithTheChosenLabInTheCart() throws Exception {
        // Only the code and name are passed in the intent; the sub-tests, specimen, instructions
        // and labs asserted below appear only after settle.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LabTestDetailActivity.class)
                .putExtra("labInfo", new ResLabTest(265, "Basic Master Health Checkup"));
        LabTestDetailActivity detail = Robolectric.buildActivity(LabTestDetailActivity.class, i).setup().get();
        ApiServerRule.settle();
        View screen = detail.getWindow().getDecorView();
        // Six sub-test rows, matching the count line below.
        assertEquals(6, ((LinearLayout) detail.findViewById(R.id.ll_sub_tests)).getChildCount());
        assertEquals("Includes 6 Tests", text(screen, R.id.tv_lab_test_count));
        assertEquals("Blood, Urine", text(screen, R.id.tv_lab_test_specimen));
        assertEquals("10 to 12 hours of fasting is required", text(screen, R.id.tv_lab_test_instructions));

        RecyclerView labs = detail.findViewById(R.id.rv_lab_provider);
        assertEquals(2, labs.getAdapter().getItemCount());
        // Row 1 is the lab whose code, 12, ends up in the cart further down.
        View metro = row(labs, 1);
        assertEquals("Metro Path Labs", text(metro, R.id.tv_provider_name));
        assertEquals("NABL, CAP, ISO", text(metro, R.id.tv_provider_accreditations));
        assertEquals(View.VISIBLE, metro.findViewById(R.id.tv_provider_home_collection).getVisibility());
        assertEquals("\u20b91200.00", text(metro, R.id.tv_provider_sale_price));
        assertEquals("\u20b91500.00", text(metro, R.id.tv_provider_mrp));

        detail.findViewById(R.id.bt_add_to_cart).performClick();   // no lab chosen yet
        assertEquals("Please choose a lab", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the memory cart empty.
        assertEquals(0, BaseUtils.getCartFromMemory().getCartSize());

        // Tapping the row, not its radio button, selects the lab; only that row's radio is checked
        // and the selected price follows it.
        metro.performClick();
        assertTrue(((RadioButton) row(labs, 1).findViewById(R.id.rb_select_lab)).isChecked());
        assertFalse(((RadioButton) row(labs, 0).findViewById(R.id.rb_select_lab)).isChecked());
        assertEquals("\u20b91200.00", text(screen, R.id.tv_selected_price));
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        // The memory cart records the test with its chosen lab code and also the lab as the cart's
        // selected provider; quantity starts at 1.
        ResCart memory = BaseUtils.getCartFromMemory();
        assertEquals(1, memory.getLabTests().size());
        assertEquals(265, memory.getLabTests().get(0).LabTestCode);
        assertEquals(12, memory.getLabTests().get(0).getSelectedLabProviderCode());
        assertEquals(1, memory.getLabTests().get(0).getQuantity());
        assertEquals(12, memory.getSelectedLabProvider().LabProviderCode);
        // Idling the main looper runs the posted work, so the badge shows the new count.
        shadowOf(detail.getMainLooper()).idle();
        assertEquals("1", badge(detail));

        // With the test already in the cart, the same button changes label and now opens the cart.
        assertEquals("Go to cart", text(screen, R.id.bt_add_to_cart));
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs the customer in, keeps the test with the lab as the memory cart and opens the cart. */
    void openCart(String token, int custId, int labTestCode, int labProviderCode) {
        // The cart screen's requests are made as this signed-in customer.
        ApiServerRule.signIn("9999999999", token, custId);
        ResCart memory = new ResCart();
        ResLabTest test = new ResLabTest();
        test.LabTestCode = labTestCode;
        test.setSelectedLabProviderCode(labProviderCode);
        memory.getLabTests().add(test);
        // Only the test code and lab code are set; the name and price the callers assert come from
        // the server once the cart has loaded.
        BaseUtils.saveCartToMemory(memory);
        // The memory cart is saved before the activity is built so the cart screen sees the test
        // from its first load; settle then lets that load finish.
        controller = Robolectric.buildActivity(CartActivity.class).setup();
        cart = controller.get();
        ApiServerRule.settle();
    }

    /** The bar with the payment mode and the place-order button, shown when the cart can be paid. */
    int paymentBar() {
        // The parent of the payment-mode layout is the whole bar that is shown or hidden, so its
        // visibility is the one read.
        return ((View) cart.findViewById(R.id.ll_payment_mode).getParent()).getVisibility();
    }

    View slotButton() {
        // The slot button is found by its label, taken from the string resource.
        return withText(cart.getWindow().getDecorView(), cart.getString(R.string.cart_select_time_slot));
    }

    /** The cart's error line, or "" when it is hidden. */
    String errorMessage() {
        ViewGroup line = cart.findViewById(R.id.rl_error_message);
        // The message is the line's first child; a hidden line reads as "", so tests can compare
        // with "" for no error.
        return line.getVisibility() == View.VISIBLE ? ((TextView) line.getChildAt(0)).getText().toString() : "";
    }

    @Test
    public void patientDetailsAndASlotMakeTheLabCartPayable() {
        openCart("seed-token-meera", 3, 265, 12);   // Meera's home is at 600001, which Metro Path Labs serves
        RecyclerView tests = cart.findViewById(R.id.rv_cart_lab_test);
        assertEquals("Basic Master Health Checkup", text(row(tests, 0), R.id.tv_name));
        assertEquals("\u20b91200.00", text(row(tests, 0), R.id.tv_total_sale_price));
        assertEquals("", errorMessage());
        // Without patient details and a slot the cart cannot be paid, so the bar stays hidden and
        // the slot button is offered.
        assertEquals(View.GONE, paymentBar());
        assertEquals(View.VISIBLE, slotButton().getVisibility());

        slotButton().performClick();
        // The slot button leads to patient details; Robolectric only records that intent, so the
        // test builds that activity from it by hand.
        Intent intent = shadowOf(cart).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PatientDetailsActivity patient = Robolectric.buildActivity(PatientDetailsActivity.class, intent).setup().get();
        ApiServerRule.settle();
        // Customer 3 has no saved patient yet, so the spinner starts on New patient and the saved
        // one is patients.get(0) later.
        assertEquals("New patient", ((Spinner) patient.findViewById(R.id.spinner_patient)).getSelectedItem().toString());
        assertEquals("Metro Path Labs", text(patient.getWindow().getDecorView(), R.id.tv_lab_provider_name));
        ((EditText) patient.findViewById(R.id.tv_patient_name)).setText("Meera Iyer");
        ((EditText) patient.findViewById(R.id.tv_patient_email)).setText("meera.iyer@example");
        patient.findViewById(R.id.radio_female).performClick();
        patient.findViewById(R.id.tv_patient_dob).performClick();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 5 is June, shown as 15/06/1990.
        dob.updateDate(1990, 5, 15);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date listener's update is posted, so the looper is idled before reading the field.
        shadowOf(patient.getMainLooper()).idle();
        assertEquals("15/06/1990", text(patient.getWindow().getDecorView(), R.id.tv_patient_dob));
        Spinner days = patient.findViewById(R.id.spinner_collection_date);
        Spinner blocks = patient.findViewById(R.id.spinner_collection_slot);
        // Three collection days and four time blocks are offered.
        assertEquals(3, days.getCount());
        assertEquals(4, blocks.getCount());
        days.setSelection(1);
        // Block index 2 is chosen, yet the order later stores 3 for it, so the stored value is not
        // the spinner index.
        blocks.setSelection(2);
        shadowOf(patient.getMainLooper()).idle();
        assertEquals("09:00 AM - 10:00 AM", blocks.getSelectedItem().toString());

        ((EditText) patient.findViewById(R.id.tv_patient_email)).setText("meera.iyer@example.com");
        // The bottom container acts as save; it runs with the corrected email, and after the
        // request the screen finishes.
        patient.findViewById(R.id.ll_bottom_container).performClick();
        ApiServerRule.settle();
        assertTrue(patient.isFinishing());
        Store.Patient saved = api.server.store().customer(3).patients.get(0);
        // The store keeps the birth date in the server's timestamp form and gender as a one-letter
        // code.
        assertEquals("1990-06-15T00:00:00", saved.DateOfBirth);
        assertEquals("F", saved.Gender);

        // Pausing and resuming makes the cart load again, now with the patient and slot, so the
        // bar shows and the slot button hides.
        controller.pause().resume();
        ApiServerRule.settle();
        assertEquals(View.VISIBLE, paymentBar());
        assertEquals(View.GONE, slotButton().getVisibility());
        // The hard-copy choice puts 75 into the memory cart and into the amount to pay.
        cart.findViewById(R.id.ch_lab_hard_copy).performClick();
        ApiServerRule.settle();
        assertEquals(75, BaseUtils.getCartFromMemory().getLabReportHardCopyCharges());
        assertEquals("\u20b91295.00", text(cart.getWindow().getDecorView(), R.id.tv_to_pay));   // 1200 + 75 hard copy + 20 cash

        cart.findViewById(R.id.bt_place_order).performClick();
        ApiServerRule.settle();
        // Placing the order opens its detail; the order number in the extra finds the stored
        // order.
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Store.Order order = api.server.order(detail.getIntExtra("orderNo", 0));
        assertTrue(order.labOrder);
        assertEquals(saved.PatientId, order.patientId);
        assertEquals(3, order.labProvider.get("LabCollectionInstantTimeBlockTemp").getAsInt());
        // The stored order value equals the total shown to pay.
        assertEquals(1295.0, order.value, 0.001);
    }

    @Test
    public void anAddressOutsideTheLabsPinCodesShowsTheNotServiceableMessage() {
        openCart("seed-token-asha", 1, 265, 12);   // Asha's home is at 560034, which Metro Path Labs does not serve
        assertEquals("Lab sample collection is not available at selected address", errorMessage());
        assertEquals(View.GONE, slotButton().getVisibility());
        assertEquals(View.GONE, paymentBar());

        // The handler is called directly and opens a dialog listing the customer's addresses.
        cart.onClickChangeAddress(null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_customer_addresses);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 102);   // the office at 400050
        ApiServerRule.settle();
        // Picking an address the lab serves marks the cart serviceable, clears the error and
        // brings back the slot button.
        assertTrue(BaseUtils.getCartFromMemory().isLabTestServiceable());
        assertEquals("", errorMessage());
        assertEquals(View.VISIBLE, slotButton().getVisibility());
    }
}
