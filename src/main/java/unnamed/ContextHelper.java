package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context.
 */
public class ContextHelper {

    /** The activity the context is or wraps, or null (an application or service context). */
    public static Activity getActivity(Context context) {
        // Unwraps wrappers, such as a themed context, until an Activity appears. A context that is
        // no ContextWrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
