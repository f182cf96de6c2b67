package com.fenrolor.android.bean;

/**
 * The IM login of this app session: the IM user id and sig, and how the login was made.
 */
public class UserInfo {
    /**
     * Created eagerly, with one instance per process; every caller shares and changes it.
     */
    private static final UserInfo INSTANCE = new UserInfo();

    private String userId;
    private String userSig;
    private boolean autoLogin;
    private boolean debugLogin;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDebugLogin(boolean debugLogin) {
        this.debugLogin = debugLogin;
    }

    /**
     * Forgets the IM login, as after logging out.
     */
    public void cleanUserInfo() {
        // Resets every field to its default, the same as a new instance.
        userId = null;
        userSig = null;
        autoLogin = false;
        debugLogin = false;
    }
}
