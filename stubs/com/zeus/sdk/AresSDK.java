package com.zeus.sdk;

import android.util.Log;

/** Stand-in for the Ares SDK's lifecycle entry: onCreate only logs. */
public class AresSDK {
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        Log.d("AresSDK", "onCreate");
    }
}
