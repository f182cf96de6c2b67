package com.fenrolor.android.bean.evnet;

import java.io.Serializable;

/**
 * A typed event with an optional payload; each subscriber acts on the types it knows.
 */
public class EventMessage<T> implements Serializable {
    public int type;
    /**
     * type decides what data holds, and data may be null.
     */
    public T data;

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
