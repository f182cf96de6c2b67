/*
 * Keeps one list of open activities in the order they were added; the last one is treated as the
 * current page.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开的 Activity，最后加入的为当前页面。
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        // Removes by object identity; an activity never added is ignored.
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // Null when no activity is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 退出应用：关闭所有页面 */
    public void finishAll() {
        // Loops over a copy so the loop is not broken if finishing an activity calls remove on
        // this stack.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
