/*
 * Serializable entry with a name, sort order, start and end times, image and count fields, holding
 * a list of nested content items.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;
import java.util.List;

public class ActiveInfo implements Serializable {

    public int busType;
    public int sort;
    public String name;
    public int showTime;
    public long startTime;
    public long endTime;
    public String showImgs;
    public long createTime;
    public long updateTime;
    public int id;
    public String operator;
    public int showCount;
    public boolean deleteFlag;
    public int state;
    public long time ;
    public List<ContentListDTO> contentList;

    /**
     * Content item with its own url and images; it is Serializable too, so contentList can be
     * serialized with its parent.
     */
    public static class ContentListDTO implements Serializable {

        public int id;
        public String name;
        public String url;
        public int imgType;
        public String imgs;
        public boolean deleteFlag;
        public int popoverId;
        public long createTime;
    }
}
