/*
 * Checks Tools' static calls after a fresh AppActivity launch. Analytics calls must reach
 * AresAnalyticsAgent with their values, vibrate must pass whole milliseconds to the system
 * vibrator, and showToast must show its text.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void analyticsReachAgentWithValues() {
        Tools.customEvent("shop", "open");
        Tools.report("record");
        Tools.startLevel("1");
        Tools.finishLevel("1");
        Tools.failLevel("2");
        // customEvent sends a one-entry map from its first argument to its second, logged as
        // {shop=open}; report sends the event without values.
        assertEquals(Arrays.asList("onEvent shop {shop=open}", "onEvent record", "startLevel 1",
                "finishLevel 1", "failLevel 2"), SDKControlTest.logs("AresAnalytics"));
    }

    @Test
    public void vibrateDropsFraction() {
        Tools.vibrate(30.9f);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // 30.9 becomes 30 ms: the fraction is cut off, not rounded.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void showToastShowsText() {
        Tools.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
