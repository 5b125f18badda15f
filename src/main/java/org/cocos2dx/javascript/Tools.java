/*
 * Static helpers the JS layer calls to report level progress and custom events to
 * AresAnalyticsAgent, log through SDKControl.log, vibrate and show toasts.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

import com.zeus.sdk.AresAnalyticsAgent;

import java.util.HashMap;

/**
 * Static helpers called from the JS layer. init must run before vibrate and showToast, or vibrator
 * and activity are still null.
 */
public class Tools {

    static Vibrator vibrator;
    static Activity activity;


    public static void customEvent(String eventName, String value) {

        // The event name doubles as the parameter key, so customEvent("shop", "open") sends event
        // "shop" with {shop=open}.
        HashMap<String, String> params = new HashMap<>();

        params.put(eventName, value);
        AresAnalyticsAgent.onEvent(eventName, params);
    }

    public static void failLevel(String levelId) {

        SDKControl.log("report fail levelid" + levelId);
        AresAnalyticsAgent.failLevel(levelId);
    }

    public static void finishLevel(String levelId) {

        SDKControl.log("report finish levelid" + levelId);
        AresAnalyticsAgent.finishLevel(levelId);
    }

    public static void init(Activity activity) {
        Tools.activity = activity;
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

    }

    public static void report(String record) {
        SDKControl.log("report.");

        AresAnalyticsAgent.onEvent(record);
    }

    /**
     * Posted to the UI thread because a toast must be shown from there; text is final so the
     * runnable can read it.
     */
    public static void showToast(final String text) {
        SDKControl.log("show toast.");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void startLevel(String levelId) {
        SDKControl.log("report start levelid" + levelId);
        AresAnalyticsAgent.startLevel(levelId);
    }

    /**
     * The float is cast to a long number of milliseconds, dropping any fraction: 150.7 becomes
     * 150.
     */
    public static void vibrate(final float time) {
        SDKControl.log("vibrate.");
        vibrator.vibrate((long) time);
    }
}
