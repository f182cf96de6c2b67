package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fenrolor.android.app.home.activity.LoginActivity
import com.fenrolor.android.widget.auth.OneKeyLoginHelper

/**
 * 登录状态：是否已登录、去登录（一键登录可用时走一键登录，否则短信登录）、退出登录。
 */
object LoginHelper {

    @JvmStatic
    fun isLogin(): Boolean = AccountManager.getToken().isNotEmpty()

    @JvmStatic
    fun needLogin(): Boolean = !isLogin()

    @JvmStatic
    fun toLogin(context: Context) {
        if (context is Activity && OneKeyLoginHelper.instance.sdkAvailabel) {
            OneKeyLoginHelper.instance.getLoginToken(context)
        } else {
            switchToOtherLogin(context)
        }
    }

    /** 短信验证码登录页 */
    @JvmStatic
    fun switchToOtherLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun oneClickLogin(activity: Activity) {
        OneKeyLoginHelper.instance.getLoginToken(activity)
    }

    /** 一键登录是否在用 */
    @JvmStatic
    fun isActive(): Boolean = OneKeyLoginHelper.instance.sdkAvailabel

    /** The one-key helper keeps its state in its own companion; nothing is held here to free. */
    @JvmStatic
    fun release() {
    }

    @JvmStatic
    fun logout() {
        AccountManager.clear()
    }

    /** 退出登录并打开登录页 */
    @JvmStatic
    fun logout(context: Context) {
        logout()
        switchToOtherLogin(context)
    }
}
