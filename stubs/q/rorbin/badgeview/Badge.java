// Stand-in for qstumn's badgeview Badge: a count badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows only a dot. */
    Badge setBadgeNumber(int badgeNum);

    Badge bindTarget(View view);
}
