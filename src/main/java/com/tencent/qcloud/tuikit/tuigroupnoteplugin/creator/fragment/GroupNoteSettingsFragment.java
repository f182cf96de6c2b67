/*
 * Builds the note creator's settings page as a GroupNoteCreatorSettingsLayout bound to a
 * presenter. That presenter is the one passed to the constructor or, for a fragment built without
 * one, the host TUIGroupNoteCreatorActivity's.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorSettingsLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

/**
 * Settings page of the note creator.
 */
public class GroupNoteSettingsFragment extends Fragment {
    private final GroupNotePresenter presenter;

    public GroupNoteSettingsFragment() {
        this.presenter = null;
    }

    public GroupNoteSettingsFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is created in code rather than inflated, so inflater and container are not
        // used.
        GroupNoteCreatorSettingsLayout settingsLayout = new GroupNoteCreatorSettingsLayout(getContext());
        GroupNotePresenter notePresenter = presenter;
        // A fragment re-created by the system has no presenter; it then uses the host activity's.
        if (notePresenter == null && getActivity() instanceof TUIGroupNoteCreatorActivity) {
            notePresenter = TUIGroupNoteCreatorActivity.getPresenter((TUIGroupNoteCreatorActivity) getActivity());
        }
        // The layout is bound to whichever presenter the steps above found.
        settingsLayout.setPresenter(notePresenter);
        return settingsLayout;
    }
}
