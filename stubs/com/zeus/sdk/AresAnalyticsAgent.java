/*
 * Writes every event and level step, with values, to the debug log.
 */
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

/** Stand-in for the Ares analytics service: each event is logged with its values. */
public class AresAnalyticsAgent {
    private static final String TAG = "AresAnalytics";

    public static void onEvent(String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> values) {
        Log.d(TAG, "onEvent " + eventId + " " + values);
    }

    public static void startLevel(String levelId) {
        Log.d(TAG, "startLevel " + levelId);
    }

    public static void finishLevel(String levelId) {
        Log.d(TAG, "finishLevel " + levelId);
    }

    public static void failLevel(String levelId) {
        Log.d(TAG, "failLevel " + levelId);
    }
}
