package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

/**
 * Changes to the list of group names.
 */
public interface GroupNameListener {
    /**
     * Carries only names; a group's conversations come through the other listeners.
     */
    void onGroupAdded(String groupName);

    void onGroupDeleted(String groupName);

    void onGroupRenamed(String oldName, String newName);
}
