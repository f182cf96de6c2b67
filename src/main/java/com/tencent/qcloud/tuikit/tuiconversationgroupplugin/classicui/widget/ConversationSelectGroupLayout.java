/*
 * A vertical layout that builds its own children: a title bar of fixed height and a conversation
 * list that fills the rest. setPresenter hands one presenter to both this layout and the list, and
 * initDefault asks that presenter to load conversations. The getters give both children to the
 * screen that hosts this layout.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * Title bar over the list of all conversations, for picking conversations to put in a group.
 */
public class ConversationSelectGroupLayout extends LinearLayout {
    private TitleBarLayout titleBar;
    private ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationSelectGroupLayout(Context context) {
        super(context);
        init();
    }

    public ConversationSelectGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationSelectGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(getContext());
        // 48dp in pixels, for example 144px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        conversationList = new ConversationListLayout(getContext());
        // A height of zero with weight 1 lets the list take all the space left under the title
        // bar.
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        conversationList.setPresenter(presenter);
    }

    /**
     * Loads the conversations into the list; setPresenter must come first.
     */
    public void initDefault() {
        // If setPresenter has not been called, presenter is null and this line throws
        // NullPointerException.
        presenter.loadConversation();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}
