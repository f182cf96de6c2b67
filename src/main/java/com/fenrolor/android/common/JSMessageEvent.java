/*
 * Serializable holder that carries one public, mutable message string.
 */
package com.fenrolor.android.common;

import java.io.Serializable;

public class JSMessageEvent implements Serializable {
    public String message;
    public JSMessageEvent(String message) {
        this.message = message;
    }
}
