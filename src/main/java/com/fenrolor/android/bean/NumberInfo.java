/*
 * Serializable bundle of nine int counters, from fanceCount to followCount; any count not set
 * reads as zero.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Number of personal center information</p>
 */
public class NumberInfo implements Serializable {

    public int fanceCount;
    public int likeCount;
    public int tdCardCount;
    public int tdFriendCount;
    public int tdTrendsCount;
    public int chainCount;
    public int orderCount;
    public int activityCount;
    public int followCount;

}
