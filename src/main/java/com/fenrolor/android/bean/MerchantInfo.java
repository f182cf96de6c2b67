/*
 * Serializable merchant record whose boxed fields, such as id, status, ratio and timestamps, can
 * be null when not set.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class MerchantInfo implements Serializable {

    public Integer id;
    public String orgName;
    public String orgCode;
    public String auth;
    public String orgLogo;
    public Integer status;
    public Integer ratio;
    public Integer reduceTicket;
    public Long createTime;
    public Long updateTime;
    public Boolean deleteFlag;
}
