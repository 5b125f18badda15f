package com.zeus.sdk.ad.base;

/** Stand-in for the Ares ad SDK's ad types. */
public enum AdType {
    NONE, BANNER, INTERSTITIAL, VIDEO
}
