/*
 * A JPush receiver whose callbacks mostly log or hand off to the superclass. Custom messages are
 * re-broadcast inside this app's package. Each arrived notification posts a sticky event to
 * EventBus. Registration sends a plain broadcast. Opening a notification is the one path with real
 * branching: it parses the notification's extras as JSON and starts either SplashActivity or
 * WebActivity in a new task. The callbacks share no state; each works only on what JPush passes
 * in.
 */
package com.fenrolor.android.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fenrolor.android.activity.SplashActivity;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.bean.evnet.UpMessageEvent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class PushMessageService extends JPushMessageReceiver{
    private static final String TAG = "PushMessageService";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * The custom message payload is re-broadcast under the "msg" extra. Only this app's receivers
     * registered for this action string receive it.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The tapped button is told apart only by the string stored under this extras key; when
        // that value is missing, the method returns before any branch runs.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Every arrived notification hands a new UpMessageEvent to EventBus.getDefault().postSticky, whatever its content.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // A sticky post keeps the latest UpMessageEvent in EventBus, so a subscriber that
        // registers after the notification arrived still receives it.
        EventBus.getDefault().postSticky(new UpMessageEvent());
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // intent stays null unless a branch assigns it. A type present but other than
        // "notification" or "interactive" leaves it null, so setFlags throws and the catch ends
        // the method without starting any activity.
        Intent intent = null;
        // Null extras, malformed JSON or a null intent all end up in the catch below, which
        // swallows them, so the tap opens nothing.
        try {
            String extras = notificationMessage.notificationExtras;
            // Only the exact text "{}" skips parsing. Any other spelling of an empty object goes
            // through JSONObject and lands in the no-"type" branch, which also opens
            // SplashActivity.
            if (extras.equals("{}")) {
                intent= new Intent(context, SplashActivity.class);
            }else {
                JSONObject json = new JSONObject(extras);
                if (json.has("type")) {
                    String type = json.getString("type");
                    if (TextUtils.isEmpty(type)) {
                        // 默认
                        intent= new Intent(context, SplashActivity.class);
                    } else {
                        // Example: extras {"type":"notification","url":"u"} open WebActivity with
                        // title set to the notification title and url set to "u". If "url" is
                        // missing or empty, SplashActivity opens with no extras.
                        if (type.equals("notification")) {
                            if (json.has("url")) {
                                if (TextUtils.isEmpty(json.getString("url"))) {
                                    //默认
                                    intent= new Intent(context, SplashActivity.class);
                                } else {
                                    //跳转网页
                                    intent= new Intent(context, WebActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", notificationMessage.notificationTitle);
                                    bundle.putString("url", json.getString("url"));
                                    intent.putExtras(bundle);
                                }
                            } else {
                                //默认
                                intent= new Intent(context, SplashActivity.class);
                            }
                        } else if (type.equals("interactive")) {
                            // 跳转互动
                            intent= new Intent(context, SplashActivity.class);
                            Bundle bundle = new Bundle();
                            // The interactive case still opens SplashActivity; only these two int
                            // extras set it apart from the default launch.
                            bundle.putInt("interactive", 2);
                            bundle.putInt("interactive1", 3);
                            intent.putExtras(bundle);
                        }
                    }
                } else {
                    //默认跳转
                    intent= new Intent(context, SplashActivity.class);
                }
            }
            // NEW_TASK is required when starting an activity from a non-activity context such as
            // this receiver. CLEAR_TOP removes any activities above an existing instance of the
            // target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
        // The string passed in is only logged. The broadcast carries no extras and no package
        // restriction, so any listener for the action gets only the bare signal.
        context.sendBroadcast(new Intent("com.jiguang.demo.register"));
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
