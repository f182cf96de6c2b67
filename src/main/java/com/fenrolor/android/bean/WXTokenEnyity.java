package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * WeChat's answer to an auth code exchange.
 */
public class WXTokenEnyity implements Serializable {
    /**
     * Only openid is kept from the answer.
     */
    public String openid;
}
