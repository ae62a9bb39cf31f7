/*
 * Static helpers shared across the app: a cache of Retrofit clients, one per base URL, whose
 * callbacks are posted to the main looper; typed wrappers over one private SharedPreferences file;
 * cart persistence as Gson JSON in that file; logging for failed requests; and device, image and
 * location-permission helpers. The cart and single-key wrappers reach the preferences through
 * PulseDroid.getAppContext(), so that application context must be available before they are
 * called.
 */
package com.calnotro.pulsepharmacy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calnotro.pulsepharmacy.PulseDroid;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseUtils {

    private static final String PREFS_NAME = "pulse_prefs";
    /**
     * Bound to the main looper, so whatever it posts runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // one client for each base URL, made on first use
    private static final Map<String, PulseApi> apis = new HashMap<>();

    /**
     * The Pulse API at {@link Constants#BASE_URL}.
     */
    public static PulseApi getApi() {
        // Retrofit requires a base URL ending in a slash, and BASE_URL has none.
        return getApi(Constants.BASE_URL + "/");
    }

    /**
     * The Pulse API interface at another base URL; callbacks arrive on the main thread.
     */
    public static synchronized PulseApi getApi(String baseUrl) {
        // The lookup and insert happen inside one synchronized method, so concurrent callers share
        // a single client per URL rather than racing on the HashMap.
        PulseApi api = apis.get(baseUrl);
        if (api == null) {
            // callbackExecutor posts each Retrofit callback to mainHandler, so response handlers
            // may touch views directly.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            api = retrofit.create(PulseApi.class);
            apis.put(baseUrl, api);
        }
        return api;
    }

    // **************** SHARED PREFERENCES **********************

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedPrefs(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getSharedPrefs(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void removeSharedPrefs(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static String getSharedPrefString(String key) {
        // "default_string" is the sentinel for a missing key, which getCartFromMemory tests for.
        return getSharedPrefs(PulseDroid.getAppContext(), key, "default_string");
    }

    public static void setSharedPrefString(String key, String value) {
        setSharedPrefs(PulseDroid.getAppContext(), key, value);
    }

    public static void setSharedPrefInt(String key, int value) {
        setSharedPrefs(PulseDroid.getAppContext(), key, value);
    }

    // **************** CART **********************

    /**
     * The cart kept in memory (shared preferences), or a new empty one.
     */
    public static ResCart getCartFromMemory() {
        String json = getSharedPrefString("cart");
        if (json.equals("default_string"))
            return new ResCart();
        // Malformed JSON makes Gson throw rather than return an empty cart.
        return new Gson().fromJson(json, ResCart.class);
    }

    /**
     * Keeps the cart and its item count, which the cart badge shows.
     */
    public static void saveCartToMemory(ResCart cart) {
        setSharedPrefString("cart", new Gson().toJson(cart));
        // The count is kept as a separate int so the badge can read it without parsing the cart
        // JSON.
        setSharedPrefInt("cart_count", cart.getCartSize());
    }

    // **************** ERRORS **********************

    public static void onErrorBodyHandler(ResponseBody errorBody, String source) {
        try {
            // string() reads the whole body, which OkHttp allows only once per response body.
            Log.e(source, errorBody == null ? "empty response" : errorBody.string());
        } catch (Exception e) {
            Log.e(source, "unreadable error body", e);
        }
    }

    public static void onFailureHandler(Context context, Throwable t, String source) {
        Log.e(source, "request failed", t);
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
    }

    // **************** DEVICE AND IMAGES **********************

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-insensitive prefix check avoids repeating the brand when the model name already
        // includes it, so a model "Brand X1" from maker "brand" returns just "Brand X1".
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase()))
            return model;
        return manufacturer + " " + model;
    }

    public static String convertImageToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 80, Base64 without line breaks, so the result is a single line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap convertBase64ToImage(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static boolean checkLocationServicesPermissionAvailable(Activity activity) {
        // Either fine or coarse location permission is enough for true.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
