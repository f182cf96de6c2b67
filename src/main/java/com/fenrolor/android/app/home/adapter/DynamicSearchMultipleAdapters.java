/*
 * Holds three search result lists (tags, users, trends) for a RecyclerView. Position 0 reports the
 * header view type whenever hasHeader is true, and every other position reports the item type.
 */
package com.fenrolor.android.app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.model.DynamicTagModel;
import com.fenrolor.android.app.home.model.DynamicTrendModel;
import com.fenrolor.android.app.home.model.DynamicUserModel;

import java.util.List;

public class DynamicSearchMultipleAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns only these two values, so any view holder creation has to handle
     * both.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 0;
    public Context context;
    public List<DynamicTagModel> tagList;
    public List<DynamicUserModel> userList;
    public List<DynamicTrendModel> trendList;

    public DynamicSearchMultipleAdapters(Context context, List<DynamicTagModel> tagList, List<DynamicUserModel> userList, List<DynamicTrendModel> trendList) {
        this.context = context;
        this.tagList = tagList;
        this.userList = userList;
        this.trendList = trendList;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            if (position == 0) {
                return TYPE_HEADER;
            }
        }
        return TYPE_ITEM;
    }

    /**
     * The header is dropped only when tagList is null and userList is null or empty. A non-null
     * but empty tagList still counts as a header, as does any non-empty userList when tagList is
     * null.
     */
    public final boolean hasHeader() {
        if (tagList == null && (userList == null || userList.isEmpty())) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
