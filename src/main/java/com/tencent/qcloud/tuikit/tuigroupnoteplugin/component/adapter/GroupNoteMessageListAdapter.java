/*
 * Shows a note's entries as plain text rows in its message card, reading them from a
 * GroupNotePresenter on every bind. setPresenter rebinds the whole list, and the presenter
 * refreshes it through its own change notices. Up to MAX_SHOWN entries get a row each; any further
 * entries are replaced by a single expand row.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.List;

/**
 * The entries of a note in its message card: "n. name text", at most MAX_SHOWN of them, then an
 * expand row ("…") when there are more.
 */
public class GroupNoteMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MAX_SHOWN = 5;

    private GroupNotePresenter presenter;

    public GroupNotePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GroupNotePresenter presenter) {
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    /**
     * Only reached after getItemCount has returned a positive count, which needs a presenter.
     */
    private List<GroupNoteBean.GroupNoteItem> items() {
        return presenter.getGroupNoteItems();
    }

    @Override
    public int getItemCount() {
        if (presenter == null) {
            return 0;
        }
        int count = items().size();
        // With 7 entries there are 6 rows: 5 entries and the expand row; with 3 entries there are
        // 3 rows.
        return count > MAX_SHOWN ? MAX_SHOWN + 1 : count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 4 dp to pixels for this screen; the horizontal padding is twice that.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, parent.getResources().getDisplayMetrics());
        textView.setPadding(pad * 2, pad, pad * 2, pad);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // Only position 5, the extra expand row, reaches this branch.
        if (position >= MAX_SHOWN) {
            textView.setText(R.string.group_note_expand);
            return;
        }
        GroupNoteBean.GroupNoteItem item = items().get(position);
        // Numbers start at 1, and the writer's name falls back to the user ID when no name is
        // known.
        textView.setText((position + 1) + ". " + presenter.getUserName(item.getUserID()) + " " + item.getContent());
    }
}
