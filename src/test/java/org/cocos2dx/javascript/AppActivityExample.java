/*
 * Sends every Android log to standard output and launches the activity so both bridges are
 * initialised. It then plays one level the way the scripts do: a reward video if one is available,
 * an interstitial, a store review if the shop switch is on, and finally a gift bag request. It
 * asserts nothing; its output is for reading.
 */
package org.cocos2dx.javascript;

import com.alibaba.fastjson.JSON;
import com.zeus.user.a.b.d;
import com.zeus.user.api.gift.OnGiftBagListener;
import com.zeus.user.api.gift.entity.GiftBagInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start command's example: launches AppActivity, then calls the bridges as the game's scripts
 * do and prints what reaches the script bridge and the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() {
        // Set before the activity is built, so the SDK init logs are printed too.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        Tools.startLevel("1");
        // False unless the incentive_ad_2 property is true, as SDKControlTest shows, so by default
        // no video plays.
        if (SDKControl.isVideoAvaliable("level_end")) {
            SDKControl.playVideoAds("level_end");
        }
        SDKControl.playInnersitialAds("level_end");
        Tools.finishLevel("1");
        // False unless showMarket is true, so by default no review runs.
        if (SDKControl.canJumpShop()) {
            SDKControl.toReviewGame();
        }
        // With zeus.giftBag unset and nothing cached, this prints failure code -2, matching
        // GiftBagRequestCallbackTest.
        d.a(new OnGiftBagListener() {
            @Override
            public void onSuccess(List<GiftBagInfo> giftBagList) {
                System.out.println("gift bag list: " + JSON.toJSONString(giftBagList));
            }

            @Override
            public void onFailed(int code, String message) {
                System.out.println("gift bag list failed: " + code + " " + message);
            }
        });
    }
}
