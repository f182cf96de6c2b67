/*
 * Serializable upload state with long byte sizes, int progress and status, error and message text,
 * and nested data of url, name and fullname.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class UploadResult implements Serializable {

    public Integer code;
    public long totalSize;
    public long currentSize;
    public int progress;
    public int status;
    public String error;
    public String message;
    public DataDTO data;

    public static class DataDTO {

        public String url;
        public String name;
        public String fullname;
    }
    
}
