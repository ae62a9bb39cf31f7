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
 * and answers the ResultReceiver with them.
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
        ResultReceiver receiver = intent.getParcelableExtra(LocationConstants.RECEIVER);
        Location location = intent.getParcelableExtra(LocationConstants.LOCATION_DATA_EXTRA);
        if (location == null) {
            deliverFailure(receiver, "No location data provided");
            return;
        }
        if (!Geocoder.isPresent()) {
            deliverFailure(receiver, "Geocoder not available");
            return;
        }

        List<Address> addresses = null;
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            Log.e(TAG, "Geocoder service not available", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Invalid latitude or longitude: " + location.getLatitude() + ", " + location.getLongitude(), e);
        }

        if (addresses == null || addresses.isEmpty()) {
            deliverFailure(receiver, "No address found");
            return;
        }

        Address address = addresses.get(0);
        StringBuilder addressLines = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (addressLines.length() > 0) {
                addressLines.append(", ");
            }
            addressLines.append(address.getAddressLine(i));
        }

        Bundle bundle = new Bundle();
        bundle.putString(LocationConstants.RESULT_DATA_KEY, addressLines.toString());
        bundle.putString(LocationConstants.LOCATION_DATA_STREET, street(address, addressLines.toString()));
        bundle.putString(LocationConstants.LOCATION_DATA_AREA, address.getSubLocality());
        bundle.putString(LocationConstants.LOCATION_DATA_CITY, address.getLocality());
        bundle.putString(LocationConstants.LOCATION_DATA_STATE, address.getAdminArea());
        bundle.putString(LocationConstants.LOCATION_DATA_POSTALCODE, address.getPostalCode());
        if (receiver != null) {
            receiver.send(LocationConstants.SUCCESS_RESULT, bundle);
        }
    }

    // the street: the first address line when the geocoder gives one, else thoroughfare and number
    private String street(Address address, String addressLines) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        if (address.getThoroughfare() != null) {
            return address.getSubThoroughfare() != null
                    ? address.getSubThoroughfare() + " " + address.getThoroughfare()
                    : address.getThoroughfare();
        }
        return addressLines;
    }

    private void deliverFailure(ResultReceiver receiver, String message) {
        Log.w(TAG, message);
        if (receiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(LocationConstants.RESULT_DATA_KEY, message);
        receiver.send(LocationConstants.FAILURE_RESULT, bundle);
    }
}
