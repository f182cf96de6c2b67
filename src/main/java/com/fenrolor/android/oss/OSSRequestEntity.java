/*
 * Pairs a request time with a params string and formats both as backslash-escaped JSON text.
 */
package com.fenrolor.android.oss;

import java.io.Serializable;

public class OSSRequestEntity implements Serializable {

    public String reqtime;
    public String params;

    public OSSRequestEntity(String reqtime, String params) {
        this.reqtime = reqtime;
        this.params = params;
    }

    @Override
    public String toString() {
        // Each \\\" literal emits \" and the values are inserted unchanged. For example, reqtime T
        // and params P give {\"reqtime\":\"T\",\"params\":\"P\"}.
        return "{\\\"reqtime\\\":\\\"" + reqtime + "\\\",\\\"params\\\":\\\"" + params + "\\\"}";
    }
}
