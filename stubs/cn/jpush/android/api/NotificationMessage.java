// Stand-in for the JPush Android client's NotificationMessage (cn.jiguang.sdk:jpush): a notification's title and extras JSON.
package cn.jpush.android.api;

/**
 * This stub has only two of JPush's fields.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationExtras;
}
