package com.zeus.core;

/** Stand-in for the Zeus core SDK: it holds the privacy consent given in AresPlatform's dialog. */
public class ZeusSDK {
    private static final ZeusSDK INSTANCE = new ZeusSDK();
    private boolean agreePrivacyPolicy;

    public static ZeusSDK getInstance() {
        return INSTANCE;
    }

    public boolean isAgreePrivacyPolicy() {
        return agreePrivacyPolicy;
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        agreePrivacyPolicy = agree;
    }
}
