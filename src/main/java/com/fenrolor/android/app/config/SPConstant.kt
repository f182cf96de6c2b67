/*
 * Gathers the string keys for locally cached app data, plus a default dialling area code and a
 * digit count, all as const val inlined into each caller.
 */
package com.fenrolor.android.app.config

/*** SP缓存数据*/
object SPConstant {
    const val SP_CONFIG = "easy_home_smart_config"
    const val SP_HOME_TOKEN = "ehome_token"
    const val SP_HOME_USER_INFO = "home_user_info"
    const val SP_HOME_TOKEN_USER_SIG = "ehome_token_user_sig"
    const val SP_HOME_TOKEN_IM_USER_ID = "ehome_token_im_user_id"
    const val SP_ACTIVE_INFO = "active_info"
    const val SP_UP_BG = "up_bg"
    const val SP_CITY = "cp_city"
    const val SP_CITY_LENGTH = "cp_city_length"
    const val SP_FOUND = "found"
    const val SP_GUIDE_POST_STATE = "guide_post_state"//发帖
    const val SP_GUIDE_MESSAGE_STATE = "guide_message_state"//消息
    const val SP_PRIVATE_TIPS_STATE = "private_tips_state"

    /** 默认区号：86 */
    const val DEFAULT_AREA_CODE = "86"
    /**
     * An Int, unlike the string area code above it; the two are separate constants, so changing
     * one leaves the other unchanged.
     */
    const val DEFAULT_AREA_CODE_LENGTH=11

    /**开屏页广告/h5活动 */
    const val SP_SPLASH_BEAN="splash_bean"

}
