/*
 * Both paths do nothing for a null layout and treat a null list like a short page.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collection;

/**
 * 一页数据回来后结束刷新或加载；不满一页（默认 20 条）时标记没有更多数据。
 */
public class SmartRefreshHelper {
    public static final int PAGE_SIZE = 20;

    public static void refresh(RefreshLayout layout, Collection<?> list) {
        refresh(layout, list, PAGE_SIZE);
    }

    public static void refresh(RefreshLayout layout, Collection<?> list, int maxSize) {
        if (layout == null) {
            return;
        }
        layout.finishRefresh();
        // A refresh also resets the no-more-data state. A full page of 20 sets it to false, so
        // load-more works again, while 7 items set it to true.
        layout.setNoMoreData(list == null || list.size() < maxSize);
    }

    public static void loadMore(RefreshLayout layout, Collection<?> list) {
        loadMore(layout, list, PAGE_SIZE);
    }

    public static void loadMore(RefreshLayout layout, Collection<?> list, int maxSize) {
        if (layout == null) {
            return;
        }
        // Exactly maxSize items count as a full page, so a last page of exactly 20 needs one more
        // empty load before loading stops.
        if (list == null || list.size() < maxSize) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore();
        }
    }
}
