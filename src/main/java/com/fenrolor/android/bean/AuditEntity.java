/*
 * Serializable holder of one boolean flag that starts false.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class AuditEntity implements Serializable {
    public boolean flag = false;
}
