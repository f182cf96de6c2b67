/*
 * Serializable tag record with boxed metadata fields, trendsCount held as a string, and a
 * primitive select flag that starts false.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * Description:问候标签信息
 */
public class HiTagEntity implements Serializable {
    public String id;
    public String name;
    public Boolean deleteFlag;
    public Integer sort;
    public String createUserId;
    public Long createTime;
    public Long updateTime;
    public boolean select;
    public String trendsCount;
    public String userName;
}
