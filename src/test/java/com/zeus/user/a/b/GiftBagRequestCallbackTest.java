/*
 * Runs the gift bag request end to end through d.a. The reply comes from the system property
 * zeus.giftBag, and the list is kept in ZeusCache. The test checks what the listener receives and
 * what ends up cached. The listener writes success as the list's JSON and failure as "failed
 * <code>" into result, so each assertion compares plain strings. clear() runs after every test to
 * unset the property and blank the cache key, because both are static and would otherwise carry
 * into the next test.
 */
package com.zeus.user.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.zeus.core.cache.ZeusCache;
import com.zeus.user.api.gift.OnGiftBagListener;
import com.zeus.user.api.gift.entity.GiftBagInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftBagRequestCallbackTest {

    /**
     * The key under which the gift list is cached; the tests read it back directly.
     */
    private static final String KEY = "user_gift_bag_list";
    /**
     * Cached gifts A×3 and B×1, which replies are merged into.
     */
    private static final String CACHED = "[{\"giftId\":\"A\",\"count\":3},{\"giftId\":\"B\",\"count\":1}]";

    private String result;

    private final OnGiftBagListener listener = new OnGiftBagListener() {
        @Override
        public void onSuccess(List<GiftBagInfo> giftBagList) {
            result = JSON.toJSONString(giftBagList);
        }

        @Override
        public void onFailed(int code, String message) {
            result = "failed " + code;
        }
    };

    @After
    public void clear() {
        System.clearProperty("zeus.giftBag");
        ZeusCache.getInstance().saveString(KEY, null);
    }

    @Test
    public void replyIsMergedIntoCacheAndReported() {
        ZeusCache.getInstance().saveString(KEY, CACHED);
        System.setProperty("zeus.giftBag",
                "{\"magicNum\":\"m1\",\"gifts\":[{\"giftId\":\"A\",\"count\":2},{\"giftId\":\"C\",\"count\":4}]}");
        d.a(listener);
        // A3 B1 plus reply A2 C4 gives A5, C4, B1: each reply gift's count is added to a matching
        // cached one, in reply order, and cached gifts that are not in the reply follow after.
        String merged = "[{\"count\":5,\"giftId\":\"A\"},{\"count\":4,\"giftId\":\"C\"},{\"count\":1,\"giftId\":\"B\"}]";
        assertEquals(merged, result);
        assertEquals(merged, ZeusCache.getInstance().getString(KEY));
        // Entry 1 under the gift tag must be the report of the reply's magicNum m1, which is made
        // after the merge.
        assertEquals("[report magic num success] m1", ShadowLog.getLogsForTag(d.a).get(1).msg);

        // Once m1 is reported, s.a answers the same property with {}, so this second request must
        // return the merged list unchanged rather than add A2 C4 a second time.
        result = null;
        d.a(listener);
        assertEquals(merged, result);
    }

    @Test
    public void emptyReplyServesCacheWithoutSaving() {
        ZeusCache.getInstance().saveString(KEY, CACHED);
        // A reply without gifts serves the cached list and leaves the cached string exactly as it
        // was.
        System.setProperty("zeus.giftBag", "{}");
        d.a(listener);
        assertEquals("[{\"count\":3,\"giftId\":\"A\"},{\"count\":1,\"giftId\":\"B\"}]", result);
        assertEquals(CACHED, ZeusCache.getInstance().getString(KEY));
    }

    @Test
    public void failedRequestServesCacheElseFails() {
        ZeusCache.getInstance().saveString(KEY, CACHED);
        // With zeus.giftBag unset the request fails, yet the cached list is still delivered as a
        // success.
        d.a(listener);
        assertEquals("[{\"count\":3,\"giftId\":\"A\"},{\"count\":1,\"giftId\":\"B\"}]", result);

        ZeusCache.getInstance().saveString(KEY, null);
        d.a(listener);
        // With no cache either, the listener gets code -2, not the -1 that s.a passes, and nothing
        // is written to the cache.
        assertEquals("failed -2", result);
        assertNull(ZeusCache.getInstance().getString(KEY));
    }
}
