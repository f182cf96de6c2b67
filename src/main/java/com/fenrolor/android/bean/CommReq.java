/*
 * Serializable request body of three strings: payType, ticket and ext.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class CommReq implements Serializable {
    public String payType;
    public String ticket;
    public String ext;
}
