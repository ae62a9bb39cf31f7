/*
 * Runs once per process start. It keeps the application context in a static field for code that
 * has no Context at hand, initializes Firebase, and on Android 8.0 and later registers the
 * notification channel with id "default".
 */
package com.calnotro.pulsepharmacy;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.FirebaseApp;

public class PulseDroid extends Application {

    /**
     * Null until onCreate has run, so getAppContext returns null before then.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FirebaseApp.initializeApp(this);
        // the channel of the push notifications (MyFirebaseMessagingService)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("default", "Pulse Pharmacy", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public static Context getAppContext() {
        return context;
    }
}
