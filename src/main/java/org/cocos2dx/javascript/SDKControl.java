/*
 * Static bridge between the Cocos2d-x JavaScript game layer and the Ares SDKs, built around the
 * activity that init stores and later calls use. init starts the platform SDK, then the ad SDK,
 * then calls AresSDK.onCreate. Ad results from the ad callback listener are routed to
 * onRewardCallback or onBadCallback, which call fixed cc.* functions in JavaScript. JavaScript is
 * evaluated through runOnGLThread, since the Cocos JS engine runs on the GL thread. Feature
 * switches such as "showMarket", "kefu" and "incentive_ad_2" are read through SdkTools.swichState.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;

import com.zeus.core.ZeusSDK;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.tools.SdkTools;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKControl {

    /**
     * Log tag used by log, and so by Tools too.
     */
    final static String GENMU = "genmu";
    /**
     * Null until init runs, so ad, JS and privacy calls made earlier fail.
     */
    static AppActivity activity;

    public static boolean canJumpShop() {
        // Returns the "showMarket" switch exactly as read.
        boolean canJump = SdkTools.swichState("showMarket");
        log("是否能够跳转商店:" + canJump);
        return canJump;
    }

    /**
     * The snippets run later on the GL thread, so the log below is written when they are queued,
     * not after they ran.
     */
    public static void excuteJsCode(String jscode) {

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("console.log(\"genmu1\"+cc.barry);");
                Cocos2dxJavascriptJavaBridge.evalString("console.log(window.aValue)");
                Cocos2dxJavascriptJavaBridge.evalString("cc.callback()");
            }
        });

        log("js code excuted!");
    }

    /**
     * When the ad SDK reports it handled the back press the method stops there; otherwise the
     * platform SDK's exit flow runs.
     */
    public static void exitSDK() {

        log("返回键");
        if (AresAdSdk.getInstance().onBackPressed()) {
            return;
        }

        AresPlatform.getInstance().exitSDK();
    }

    public static void hideBannerAds() {

        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }


    public static void init(AppActivity act) {

        // Stored first because both init helpers pass it to the SDKs.
        activity = act;

        //主SDK先初始化
        initMainSDK();

        //广告SDK稍后初始化
        initAdsSDK();

        AresSDK.getInstance().onCreate();
    }

    protected static void initAdsSDK() {

        AresAdSdk.getInstance().init(activity, new IAdListener() {
            @Override
            public void onInitResult(int code, String message) {

                Log.v(GENMU, "adsSdk init result.");
            }

            @Override
            public void onAward(String eventType) {
            }

        });

        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {

                log("onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);

                // CLOSE_AD falls through to ON_REWARD, so closing an ad is treated as a reward;
                // ON_REWARD_FAILED and ERROR_AD both go to onBadCallback, and any other callback
                // type is only logged.
                switch (adCallbackType) {
                    case CLOSE_AD:
                    case ON_REWARD:
                        onRewardCallback(adType);
                        break;
                    case ON_REWARD_FAILED:
                        log("激励广告奖励失败（包括没看完或者是没点击插屏）回调");
                        onBadCallback(adType);
                        break;
                    case ERROR_AD:

                        log("调用广告错误");
                        onBadCallback(adType);
                        break;
                }

            }
        });
    }

    protected static void initMainSDK() {

        AresPlatform.getInstance().init(activity, new AresInitListener() {
            @Override
            public void onInitResult(int result, String msg) {
                Log.d(GENMU, "init result.code:" + result + ";msg:" + msg);
                // Codes other than 1 and 2 get only the generic log line above.
                switch (result) {
                    case 1://初始化成功

                        Log.d(GENMU, "SDK init successed!");
                        break;
                    case 2://初始化失败

                        Log.d(GENMU, "SDK init failed!");
                        break;
                }
            }

            @Override
            public void onLoginResult(int result, AresToken token) {

            }

            @Override
            public void onSwitchAccount(AresToken token) {

            }

            @Override
            public void onLogout() {

            }

            @Override
            public void onPayResult(int result, String msg) {

            }
        });
    }

    public static boolean isAgreePrivacyPolicy() {

        return ZeusSDK.getInstance().isAgreePrivacyPolicy();
    }

    public static boolean isIncludeAd() {

        return AresAdSdk.getInstance().isIncludeAd();
    }

    /**
     * True only when the "incentive_ad_2" switch is on and the ad SDK has a reward ad for the
     * scene; with the switch on but hasRewardAd returning AdType.NONE the result is false.
     */
    public static boolean isVideoAvaliable(String sceneId) {

        boolean videoSwitchOn = SdkTools.swichState("incentive_ad_2");
        log("incentive_ad_2 state: " + videoSwitchOn);
        boolean result = AresAdSdk.getInstance().hasRewardAd(activity, sceneId) != AdType.NONE && videoSwitchOn;
        log("isVideoAvaliable:" + result);
        return result;
    }

    public static void log(String log) {

        Log.d(GENMU, log);
    }

    /**
     * VIDEO and INTERSTITIAL each trigger a JS callback; BANNER and any other type do nothing.
     */
    public static void onBadCallback(AdType adType) {

        log("onBadCallback.");
        switch (adType) {

            case VIDEO:

                //视频广告，未看完 ·

                runVideoBadCallBack();

                break;
            case BANNER:

                break;
            case INTERSTITIAL:

                //没点击插屏

                runInnersitialCallBack();

                break;
        }

    }

    /**
     * Same routing as onBadCallback, so a closed video counts as not fully watched and a closed
     * interstitial fires the interstitial callback.
     */
    public static void onClosedCallback(AdType adType) {

        log("onClosedCallback");
        switch (adType) {

            case VIDEO:
                runVideoBadCallBack();
                break;
            case BANNER:

                break;
            case INTERSTITIAL:

                runInnersitialCallBack();

                break;
        }
    }

    /**
     * Ignores adType and fires both the video and the interstitial JS callbacks, so the JS side
     * receives both for a single ad.
     */
    public static void onRewardCallback(AdType adType) {

        log("无论插屏还是视频都应当给与奖励!");
        runVideoCallBack();
        runInnersitialCallBack();
    }

    public static void playInnersitialAds(String sceneId) {

        AresAdSdk.getInstance().showInterstitialAd(activity, sceneId);
    }

    public static void playInnersitialVideoAds(String sceneId) {

        AresAdSdk.getInstance().showInterstitialVideoAd(activity, sceneId);
    }

    public static void playVideoAds(String sceneId) {

        AresAdSdk.getInstance().showRewardAd(activity, sceneId);
    }

    public static boolean removeInstruction() {
        // Returns the "kefu" switch exactly as read.
        boolean hasInstruction = SdkTools.swichState("kefu");
        log("游戏卸载说明是否出现:" + hasInstruction);
        return hasInstruction;
    }

    /**
     * Each run*CallBack posts one fixed cc.* call to the GL thread and returns before it runs; its
     * log line also runs on that thread.
     */
    public static void runInnersitialCallBack() {

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                log("插屏广告奖励。");
                Cocos2dxJavascriptJavaBridge.evalString("cc.innersitialCallBack()");
            }
        });
    }

    public static void runJumpShopCallBack() {

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                log("好评奖励。");
                Cocos2dxJavascriptJavaBridge.evalString("cc.highOpinionCallBack();");
            }
        });
    }

    public static void runVideoBadCallBack() {

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                log("视频未看完奖励。");
                Cocos2dxJavascriptJavaBridge.evalString("cc.videoBadCallBack();");
            }
        });
    }

    public static void runVideoCallBack() {

        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                log("视频广告奖励。");
                Cocos2dxJavascriptJavaBridge.evalString("cc.videoCallBack()");
            }
        });

    }

    public static void showBannerAds(String sceneId) {

        // The banner is anchored to the bottom of the screen.
        AresAdSdk.getInstance().showBannerAd(activity, Gravity.BOTTOM, sceneId);
    }

    public static void showProvicyPolicyWindow() {

        AresPlatform.getInstance().showPrivacyPolicy(activity);
    }

    public static void testJsCode() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.testFun()");
            }
        });
    }


    /**
     * The JS good-review callback fires only when the market jump reports an award through
     * SdkTools.
     */
    public static void toReviewGame() {

        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String arg) {

                runJumpShopCallBack();
            }
        });
    }

}
