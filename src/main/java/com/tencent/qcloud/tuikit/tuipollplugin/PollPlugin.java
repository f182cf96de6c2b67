/*
 * Registers the poll message type with the classic chat UI when the plugin is initialized;
 * AutoService lists the class as a TUIInitializer service, and the dependency annotation names
 * TUIChat as the initializer this one depends on.
 */
package com.tencent.qcloud.tuikit.tuipollplugin;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollMessageBean;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollMessageHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the poll plugin: registers the poll message with the chat.
 */
@TUIInitializerID("TUIPollPlugin")
@TUIInitializerDependency("TUIChat")
@AutoService(TUIInitializer.class)
public class PollPlugin implements TUIInitializer {
    @Override
    public void init(Context context) {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatMessageBusinessID", PollBean.BUSINESS_ID);
        param.put("ChatMessageBeanClass", PollMessageBean.class);
        param.put("ChatMessageViewHolderClass", PollMessageHolder.class);
        // Passes the poll business ID, PollMessageBean as the bean class and PollMessageHolder as
        // the view holder class to the ChatClassicService call ChatRegisterCustomMessageName.
        TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName", param);
    }
}
