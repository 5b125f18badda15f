package com.zeus.sdk.ad.base;

/** Stand-in for the Ares ad SDK's callback types. */
public enum AdCallbackType {
    CLOSE_AD, ON_REWARD, ON_REWARD_FAILED, ERROR_AD
}
