/*
 * Wraps the caller's listener in GiftBagRequestCallback and passes it to s.a; field a is the log
 * tag that a.java uses.
 */
package com.zeus.user.a.b;

import com.zeus.core.b.g.s;
import com.zeus.user.api.gift.OnGiftBagListener;

/**
 * The gift module: its log tag and the gift bag list request.
 */
public final class d {
    static final String a = "ZeusGift";

    public static void a(OnGiftBagListener listener) {
        s.a(new GiftBagRequestCallback(listener));
    }
}
