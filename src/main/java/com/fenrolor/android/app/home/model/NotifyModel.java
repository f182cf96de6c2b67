/*
 * A notification record extending BaseModel, with public fields and no logic. The boxed counters
 * and timestamps start at zero, while pushFlag and deleteFlag stay null until they are assigned.
 */
package com.fenrolor.android.app.home.model;

import com.fenrolor.android.app.common.ui.BaseModel;

public class NotifyModel extends BaseModel {

    public String title;
    public String typeIcon;
    public String typeName;
    public Integer type = 0;
    public String notifyRange;

    public Integer userId = 0; // 用户id
    public Long createTime = 0L; // 创建时间
    public Integer id = 0;
    public String content;
    public String url;
    public Long pushTime = 0L; // 推送时间
    public Integer status = 0;
    public Boolean pushFlag; //是否推送
    public Boolean deleteFlag; //是否删除
}
