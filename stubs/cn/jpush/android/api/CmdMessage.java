// Stand-in for the JPush Android client's CmdMessage (cn.jiguang.sdk:jpush): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
