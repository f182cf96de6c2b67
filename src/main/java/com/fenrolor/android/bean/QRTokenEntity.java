package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:User QR code details</p>
 */
public class QRTokenEntity implements Serializable {
    public long ticketEndDate;
    public long ticketStartDate;
    public String token;
    public boolean useFlag;//Verification or not
}
