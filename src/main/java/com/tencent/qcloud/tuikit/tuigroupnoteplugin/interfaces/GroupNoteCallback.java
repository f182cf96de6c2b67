package com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces;

/**
 * Changes a GroupNotePresenter reports to the views that edit the note.
 */
public interface GroupNoteCallback {
    /**
     * Whether the entries can still be edited (false once the deadline has passed).
     */
    void onEditableChanged(boolean isEditable);

    /**
     * Sent by setNotifyEnabled with the new value.
     */
    void onNotifyChanged(boolean isNotifyEnable);

    /**
     * In epoch milliseconds; 0 means no deadline (see isEnded).
     */
    void onDeadlineChanged(long deadline);
}
