/*
 * Parses a custom IM message whose payload is a JSON object into a detail URL and an image URL. It
 * gives the conversation list a fixed bracketed label for the message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class ComConMsgBean extends TUIMessageBean {

    private String detailUrl;
    private String imgUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }


    @Override
    public String onGetDisplayString() {
        return "[漫展分享]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Both fields are reset first, so malformed JSON or a null parse result leaves empty
        // strings rather than values from an earlier message. A parsed object that lacks a key
        // sets that field to null instead.
        detailUrl = "";
        imgUrl = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(data, HashMap.class);
            if (map != null) {
                detailUrl = map.get("detailUrl");
                imgUrl = map.get("imgUrl");
            }
        } catch (JsonSyntaxException e) {

        }
    }
}
