/*
 * Logs how reporting a gift bag reply's magic number ends, under the gift tag in d: success at
 * debug level with the reply object, failure as a warning.
 */
package com.zeus.user.a.b;

import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;

/**
 * Callback for the magic number report that follows a gift bag list with gifts.
 */
final class a implements RequestCallback {

    a(GiftBagRequestCallback callback) {
    }

    @Override
    public void onSuccess(Object obj) {
        // GiftBagRequestCallbackTest reads this exact text as the second log under the gift tag,
        // so changing the wording breaks that test.
        LogUtils.d(d.a, "[report magic num success] " + obj);
    }

    @Override
    public void onFailed(int code, String message) {
        LogUtils.w(d.a, "[report magic num failed] code=" + code + ",msg=" + message);
    }
}
