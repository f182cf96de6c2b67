/*
 * Plain public statics: any screen may read or overwrite them at any time.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 旧页面的静态缓存：当前帖子与最近的评论适配器（用户信息见 AccountManager）。
 */
public class UserCache {
    public static Object current;
    public static RecyclerView.Adapter<?> lastAdapter;
}
