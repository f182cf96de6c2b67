package com.fenrolor.android;

/**
 * 说明：应用的IM服务。Told by the splash login when the IM login has succeeded; the IM session itself
 * is kept by TUILogin and the ids by AccountManager, so nothing more is held here.
 */
public class TIMAppService {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final TIMAppService INSTANCE = new TIMAppService();

    public static TIMAppService getInstance() {
        return INSTANCE;
    }

    public void onImLogin() {
    }
}
