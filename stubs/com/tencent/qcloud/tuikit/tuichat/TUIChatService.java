// Stand-in for TUIKit's TUIChatService: the chat component's initializer. It turns IM messages into
// message beans (registered custom types by their JSON businessID) and serves getDisplayString and
// custom-message registration to other components.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

@TUIInitializerID("TUIChat")
public class TUIChatService implements TUIInitializer {
    @Override
    @SuppressWarnings("unchecked")
    public void init(Context context) {
        TUICore.registerService("TUIChatService", new ITUIService() {
            @Override
            public Object onCall(String method, Map<String, Object> param) {
                if ("getDisplayString".equals(method) && param != null && param.get("v2TIMMessage") instanceof V2TIMMessage) {
                    return parseMessage((V2TIMMessage) param.get("v2TIMMessage")).onGetDisplayString();
                }
                return null;
            }
        });
        TUICore.registerService("ChatClassicService", new ITUIService() {
            @Override
            public Object onCall(String method, Map<String, Object> param) {
                if ("ChatRegisterCustomMessageName".equals(method) && param != null) {
                    TUIChatConfigs.registerCustomMessage((String) param.get("ChatMessageBusinessID"),
                            (Class<? extends TUIMessageBean>) param.get("ChatMessageBeanClass"),
                            (Class<? extends MessageBaseHolder>) param.get("ChatMessageViewHolderClass"));
                }
                return null;
            }
        });
    }

    /** The bean of a message: its registered custom type, else a text bean. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getCustomElem() != null && message.getCustomElem().getData() != null) {
            Class<? extends TUIMessageBean> beanClass = TUIChatConfigs.getMessageBeanClass(businessId(message.getCustomElem().getData()));
            if (beanClass != null) {
                try {
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    Log.e("TUIChatService", "cannot make " + beanClass, e);
                }
            }
        }
        // Any message without a registered custom type, an image or file included, becomes a text
        // bean in this stub, whereas TUIKit gives each element type its own bean.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static String businessId(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            return json.has("businessID") ? json.optString("businessID") : json.optString("businessId", null);
        } catch (Exception e) {
            return null;
        }
    }
}
