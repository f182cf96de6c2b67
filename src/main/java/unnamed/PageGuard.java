package unnamed;

/**
 * Whether a screen that edits the user's own data has to close: there is no logged-in user.
 */
public class PageGuard {

    public static boolean shouldFinish() {
        // True when nobody is logged in; the caller then closes the screen.
        return AccountManager.getUser() == null;
    }
}
