// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.umsdk:share-core): the share platforms the code picks from.
package com.umeng.socialize.bean;

/**
 * Only four platforms here, where UMeng's enum has many more, such as SINA.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
