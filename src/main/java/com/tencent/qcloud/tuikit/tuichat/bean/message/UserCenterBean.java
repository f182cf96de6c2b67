/*
 * Decodes a custom IM message holding a JSON object into a shared user card, reading code, avatar
 * URL, nickname and sex each by its own key. onProcessMessage fills the fields, and the getters
 * then serve the view holder. The display string is a fixed bracketed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class UserCenterBean extends TUIMessageBean {

    private String code;
    private String nickName;
    private String imgUrl;
    private String sex;

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickname() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public String onGetDisplayString() {
        return "[用户分享]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // All four fields are cleared before parsing, so malformed JSON leaves each one empty. The
        // JSON key is nickName, while the getter is getNickname.
        code = "";
        imgUrl = "";
        nickName = "";
        sex = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(data, HashMap.class);
            if (map != null) {
                code = map.get("code");
                imgUrl = map.get("imgUrl");
                nickName = map.get("nickName");
                sex = map.get("sex");

            }
        } catch (JsonSyntaxException e) {

        }
    }
}
