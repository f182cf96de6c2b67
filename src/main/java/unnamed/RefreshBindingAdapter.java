/*
 * Connects a SmartRefreshLayout to ViewModel commands. One method hands the layout itself to a
 * command, and the other turns pull-to-refresh and load-more gestures into command calls, each
 * passing true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新控件的绑定：把控件交给 ViewModel，下拉刷新与上拉加载交给 ViewModel 的命令。
 */
public class RefreshBindingAdapter {

    /**
     * A null command is skipped, so a layout bound without a command is left alone.
     */
    public static void bindCurrentView(SmartRefreshLayout layout, BindingCommand<SmartRefreshLayout> command) {
        if (command != null) {
            command.execute(layout);
        }
    }

    public static void bindRefreshAndLoadMore(SmartRefreshLayout layout, final BindingCommand<Boolean> onRefresh, final BindingCommand<Boolean> onLoadMore) {
        // Both listeners are set even when a command is null, and that gesture then does nothing.
        // The listeners never finish the refresh or load, so the command's side must do that, for
        // example through SmartRefreshHelper.
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefresh != null) {
                    onRefresh.execute(true);
                }
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onLoadMore != null) {
                    onLoadMore.execute(true);
                }
            }
        });
    }
}
