// Stand-in for Aliyun phone-number auth's AuthUIControlClickListener (com.mobile.auth.gatewayauth): told clicks on the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
