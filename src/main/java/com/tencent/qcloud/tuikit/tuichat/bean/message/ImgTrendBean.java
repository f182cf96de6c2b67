/*
 * Turns a custom IM message carrying a JSON object into a trend id and an image URL for an image
 * share, and supplies a fixed bracketed label as its display text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class ImgTrendBean extends TUIMessageBean {
    private String trendId;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTrendId() {
        return trendId;
    }


    @Override
    public String onGetDisplayString() {
        return "[图文分享]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        trendId = "";
        imgUrl = "";
        // The payload bytes are decoded with the platform default charset. Gson returns null for
        // empty input, which the null check below covers, and a swallowed JsonSyntaxException
        // leaves the reset empty values in place.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(data, HashMap.class);
            if (map != null) {
                trendId = map.get("trendId");
                imgUrl = map.get("imgUrl");

            }
        } catch (JsonSyntaxException e) {

        }
    }
}
