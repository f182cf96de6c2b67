// Stand-in for TUIKit's ConversationListLayout: a RecyclerView showing a ConversationListAdapter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        super.setAdapter(new ConversationListAdapter());
    }

    public void setAdapter(ConversationListAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    /** Lets the presenter fill this list. */
    public void setPresenter(ConversationPresenter presenter) {
        presenter.setAdapter(getAdapter());
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        getAdapter().setOnConversationAdapterListener(listener);
    }
}
