package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Group Jump QR code</p>
 */
public class GroupQrCode implements Serializable {
    public String url;//Address to jump to
}
