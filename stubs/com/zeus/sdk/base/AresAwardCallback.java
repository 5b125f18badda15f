package com.zeus.sdk.base;

/** Stand-in for the Ares SDK's award callback. */
public interface AresAwardCallback {

    void onAward(String arg);
}
