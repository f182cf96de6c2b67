package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, for code that has no view or activity at hand.
 */
public class AppContextHolder {

    public static Context getContext() {
        // The Application held by AndroidUtilCode's Utils. It outlives every activity, so keeping
        // it holds no screen.
        return Utils.getApp();
    }
}
