package com.calnotro.pulsepharmacy;

import android.app.Application;
import android.content.Context;

public class PulseDroid extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
