/*
 * Adapts a presenter's note entries to a RecyclerView whose views are built in code: one row per
 * entry and, while the list is editable and the presenter allows it, a final "+1" button row.
 * Entries are fetched from the presenter on each call, so the presenter must be set before the
 * list binds; without one the list is empty. A row whose entry belongs to the logged-in user,
 * while editable and the note has not ended, shows an EditText whose per-holder ContentWatcher
 * writes each change into the bound entry object; every other row shows plain text.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.List;

/**
 * The entries of a note on the note pages: "n. name" and the text, which the logged-in user can
 * edit in their own entries while the list is editable; then a "+1" row that adds an entry while
 * the note takes more.
 */
public class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_PLUS_ONE = 2;

    private GroupNotePresenter presenter;
    private boolean editable = true;

    public void setPresenter(GroupNotePresenter presenter) {
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    private List<GroupNoteBean.GroupNoteItem> items() {
        return presenter.getGroupNoteItems();
    }

    /**
     * Both the editable flag and presenter.canPlusOne must hold; this is checked anew on every
     * count.
     */
    private boolean showPlusOne() {
        return editable && presenter.canPlusOne();
    }

    @Override
    public int getItemCount() {
        if (presenter == null) {
            return 0;
        }
        // With 3 entries and the +1 row shown, the count is 4 and position 3 is the +1 row.
        return items().size() + (showPlusOne() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last entry is the +1 row, which exists only when showPlusOne held
        // when the count was taken.
        return position < items().size() ? TYPE_ITEM : TYPE_PLUS_ONE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 8 dp converted to pixels for the screen density, used as row padding and as the gap
        // after the name.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        if (viewType == TYPE_PLUS_ONE) {
            Button button = new Button(context);
            button.setText("+1");
            button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PlusOneHolder(button);
        }
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setPadding(0, 0, pad, 0);
        TextView content = new TextView(context);
        EditText edit = new EditText(context);
        row.addView(name);
        // content and edit both get zero base width and weight 1; only one of them is visible
        // after a bind, so the visible one fills the space after the name.
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ItemHolder(row, name, content, edit);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlusOneHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // canPlusOne is checked again at click time because the note may have changed
                    // since binding; the new entry starts with empty text.
                    if (presenter.canPlusOne()) {
                        presenter.plusOne("");
                    }
                }
            });
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) holder;
        final GroupNoteBean.GroupNoteItem item = items().get(position);
        // Numbering comes from the position, so the entry at position 0 shows "1. " followed by
        // the user name.
        itemHolder.name.setText((position + 1) + ". " + presenter.getUserName(item.getUserID()));
        boolean own = TextUtils.equals(item.getUserID(), V2TIMManager.getInstance().getLoginUser());
        // Detaching the watcher before setText keeps filling the field from firing
        // afterTextChanged, and keeps a recycled holder from writing into the entry it showed
        // before.
        itemHolder.edit.removeTextChangedListener(itemHolder.watcher);
        if (own && editable && !presenter.isEnded()) {
            itemHolder.content.setVisibility(View.GONE);
            itemHolder.edit.setVisibility(View.VISIBLE);
            itemHolder.edit.setText(item.getContent());
            // The watcher is pointed at the entry now shown before it is reattached, so edits land
            // in this entry.
            itemHolder.watcher.item = item;
            itemHolder.edit.addTextChangedListener(itemHolder.watcher);
        } else {
            // Here the watcher stays detached, so a read-only row never writes text back.
            itemHolder.edit.setVisibility(View.GONE);
            itemHolder.content.setVisibility(View.VISIBLE);
            itemHolder.content.setText(item.getContent());
        }
    }

    static class PlusOneHolder extends RecyclerView.ViewHolder {
        PlusOneHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final EditText edit;
        /**
         * One watcher per holder, reused across binds by switching its item.
         */
        final ContentWatcher watcher = new ContentWatcher();

        ItemHolder(View itemView, TextView name, TextView content, EditText edit) {
            super(itemView);
            this.name = name;
            this.content = content;
            this.edit = edit;
        }
    }

    /**
     * Writes the edited text into the entry the row shows.
     */
    static class ContentWatcher implements TextWatcher {
        GroupNoteBean.GroupNoteItem item;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // item is null until the holder is first bound as an editable row, so earlier text
            // changes are dropped.
            if (item != null) {
                item.setContent(s.toString());
            }
        }
    }
}
