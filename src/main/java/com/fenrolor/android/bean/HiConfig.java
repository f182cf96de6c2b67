package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * Description:卡片回复配置信息
 */
public class HiConfig implements Serializable {
    public boolean likeFlag;//是否开通点赞
    public String likeMark;//图标
    public int count;//点赞数
    public String context;//文字
}
