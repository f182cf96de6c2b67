package unnamed;

import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cache of the recommend page: its banners and its first page of posts. Empty until
 * filled.
 */
public class HomeCache {
    /**
     * The list objects are never replaced, only refilled, so code holding these references sees
     * later fills.
     */
    public static final List<LogModel> banners = new ArrayList<>();
    public static final List<LogModel> logs = new ArrayList<>();
}
