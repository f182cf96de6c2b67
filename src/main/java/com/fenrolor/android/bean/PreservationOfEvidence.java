package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Deposition information and order</p>
 */
public class PreservationOfEvidence implements Serializable {
    public int id;
    public String title;//Title
    public String author;//Author
    public String mobile;//Phone
    public String idcard;//ID number
    public String url;//Url
    public String ticketId;//ZXL result set ID
    public Boolean deleteFlag;//Delete flag
    public long createTime;//Create Time
    public String certificateUrl;//Certificate
    public String authorizationUrl;//Authorization letter
    public int type;
    public int tdId;//User ID
    public int zxlId;//ZXL Certificate service ID
    public int status;
    public String ticket;//Ticket
}
