package unnamed;

import com.fenrolor.android.R;

/**
 * Label of an event sign-up's review status: 2 to 4 did not pass (the reason is shown with it),
 * any other status is still in review.
 */
public class StatusText {

    public static int getResId(int status) {
        // 2, 3 and 4 share the rejected label. Every other value, including ones not known here,
        // reads as still in review.
        switch (status) {
            case 2:
            case 3:
            case 4:
                return R.string.active_status_rejected;
            default:
                return R.string.active_status_reviewing;
        }
    }
}
