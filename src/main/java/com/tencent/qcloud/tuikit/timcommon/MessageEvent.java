/*
 * Carries an event as an int type code plus either a text message or a map payload. Each
 * constructor fills one of the two and leaves the other null, and the setters can change any of
 * them later. The int constants are the type codes, the two string constants are shared names, and
 * toString prints only the type and message.
 */
package com.tencent.qcloud.tuikit.timcommon;

import java.util.Map;

public class MessageEvent {
    private String message;
    private int type;
    private Map<String, Object> mMap;
    public static final int CHAT_TITLE_BAR_RIGHT = 1;
    public static final int CHAT_USER_ICON_CLICK = 2;
    public static final int CHAT_ACTIVITY_DESTORY = 3;
    public static final int WEB_ACTIVITY = 4;
    public static final int GROUP_QR_CODE = 5;
    public static final int KEY_BOARD = 6;
    public static final int LOGIN_SHOWING = 7;
    public static final int USER_DETAIL = 8;
    public static final int YOUNG_MODE_TIPS = 9;
    public static final String ACTIVITY = "activity";
    public static final String VIEW = "View";
    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }
    /**
     * The map reference is stored as given, not copied, so the caller and this event share one
     * instance whose keys and values are unchecked.
     */
    public MessageEvent(int type, Map map) {
        this.type = type;
        this.mMap = map;
    }

    public Map getMap() {
        return mMap;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setMap(Map map) {
        mMap = map;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "type=" + type
                + "--message= " + message;
    }
}
