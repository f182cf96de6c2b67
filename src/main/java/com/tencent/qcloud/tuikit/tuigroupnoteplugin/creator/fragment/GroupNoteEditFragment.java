package com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

/**
 * Content page of the note creator. A new note goes to the group named by the activity's
 * "group_id" extra.
 */
public class GroupNoteEditFragment extends Fragment {
    private final GroupNotePresenter presenter;

    /**
     * The system uses this constructor when it re-creates the fragment. The presenter then comes
     * from the host activity in onCreateView.
     */
    public GroupNoteEditFragment() {
        this.presenter = null;
    }

    public GroupNoteEditFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GroupNotePresenter notePresenter = presenter;
        // A fragment re-created by the system has no presenter; it then uses the host activity's.
        if (notePresenter == null && getActivity() instanceof TUIGroupNoteCreatorActivity) {
            notePresenter = TUIGroupNoteCreatorActivity.getPresenter((TUIGroupNoteCreatorActivity) getActivity());
        }
        // Only a new note, which has no note bean yet, takes its group from the "group_id" extra.
        // An existing note keeps the group of its bean.
        if (notePresenter.getGroupNoteBean() == null && getActivity() != null && getActivity().getIntent() != null) {
            notePresenter.setGroupID(getActivity().getIntent().getStringExtra("group_id"));
        }
        GroupNoteCreatorContentLayout contentLayout = new GroupNoteCreatorContentLayout(getContext());
        contentLayout.setPresenter(notePresenter);
        return contentLayout;
    }
}
