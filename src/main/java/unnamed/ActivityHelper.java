package unnamed;

import android.app.Activity;

/**
 * Screen-level steps around loading data.
 */
public class ActivityHelper {

    /** A page of data has arrived: the loading dialog is closed. */
    public static void onDataLoaded(Activity activity) {
        // Dismisses the single shared loading dialog, whichever screen showed it.
        LoadingDialog.getInstance().dismiss();
    }
}
