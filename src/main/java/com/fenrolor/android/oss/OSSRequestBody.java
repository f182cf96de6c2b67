/*
 * A serializable field holder. business starts at 1 and environment at BaseUrl.HOST; all other
 * fields start at Java defaults.
 */
package com.fenrolor.android.oss;

import com.fenrolor.android.app.config.BaseUrl;

import java.io.Serializable;

public class OSSRequestBody implements Serializable {
    public String bucket;
    public int business = 1;
    public String environment = BaseUrl.HOST;
    public String objectName;
    public int mimeType;
    public long size;
    public int mediaType;
}
