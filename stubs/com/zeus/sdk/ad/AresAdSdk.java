/*
 * Serves no ads: after init, a reward show reports ON_REWARD and an interstitial show reports
 * CLOSE_AD, while either before init reports ERROR_AD; banners and closeAd only log.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

/**
 * Stand-in for the Ares ad SDK, which serves no ads here. After init a reward video is watched to
 * its reward and an interstitial is closed at once; a show before init is an ad error. Banners
 * are only logged.
 */
public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();
    private boolean initialised;
    private IAdCallbackListener callbackListener;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IAdListener listener) {
        Log.d(TAG, "init");
        initialised = true;
        listener.onInitResult(1, "init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        callbackListener = listener;
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean isIncludeAd() {
        return true;
    }

    public AdType hasRewardAd(Activity activity, String sceneId) {
        return initialised ? AdType.VIDEO : AdType.NONE;
    }

    public void showRewardAd(Activity activity, String sceneId) {
        show(AdType.VIDEO, AdCallbackType.ON_REWARD, sceneId);
    }

    public void showInterstitialAd(Activity activity, String sceneId) {
        show(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, sceneId);
    }

    public void showInterstitialVideoAd(Activity activity, String sceneId) {
        show(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, sceneId);
    }

    public void showBannerAd(Activity activity, int gravity, String sceneId) {
        Log.d(TAG, "showBannerAd gravity=" + gravity + ",sceneId=" + sceneId);
    }

    public void closeAd(AdType adType) {
        Log.d(TAG, "closeAd " + adType);
    }

    private void show(AdType adType, AdCallbackType result, String sceneId) {
        Log.d(TAG, "show " + adType + ",sceneId=" + sceneId);
        callbackListener.onAdCallback(adType, initialised ? result : AdCallbackType.ERROR_AD, sceneId);
    }
}
