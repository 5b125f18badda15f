package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

/**
 * Stand-in for the Ares SDK tools. A remote switch is read from the Java system property of its
 * name ("true" is on, unset is off).
 */
public class SdkTools {

    public static boolean swichState(String name) {
        return Boolean.getBoolean(name);
    }

    /** Opens the game's store page from the activity given to AresPlatform.init, then awards. */
    public static void gotoMarket(AresAwardCallback callback) {
        Activity activity = AresPlatform.getInstance().getActivity();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Log.d("SdkTools", "gotoMarket " + uri);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        callback.onAward("market");
    }
}
