// Stand-in for the JPush Android client's CustomMessage (cn.jiguang.sdk:jpush): a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
