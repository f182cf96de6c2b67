package unnamed;

import android.content.Context;
import android.view.View;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Puts a badge on a bottom-tab item view.
 */
public class BadgeHelper {

    public static Badge createBadge(Context context, View target, int number) {
        // Each call makes a new QBadgeView on target. Keep the returned Badge to change or hide it
        // later.
        return new QBadgeView(context).bindTarget(target).setBadgeNumber(number);
    }

    /** A dot without a number. */
    public static void showBadge(Context context, View target) {
        createBadge(context, target, -1);
    }
}
