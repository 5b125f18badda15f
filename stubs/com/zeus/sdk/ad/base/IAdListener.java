package com.zeus.sdk.ad.base;

/** Stand-in for the Ares ad SDK's init listener. */
public interface IAdListener {

    void onInitResult(int code, String message);

    void onAward(String eventType);
}
