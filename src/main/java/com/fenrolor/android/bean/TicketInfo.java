/*
 * Serializable holder of a single ticket string.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Ticket General</p>
 */
public class TicketInfo implements Serializable {
    public String ticket;
}
