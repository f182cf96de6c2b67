package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

/**
 * Told when the entries of a note change.
 */
public interface OnGroupNoteUpdateListener {
    /**
     * Called on every presenter change notification.
     */
    void onGroupNoteUpdated();
}
