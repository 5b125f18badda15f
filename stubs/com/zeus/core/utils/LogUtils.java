package com.zeus.core.utils;

import android.util.Log;

/** Stand-in for the Zeus core SDK's logger. */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
