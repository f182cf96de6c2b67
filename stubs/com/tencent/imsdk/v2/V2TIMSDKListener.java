// Stand-in for the IM SDK's V2TIMSDKListener (connection and login state callbacks).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {}

    public void onConnectSuccess() {}

    public void onConnectFailed(int code, String error) {}

    public void onKickedOffline() {}

    public void onUserSigExpired() {}

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {}

    public void onExperimentalNotify(String key, Object param) {}
}
