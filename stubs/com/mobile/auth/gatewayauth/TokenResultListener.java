// Stand-in for Aliyun phone-number auth's TokenResultListener (com.mobile.auth.gatewayauth): told an environment-check or login-token result as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
