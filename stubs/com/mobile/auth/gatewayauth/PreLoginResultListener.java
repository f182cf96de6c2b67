// Stand-in for Aliyun phone-number auth's PreLoginResultListener (com.mobile.auth.gatewayauth): told the result of pre-fetching the number.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
