/*
 * Builds each option row in code and fills it from the PollPresenter, which is the only data
 * source: the row count, the option list, the local selection, whether results show, and what a
 * tap does. The adapter holds nothing but the presenter, so any change to the presenter's lists
 * needs a notify call before the rows match it, as setPresenter does. The mark joins the
 * presenter's current selection with the option's stored voters, so a vote the user already cast
 * still shows as chosen when nothing is selected.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollPresenter;

/**
 * The options of a poll in its message: a mark ("●" selected or voted for by the user, "○" not),
 * the text and, where the presenter lets the results show, the vote count. Tapping an option
 * selects it while the user can still vote.
 */
public class PollMessageListAdapter extends RecyclerView.Adapter<PollMessageListAdapter.OptionHolder> {
    /**
     * Null until setPresenter is called; every binding and click reads its option list, selection
     * and result flag through this one reference.
     */
    private PollPresenter presenter;

    public PollPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(PollPresenter presenter) {
        this.presenter = presenter;
        // Redraws all rows, because the row count and every row's content come from the new
        // presenter.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no presenter there are no rows, so onBindViewHolder is only reached once a
        // presenter is set.
        return presenter == null ? 0 : presenter.getShownOptions().size();
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Converts 8 dp to whole pixels for the screen density, e.g. 8 × 2.0 = 16 px on a
        // density-2 screen; the same value pads the row and the gap after the mark.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView mark = new TextView(context);
        mark.setPadding(0, 0, pad, 0);
        TextView content = new TextView(context);
        TextView count = new TextView(context);
        row.addView(mark);
        // Zero width with weight 1 lets the option text take all width the mark and count leave,
        // which pushes the count to the right edge.
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(count);
        return new OptionHolder(row, mark, content, count);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        // Positions index the presenter's shown-option list, so that list must still hold the same
        // order and size it had when the rows were laid out.
        final PollBean.PollOptionItem item = presenter.getShownOptions().get(position);
        // Chosen if the option's index is in the local selection or the logged-in user's ID is
        // among its voters; e.g. selection {2} and an item with index 2 gives "●" whatever the
        // voters are.
        boolean chosen = presenter.getSelectedOptions().contains(item.getIndex())
            || item.getVoters().contains(V2TIMManager.getInstance().getLoginUser());
        holder.mark.setText(chosen ? "●" : "○");
        holder.content.setText(item.getContent());
        if (presenter.isResultVisible()) {
            holder.count.setVisibility(View.VISIBLE);
            // The count is hidden with GONE rather than left empty, so a row without results takes
            // no space for it.
            holder.count.setText(holder.count.getResources().getString(R.string.poll_vote_count, item.getVoteCount()));
        } else {
            holder.count.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so a recycled row never keeps the previous option's
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectOption(item.getIndex());
            }
        });
    }

    /**
     * Keeps the three views built in onCreateViewHolder, since these views are made in code and
     * have no IDs to look them up by.
     */
    public static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView mark;
        final TextView content;
        final TextView count;

        OptionHolder(View itemView, TextView mark, TextView content, TextView count) {
            super(itemView);
            this.mark = mark;
            this.content = content;
            this.count = count;
        }
    }
}
