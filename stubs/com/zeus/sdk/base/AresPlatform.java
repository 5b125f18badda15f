package com.zeus.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.zeus.core.ZeusSDK;

/**
 * Stand-in for the Ares platform SDK: no sign-in or pay service. init keeps the activity and
 * reports success; the privacy policy is a plain dialog whose agree button records consent.
 */
public class AresPlatform {
    private static final AresPlatform INSTANCE = new AresPlatform();
    private Activity activity;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.d("AresPlatform", "init");
        this.activity = activity;
        listener.onInitResult(1, "init success");
    }

    public void exitSDK() {
        Log.d("AresPlatform", "exitSDK");
        activity.finish();
    }

    public void showPrivacyPolicy(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("This game uses ad and analytics services.")
                .setPositiveButton("Agree", (dialog, which) -> ZeusSDK.getInstance().setAgreePrivacyPolicy(true))
                .setNegativeButton("Disagree", null)
                .show();
    }
}
