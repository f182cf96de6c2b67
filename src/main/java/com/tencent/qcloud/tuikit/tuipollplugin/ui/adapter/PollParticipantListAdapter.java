/*
 * Shows group member records as rows built in code, each an avatar loaded with Glide beside a
 * display name. setData swaps in a new copy of the list and redraws everything; binding picks the
 * display name and either loads the face URL into the avatar or clears it.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Group members who took part in a poll: avatar and name (group name card, else nickname, else
 * user ID).
 */
public class PollParticipantListAdapter extends RecyclerView.Adapter<PollParticipantListAdapter.MemberHolder> {
    /**
     * A private copy, so later changes to the list passed to setData do not reach the adapter
     * until setData is called again.
     */
    private final List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();

    public void setData(List<V2TIMGroupMemberFullInfo> memberList) {
        members.clear();
        // A null list leaves the adapter empty rather than failing.
        if (memberList != null) {
            members.addAll(memberList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 8 dp in pixels; it pads the row and the name, and four of it make the avatar side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView name = new TextView(context);
        name.setPadding(pad, 0, pad, 0);
        // The avatar is a square of 4 × pad, i.e. 32 dp, e.g. 64 × 64 px at density 2.0.
        row.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        row.addView(name);
        return new MemberHolder(row, avatar, name);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        V2TIMGroupMemberFullInfo member = members.get(position);
        String name = member.getNameCard();
        // TextUtils.isEmpty treats null and "" alike, so a member with a null or blank name card
        // falls to the nickname, and then to the user ID.
        if (TextUtils.isEmpty(name)) {
            name = member.getNickName();
        }
        if (TextUtils.isEmpty(name)) {
            name = member.getUserID();
        }
        holder.name.setText(name);
        if (TextUtils.isEmpty(member.getFaceUrl())) {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // member's picture cannot arrive and fill the row; setting null then blanks it.
            Glide.with(holder.avatar.getContext()).clear(holder.avatar);
            holder.avatar.setImageDrawable(null);
        } else {
            Glide.with(holder.avatar.getContext()).load(member.getFaceUrl()).into(holder.avatar);
        }
    }

    /**
     * Holds the avatar and name views made in onCreateViewHolder, which have no IDs to look up.
     */
    public static class MemberHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        MemberHolder(View itemView, ImageView avatar, TextView name) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
        }
    }
}
