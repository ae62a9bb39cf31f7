/*
 * Answers two device questions, whether location services are switched on and whether the OS is
 * Lollipop or newer, and holds the shared result codes and intent keys used to pass location
 * results. isLocationEnabled picks its check by API level. On older systems it tests whether any
 * location provider is allowed.
 */
package com.calnotro.pulsepharmacy.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class LocationAppUtils {


    /**
     * Returns false both when location is off and when the system setting cannot be read, so
     * callers cannot tell the two cases apart.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                // Any mode other than off counts as enabled, including battery-saving and
                // sensors-only modes.
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Below KitKat the allowed providers come back as one string. A null or empty value
            // means no provider is enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * True on API 21 and above.
     */
    public static boolean hasLollipop() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public class LocationConstants {
        public static final int SUCCESS_RESULT = 0;

        public static final int FAILURE_RESULT = 1;

        public static final String PACKAGE_NAME =
                "com.sample.demo.maplocation";

        /**
         * Every key gets the same prefix so these intent extras do not clash with keys from other
         * components.
         */
        public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

        public static final String RESULT_DATA_KEY = PACKAGE_NAME +
                ".RESULT_DATA_KEY";

        public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
                ".LOCATION_DATA_EXTRA";

        public static final String LOCATION_DATA_STREET = PACKAGE_NAME+
                ".LOCATION_DATA_STREET";
        public static final String LOCATION_DATA_CITY = PACKAGE_NAME+
                ".LOCATION_DATA_CITY";
        public static final String LOCATION_DATA_STATE = PACKAGE_NAME+
                ".LOCATION_DATA_STATE";

        public static final String LOCATION_DATA_AREA = PACKAGE_NAME+
                ".LOCATION_DATA_AREA";
        public static final String LOCATION_DATA_POSTALCODE = PACKAGE_NAME+
                ".LOCATION_DATA_POSTALCODE";


    }
}
