/*
 * Reads a video share from a custom IM message's JSON payload: trend id, cover image URL and
 * duration. The fields are reset to empty, then filled from the parsed map, and the display text
 * is a fixed bracketed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class VideoTrendBean extends TUIMessageBean {
    private String trendId;
    private String imgUrl;
    private String duration;

    public String getDuration() {
        return duration;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTrendId() {
        return trendId;
    }


    @Override
    public String onGetDisplayString() {
        return "[视频分享]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        trendId = "";
        imgUrl = "";
        duration = "";
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(data, HashMap.class);
            if (map != null) {
                trendId = map.get("trendId");
                imgUrl = map.get("imgUrl");
                // Duration is fetched as an Object and turned into text with String.valueOf,
                // because Gson maps a JSON number in an untyped map to Double. For example, 15
                // becomes "15.0", while "0:15" stays as it is. A missing key gives null, not an
                // empty string.
                Object durationValue = ((HashMap<?, ?>) map).get("duration");
                duration = durationValue == null ? null : String.valueOf(durationValue);

            }
        } catch (JsonSyntaxException e) {

        }
    }
}
