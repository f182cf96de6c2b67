/*
 * A ListView with a footer row that asks a listener for more rows when scrolling stops at the
 * bottom. onScroll records where the visible window ends, and onScrollStateChanged compares that
 * with the item count once scrolling goes idle. If a load may start, it sets isLoading, shows the
 * footer and calls onLoad. The caller ends the load with hideLoadingLayout, collapseFooter or
 * hideProgressBar, which clear isLoading, and calls setNoMoreData to stop further requests.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrolor.android.R;

import unnamed.DensityUtils;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public View footerView;
    public LinearLayout loadingLayout;
    public ProgressBar progressBar;
    public TextView contentText;

    /**
     * One past the last visible position; this is compared with totalItemCount to detect the end
     * of the list.
     */
    public int lastVisibleIndex;
    /**
     * Blocks a second load while one is pending; only hideLoadingLayout, collapseFooter and
     * hideProgressBar clear it.
     */
    public boolean isLoading;
    public int totalItemCount;
    public OnLoadListener loadListener;
    public boolean noMoreData;
    /**
     * When true, onMeasure lets the list take its full content height instead of the height limit
     * from its parent.
     */
    public boolean notScroll;

    public Context context;

    public LoadMoreListView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LoadMoreListView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LoadMoreListView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent and then added as a footer, so the footer is counted in the
        // totalItemCount that onScroll receives.
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_load_more, null);
        loadingLayout = (LinearLayout) footerView.findViewById(R.id.loading_more_layout);
        progressBar = (ProgressBar) footerView.findViewById(R.id.loading_more_progressbar);
        contentText = (TextView) footerView.findViewById(R.id.loading_more_content_tv);
        contentText.setText(R.string.loading);
        progressBar.setVisibility(View.VISIBLE);
        // The loading row starts hidden and is shown only when a load is triggered.
        loadingLayout.setVisibility(View.GONE);
        addFooterView(footerView);
        setOnScrollListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (notScroll) {
            // Integer.MAX_VALUE shifted right by two fits in the size bits a MeasureSpec keeps
            // below its two mode bits, so AT_MOST with that size lets every row be measured.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (isScrolledToEnd(scrollState) && !isLoading && loadListener != null && !noMoreData) {
            isLoading = true;
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.setPadding(DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15));
            loadListener.onLoad();
        }
    }

    public final boolean isScrolledToEnd(int scrollState) {
        // Example: first visible position 7 with 3 rows visible and 10 items gives 10 == 10, so
        // the end counts as reached once the state is SCROLL_STATE_IDLE.
        return totalItemCount == lastVisibleIndex && scrollState == SCROLL_STATE_IDLE;
    }

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setNotScroll(boolean notScroll) {
        this.notScroll = notScroll;
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public void hideLoadingLayout() {
        isLoading = false;
        loadingLayout.setVisibility(View.GONE);
    }

    public void collapseFooter() {
        isLoading = false;
        loadingLayout.setVisibility(View.GONE);
        // A negative top padding equal to the current height pulls the row out of view; getHeight
        // is 0 if the row was never laid out, which gives no offset.
        loadingLayout.setPadding(0, -loadingLayout.getHeight(), 0, 0);
    }

    public void hideProgressBar() {
        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadFinished(boolean success) {
        // On success nothing changes here, so isLoading stays true until a hide or collapse method
        // runs.
        if (!success) {
            hideProgressBar();
        }
    }

    public void setNoMoreData() {
        noMoreData = true;
    }

    public void clearNoMoreData() {
        noMoreData = false;
    }

    public void showLoading() {
        contentText.setText(R.string.loading);
        progressBar.setVisibility(View.VISIBLE);
        // Resets the text and spinner for the next load but keeps the row hidden until
        // onScrollStateChanged shows it.
        loadingLayout.setVisibility(View.GONE);
    }
}
