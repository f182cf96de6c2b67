package com.tencent.qcloud.tuikit.tuigroupnoteplugin.creator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

/**
 * Content page of the note creator. A new note goes to the group named by the activity's
 * "group_id" extra.
 */
public class GroupNoteEditFragment extends Fragment {
    private final GroupNotePresenter presenter;

    public GroupNoteEditFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (presenter.getGroupNoteBean() == null && getActivity() != null && getActivity().getIntent() != null) {
            presenter.setGroupID(getActivity().getIntent().getStringExtra("group_id"));
        }
        GroupNoteCreatorContentLayout contentLayout = new GroupNoteCreatorContentLayout(getContext());
        contentLayout.setPresenter(presenter);
        return contentLayout;
    }
}
