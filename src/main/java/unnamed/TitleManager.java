package unnamed;

/**
 * Kept for the popups that set their own title; a title needs nothing refreshed before the new
 * text is set.
 */
public class TitleManager {
    private static final TitleManager INSTANCE = new TitleManager();

    public static TitleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Deliberately empty, so callers can call it before setting a title.
     */
    public void refresh() {
    }
}
