package com.zeus.core.b.g;

import com.zeus.core.callback.RequestCallback;

/**
 * Stand-in for the Zeus gift server. Its reply to the gift bag list request is the Java system
 * property "zeus.giftBag"; unset, the server can't be reached. Once a reply's magic number is
 * reported, its gifts are delivered and later requests get no gifts ({}).
 */
public final class s {
    private static String served;
    private static String delivered;

    public static void a(RequestCallback callback) {
        served = System.getProperty("zeus.giftBag");
        if (served == null) {
            callback.onFailed(-1, "gift server can't be reached");
        } else {
            callback.onSuccess(served.equals(delivered) ? "{}" : served);
        }
    }

    public static void c(String magicNum, RequestCallback callback) {
        delivered = served;
        callback.onSuccess(magicNum);
    }
}
