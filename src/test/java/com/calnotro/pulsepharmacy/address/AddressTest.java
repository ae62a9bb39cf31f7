/*
 * Tests the address screens against the local API server held by the api rule, running real
 * activities under Robolectric. Each test starts signed in as customer 1 with the manage-address
 * list already open. Helpers fill and submit the new-address form, then pause and resume the list
 * so it is read back the way a user returning to it would see it. Assertions check both the
 * rendered rows and the addresses in the server's store. The last test follows a detected location
 * from the cart, through the geocoding service, into shared preferences.
 */
package com.calnotro.pulsepharmacy.address;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.cart.CartActivity;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.FetchAddressIntentService;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.calnotro.pulsepharmacy.ApiServerRule.withText;
import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    ActivityController<ManageAddressActivity> manage;

    /**
     * Runs before each test: signs in, opens the list and lets pending API work settle, so every
     * test begins with customer 1's two saved addresses on screen.
     */
    @Before
    public void signIn() {
        ApiServerRule.signIn("9876543210", "seed-token-asha", 1);
        manage = Robolectric.buildActivity(ManageAddressActivity.class).setup();
        ApiServerRule.settle();
    }

    /**
     * Reads each row's address text and keeps its second and third lines joined by a comma,
     * dropping name and phone. For example, "3rd Floor, MG Road" and "Bengaluru, Karnataka -
     * 560001" become "3rd Floor, MG Road, Bengaluru, Karnataka - 560001".
     */
    List<String> listed() {
        RecyclerView rv = manage.get().findViewById(R.id.rv_address);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String[] shown = text(row(rv, i), R.id.tv_address).split("\n");   // name, line, city, state - pin, phone
            lines.add(shown[1] + ", " + shown[2]);
        }
        return lines;
    }

    /**
     * Opens the new-address form with the given intent and types into each field whose argument is
     * not null. A null leaves the field as the activity filled it, which is how the edit test
     * keeps the values carried by its intent. It is public and static so the cart test can reuse
     * it.
     */
    public static NewAddressActivity form(Intent intent, String name, String phone, String line, String pin, String city, String state) {
        NewAddressActivity a = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
        ApiServerRule.settle();
        if (name != null) ((EditText) a.findViewById(R.id.et_name)).setText(name);
        if (phone != null) ((EditText) a.findViewById(R.id.et_delivery_contact_no)).setText(phone);
        if (line != null) ((EditText) a.findViewById(R.id.et_addr)).setText(line);
        if (pin != null) ((EditText) a.findViewById(R.id.et_delv_pin_code)).setText(pin);
        if (city != null) ((EditText) a.findViewById(R.id.et_city)).setText(city);
        if (state != null) ((EditText) a.findViewById(R.id.et_state)).setText(state);
        return a;
    }

    /**
     * Submits the form, then pauses and resumes the list screen so the list is read after the
     * server has the change. Settling after each step keeps that order: save first, reload second.
     */
    void save(NewAddressActivity a) {
        a.findViewById(R.id.bt_address_save).performClick();
        ApiServerRule.settle();
        manage.pause().resume();
        ApiServerRule.settle();
    }

    @Test
    public void newAddressSavedThroughTheFormAppearsInTheList() {
        NewAddressActivity a = form(new Intent(), "Asha Rao", "9876543210", "3rd Floor, MG Road", "560001", "Bengaluru", "Karnataka");
        // Picks the Work location type by tapping the view that shows the address_work string
        // inside the form; the saved record below must then read "Work".
        withText(a.findViewById(R.id.cl_address_main), a.getString(R.string.address_work)).performClick();
        save(a);
        assertTrue(a.isFinishing());
        // Customer 1 starts with two addresses, so the new one is the third row, index 2, both on
        // screen and in the store.
        assertEquals(3, listed().size());
        assertEquals("3rd Floor, MG Road, Bengaluru, Karnataka - 560001", listed().get(2));
        pulse.apistub.Store.Address saved = api.server.store().customer(1).addresses.get(2);
        assertEquals("Work", saved.DeliveryLocationType);
        assertEquals("560001", saved.PinCode);
    }

    @Test
    public void editChangesTheAddress() {
        RecyclerView rv = manage.get().findViewById(R.id.rv_address);
        row(rv, 1).findViewById(R.id.bt_edit).performClick();
        // The edit button's started intent is captured instead of followed, and it must carry the
        // tapped address, id 102, under "resAddress".
        Intent edit = shadowOf(manage.get()).getNextStartedActivity();
        assertEquals(102, ((ResAddress) edit.getSerializableExtra("resAddress")).DeliveryAddressId);
        // With all nulls, every field keeps what the form took from the edited address, as the
        // Mumbai city check shows.
        NewAddressActivity a = form(edit, null, null, null, null, null, null);
        assertEquals("Mumbai", ((EditText) a.findViewById(R.id.et_city)).getText().toString());
        ((EditText) a.findViewById(R.id.et_addr)).setText("Flat 9C, Sea View Apartments, Bandra West");
        save(a);
        assertEquals("Flat 9C, Sea View Apartments, Bandra West, Mumbai, Maharashtra - 400050", listed().get(1));
        // The count is still two, so saving an edit replaced the record instead of adding one.
        assertEquals(2, api.server.store().customer(1).addresses.size());
    }

    @Test
    public void deleteAsksThenRemovesTheAddress() {
        RecyclerView rv = manage.get().findViewById(R.id.rv_address);
        row(rv, 0).findViewById(R.id.bt_delete).performClick();
        // The delete button only asks; nothing is removed until the dialog's positive button is
        // clicked.
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ApiServerRule.settle();
        assertEquals(List.of("Flat 7B, Sea View Apartments, Bandra West, Mumbai, Maharashtra - 400050"), listed());
        assertEquals(1, api.server.store().customer(1).addresses.size());
        // Customer 3 keeps both of its addresses, so the delete reached only the signed-in
        // customer's record.
        assertEquals(2, api.server.store().customer(3).addresses.size());
    }

    @Test
    public void tooShortPinCodeShowsTheFieldErrorAndSavesNothing() {
        // A four-digit pin must fail validation. The error sits on the pin field only, the form
        // stays open, and neither the store nor the list changes.
        NewAddressActivity a = form(new Intent(), "Asha Rao", "9876543210", "3rd Floor, MG Road", "5600", "Bengaluru", "Karnataka");
        save(a);
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.error_too_short), ((EditText) a.findViewById(R.id.et_delv_pin_code)).getError().toString());
        assertNull(((EditText) a.findViewById(R.id.et_city)).getError());
        assertEquals(2, api.server.store().customer(1).addresses.size());
        assertEquals(2, listed().size());
    }

    /** Geocoder answers for every location what a test sets in it. */
    @Implements(Geocoder.class)
    public static class GeocoderShadow {
        /**
         * Static, so a test sets it before the service asks for a result.
         */
        static Address found;

        @Implementation
        protected static boolean isPresent() { return true; }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(found);
        }
    }

    @Test
    @Config(shadows = GeocoderShadow.class)
    public void cartGeocodesTheDetectedLocationThroughTheService() {
        GeocoderShadow.found = new Address(Locale.ENGLISH);
        GeocoderShadow.found.setAddressLine(0, "80 Feet Road, Koramangala");
        GeocoderShadow.found.setLocality("Bengaluru");
        GeocoderShadow.found.setAdminArea("Karnataka");
        GeocoderShadow.found.setPostalCode("560034");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        ApiServerRule.settle();
        Location here = new Location("gps");
        here.setLatitude(12.9352);
        here.setLongitude(77.6245);
        // Calls the location callback directly with a fixed point instead of waiting for a
        // provider; the cart must start the address service in response.
        cart.onLocationChanged(here);
        Intent service = shadowOf(cart).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the captured intent is handed
        // to a new service instance and handled synchronously.
        Robolectric.buildIntentService(FetchAddressIntentService.class, service).create().handleIntent();
        ApiServerRule.settle();

        // The result is read back from the "last_known_location" preference as ResAddress JSON.
        // Its fields must match what GeocoderShadow.found was given, while the latitude comes from
        // the Location itself.
        String kept = BaseUtils.getSharedPrefString("last_known_location");
        ResAddress location = new Gson().fromJson(kept, ResAddress.class);
        assertNotNull(location);
        assertEquals("80 Feet Road, Koramangala", location.getAddressLine());
        assertEquals("Bengaluru", location.getCity());
        assertEquals("Karnataka", location.getState());
        assertEquals("560034", location.getPinCode());
        assertEquals(12.9352, location.getLatitude(), 1e-9);
    }
}
