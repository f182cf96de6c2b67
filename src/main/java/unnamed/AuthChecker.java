package unnamed;

/**
 * Whether the user may publish: only with a login session.
 */
public class AuthChecker {

    public static boolean isAuthorized() {
        // The same rule as LoginHelper.isLogin(), with no further permission check.
        return LoginHelper.isLogin();
    }
}
