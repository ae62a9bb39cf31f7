/*
 * Works on the IntentService worker thread: it reads a ResultReceiver and a Location from the
 * intent extras, asks the platform Geocoder for at most one address, and sends SUCCESS_RESULT with
 * the street line, locality, admin area and postal code. It returns without sending when the
 * intent or location is missing, no Geocoder is present, the lookup fails or finds nothing, or no
 * receiver was supplied.
 */
package com.calnotro.pulsepharmacy.utils;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.calnotro.pulsepharmacy.utils.LocationAppUtils.LocationConstants;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns the Location it is given into a street, city, state and postal code with the Geocoder,
 * and answers the ResultReceiver with them; it sends nothing when no address is found.
 */
public class FetchAddressIntentService extends IntentService {

    private static final String TAG = "FetchAddressService";

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The receiver may be null; it is checked only just before sending.
        ResultReceiver receiver = intent.getParcelableExtra(LocationConstants.RECEIVER);
        Location location = intent.getParcelableExtra(LocationConstants.LOCATION_DATA_EXTRA);
        if (location == null || !Geocoder.isPresent()) {
            return;
        }

        List<Address> addresses = null;
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // A blocking lookup limited to one result, acceptable here because it does not run on
            // the main thread.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            // Both failures are only logged; addresses stays null, so the method returns below.
            Log.e(TAG, "Geocoder service not available", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Invalid latitude or longitude: " + location.getLatitude() + ", " + location.getLongitude(), e);
        }

        if (addresses == null || addresses.isEmpty()) {
            return;
        }

        Address address = addresses.get(0);
        Bundle bundle = new Bundle();
        // Any of these values may be null when the Geocoder lacks that part of the address.
        bundle.putString(LocationConstants.LOCATION_DATA_STREET, address.getAddressLine(0));
        bundle.putString(LocationConstants.LOCATION_DATA_CITY, address.getLocality());
        bundle.putString(LocationConstants.LOCATION_DATA_STATE, address.getAdminArea());
        bundle.putString(LocationConstants.LOCATION_DATA_POSTALCODE, address.getPostalCode());
        if (receiver != null) {
            receiver.send(LocationConstants.SUCCESS_RESULT, bundle);
        }
    }
}
