/*
 * Handles the reply to a gift bag list request and keeps a running gift bag list in ZeusCache
 * under "user_gift_bag_list". A usable reply is merged with the cached list, saved back and handed
 * to the listener. An unusable reply, or a failed request, instead serves the cached entries; only
 * when those are also empty does the listener get code -2. onSuccess feeds handleResponse, while
 * onFailed runs the same cache fallback on its own.
 */
package com.zeus.user.a.b;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zeus.core.b.g.s;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;
import com.zeus.user.api.gift.OnGiftBagListener;
import com.zeus.user.api.gift.entity.GiftBagInfo;
import com.zeus.user.api.gift.entity.GiftBagResponse;

import java.util.ArrayList;
import java.util.List;

final class GiftBagRequestCallback implements RequestCallback {
    /**
     * May be null; each notification checks it, so the cache is still updated without a listener.
     */
    final OnGiftBagListener listener;

    GiftBagRequestCallback(OnGiftBagListener listener) {
        this.listener = listener;
    }

    public void handleResponse(String response) {
        LogUtils.d(d.a, "[request gift bag list success] " + response);
        GiftBagResponse giftBagResponse = JSON.parseObject(response, GiftBagResponse.class);
        // The fallback is taken when parsing gave no object, the magic number is null or empty, or
        // the gift list is null or empty; the cache is read but not rewritten on this path.
        if (giftBagResponse == null || TextUtils.isEmpty(giftBagResponse.getMagicNum()) || giftBagResponse.getGifts() == null || giftBagResponse.getGifts().size() <= 0) {
            // Fall back to the cached gift bag list
            List<GiftBagInfo> cacheList = new ArrayList<>();
            String cacheString = ZeusCache.getInstance().getString("user_gift_bag_list");
            if (!TextUtils.isEmpty(cacheString)) {
                List<GiftBagInfo> giftBagInfoList = JSON.parseArray(cacheString, GiftBagInfo.class);
                if (giftBagInfoList != null && giftBagInfoList.size() > 0) {
                    for (GiftBagInfo giftBagInfoItem : giftBagInfoList) {
                        // Whether an entry counts as already present depends on
                        // GiftBagInfo.equals; each kept entry is a copy holding only gift id and
                        // count.
                        if (!cacheList.contains(giftBagInfoItem)) {
                            GiftBagInfo giftBagInfo = new GiftBagInfo();
                            giftBagInfo.setGiftId(giftBagInfoItem.getGiftId());
                            giftBagInfo.setCount(giftBagInfoItem.getCount());
                            cacheList.add(giftBagInfo);
                        }
                    }
                    if (cacheList.size() > 0) {
                        if (listener != null) {
                            listener.onSuccess(cacheList);
                        }
                        return;
                    }
                }
            }
            // Reached when the cache is empty, unparsable or yields nothing; the listener gets a
            // fixed -2 code.
            if (listener != null) {
                listener.onFailed(-2, "[request gift bag list failed] list is null.");
            }
            return;
        }
        final String magicNum = giftBagResponse.getMagicNum();
        List<GiftBagInfo> newGiftList = giftBagResponse.getGifts();
        List<GiftBagInfo> dstGiftList = new ArrayList<>();
        String curGiftBagListString = ZeusCache.getInstance().getString("user_gift_bag_list");
        if (!TextUtils.isEmpty(curGiftBagListString)) {
            List<GiftBagInfo> curGiftBagList = JSON.parseArray(curGiftBagListString, GiftBagInfo.class);
            if (curGiftBagList != null && curGiftBagList.size() > 0) {
                // Merge new gifts with cached ones, summing counts of matching gift ids
                for (GiftBagInfo newGift : newGiftList) {
                    GiftBagInfo dstGift = new GiftBagInfo();
                    dstGift.setGiftId(newGift.getGiftId());
                    int count = newGift.getCount();
                    for (GiftBagInfo curGift : curGiftBagList) {
                        if (newGift.getGiftId().equals(curGift.getGiftId())) {
                            count += curGift.getCount();
                        }
                    }
                    dstGift.setCount(count);
                    dstGiftList.add(dstGift);
                }
                // Cached gifts the merge did not cover are appended as copies, so the stored list
                // keeps gifts missing from this reply.
                for (GiftBagInfo curGift : curGiftBagList) {
                    if (!dstGiftList.contains(curGift)) {
                        GiftBagInfo cachedGift = new GiftBagInfo();
                        cachedGift.setGiftId(curGift.getGiftId());
                        cachedGift.setCount(curGift.getCount());
                        dstGiftList.add(cachedGift);
                    }
                }
            } else {
                // With no usable cache the reply's gift objects are stored as they are.
                dstGiftList.addAll(newGiftList);
            }
        } else {
            dstGiftList.addAll(newGiftList);
        }
        // The merged list replaces the cached string, so the next reply adds onto these summed
        // counts.
        ZeusCache.getInstance().saveString("user_gift_bag_list", JSON.toJSONString(dstGiftList));
        if (listener != null) {
            listener.onSuccess(dstGiftList);
        }
        // Runs only on the merge path, after the cache write and the listener call.
        s.c(magicNum, new a(this));
    }

    /**
     * Same cache fallback as handleResponse; the incoming code appears only in the log, and the
     * listener gets -2 with the message.
     */
    @Override
    public void onFailed(int code, String message) {
        LogUtils.w(d.a, "[request gift bag list failed] code=" + code + ",msg=" + message);
        List<GiftBagInfo> list = new ArrayList<>();
        String cacheStr = ZeusCache.getInstance().getString("user_gift_bag_list");
        if (!TextUtils.isEmpty(cacheStr)) {
            List<GiftBagInfo> giftBagInfoList = JSON.parseArray(cacheStr, GiftBagInfo.class);
            if (giftBagInfoList != null && giftBagInfoList.size() > 0) {
                for (GiftBagInfo giftBagInfoItem : giftBagInfoList) {
                    if (!list.contains(giftBagInfoItem)) {
                        GiftBagInfo giftBagInfo = new GiftBagInfo();
                        giftBagInfo.setGiftId(giftBagInfoItem.getGiftId());
                        giftBagInfo.setCount(giftBagInfoItem.getCount());
                        list.add(giftBagInfo);
                    }
                }
                if (list.size() > 0) {
                    if (listener != null) {
                        listener.onSuccess(list);
                    }
                    return;
                }
            }
        }
        if (listener != null) {
            listener.onFailed(-2, "[request gift bag list failed] msg=" + message);
        }
    }

    /**
     * Expects the payload to be the raw response string; any other type fails the cast.
     */
    @Override
    public void onSuccess(Object obj) {
        handleResponse((String) obj);
    }
}
