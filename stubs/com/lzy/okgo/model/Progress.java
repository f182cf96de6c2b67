// Stand-in for OkGo's model.Progress: how far one upload has got.
package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * OkGo's class holds more fields than these three.
 */
public class Progress implements Serializable {
    public float fraction;
    public long currentSize;
    public long totalSize;
}
