/*
 * Counts the activities that are between onStart and onStop; the app counts as in the foreground
 * while that number is above zero. Only the started and stopped callbacks act; the rest are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity 生命周期监听：记录处于前台的页面数。
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts at zero, so it only counts activities started after this tracker is registered with
     * the Application.
     */
    private int startedCount;

    /**
     * E.g. two activities started and one stopped leaves 1, so this returns true; when the last
     * one stops the count is 0 and it returns false.
     */
    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
