/*
 * Serializable response with an Integer code, a message and nested data holding one url.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class ServerBody implements Serializable {
    public Integer code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        public String url;
    }
}
