package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

/** Stand-in for the Ares platform SDK's init listener. */
public interface AresInitListener {

    void onInitResult(int result, String msg);

    void onLoginResult(int result, AresToken token);

    void onSwitchAccount(AresToken token);

    void onLogout();

    void onPayResult(int result, String msg);
}
