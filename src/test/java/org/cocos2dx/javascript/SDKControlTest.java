/*
 * Checks SDKControl's static calls by reading Android logs. JsBridge shows the scripts sent to the
 * game and AresAdSdk shows the ad calls. Each test launches a fresh AppActivity, so
 * SDKControl.init has already run; that launch also calls AresAdSdk.init again, which sets
 * initialised back to true after the ad error test clears it. Remote switches are system
 * properties, which clearSwitches unsets after every test so a switch turned on in one test cannot
 * leak into the next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.zeus.sdk.ad.AresAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKControlTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void clearSwitches() {
        System.clearProperty("incentive_ad_2");
        System.clearProperty("showMarket");
        System.clearProperty("kefu");
    }

    /**
     * Returns the messages logged under one tag, in log order; ToolsTest reuses this helper.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startInitialisesPlatformThenAdsThenAresSdk() {
        // Keeps only the genmu and AresSDK tags, so the order must be: platform init result, SDK
        // init, ad SDK init, then AresSDK.onCreate.
        List<String> order = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("genmu") || item.tag.equals("AresSDK")) {
                order.add(item.msg);
            }
        }
        assertEquals(Arrays.asList("init result.code:1;msg:init success", "SDK init successed!",
                "adsSdk init result.", "onCreate"), order);
    }

    @Test
    public void rewardVideoFollowsSwitchAndRewardsBothCallbacks() {
        // Off while incentive_ad_2 is unset, even though the initialised ad SDK reports a reward
        // video.
        assertFalse(SDKControl.isVideoAvaliable("scene"));
        System.setProperty("incentive_ad_2", "true");
        assertTrue(SDKControl.isVideoAvaliable("scene"));

        SDKControl.playVideoAds("scene");
        // A reward is expected to send both the video callback and the interstitial callback, in
        // that order.
        assertEquals(Arrays.asList("cc.videoCallBack()", "cc.innersitialCallBack()"), logs("JsBridge"));
    }

    @Test
    public void interstitialCloseIsRoutedAsReward() {
        SDKControl.playInnersitialAds("scene");
        SDKControl.playInnersitialVideoAds("scene");
        // Closing an interstitial or an interstitial video is expected to send the same pair of
        // scripts as a reward, once for each call.
        assertEquals(Arrays.asList("cc.videoCallBack()", "cc.innersitialCallBack()",
                "cc.videoCallBack()", "cc.innersitialCallBack()"), logs("JsBridge"));
    }

    @Test
    public void adErrorReachesBadCallbackOfItsType() throws Exception {
        // Clears the ad SDK's init flag by reflection, so hasRewardAd returns NONE and every show
        // reports ERROR_AD.
        Field initialised = AresAdSdk.class.getDeclaredField("initialised");
        initialised.setAccessible(true);
        initialised.set(AresAdSdk.getInstance(), false);
        assertFalse(SDKControl.isVideoAvaliable("scene"));

        SDKControl.playVideoAds("scene");
        SDKControl.playInnersitialAds("scene");
        // A video error sends the video bad callback, while an interstitial error still sends the
        // plain interstitial callback.
        assertEquals(Arrays.asList("cc.videoBadCallBack();", "cc.innersitialCallBack()"), logs("JsBridge"));
    }

    @Test
    public void bannerShowsAtBottomAndHides() {
        SDKControl.showBannerAds("scene");
        SDKControl.hideBannerAds();
        // The first entry is the init done at launch; gravity 80 is Android's Gravity.BOTTOM.
        assertEquals(Arrays.asList("init", "showBannerAd gravity=80,sceneId=scene", "closeAd BANNER"),
                logs("AresAdSdk"));
        assertTrue(SDKControl.isIncludeAd());
    }

    @Test
    public void switchesFollowRemoteState() {
        // Both stay off until showMarket and kefu are both set to true.
        assertFalse(SDKControl.canJumpShop());
        assertFalse(SDKControl.removeInstruction());
        System.setProperty("showMarket", "true");
        System.setProperty("kefu", "true");
        assertTrue(SDKControl.canJumpShop());
        assertTrue(SDKControl.removeInstruction());
    }

    @Test
    public void reviewOpensStorePageAndRewards() {
        SDKControl.toReviewGame();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is built from the package name of the activity that AresPlatform kept at
        // init.
        assertEquals("market://details?id=org.cocos2dx.javascript", intent.getDataString());
        // The review sends the high opinion callback exactly once.
        assertEquals(Arrays.asList("cc.highOpinionCallBack();"), logs("JsBridge"));
    }

    @Test
    public void agreeingToPrivacyPolicyIsRecorded() {
        assertFalse(SDKControl.isAgreePrivacyPolicy());
        SDKControl.showProvicyPolicyWindow();
        // The button click is delivered through the main looper; idling it runs the agree handler
        // before consent is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(SDKControl.isAgreePrivacyPolicy());
    }

    @Test
    public void exitFinishesActivity() {
        SDKControl.exitSDK();
        // exitSDK finishes the activity that was handed over at init.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scriptCallsReachBridge() {
        SDKControl.excuteJsCode("ignored");
        SDKControl.testJsCode();
        // The two calls must send exactly these four scripts, and none of them contains the
        // argument "ignored".
        assertEquals(Arrays.asList("console.log(\"genmu1\"+cc.barry);", "console.log(window.aValue)",
                "cc.callback()", "cc.testFun()"), logs("JsBridge"));
    }
}
