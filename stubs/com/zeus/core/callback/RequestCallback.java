package com.zeus.core.callback;

/** Stand-in for the Zeus core SDK's request callback. */
public interface RequestCallback {

    void onSuccess(Object obj);

    void onFailed(int code, String message);
}
