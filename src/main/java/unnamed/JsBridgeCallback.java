package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.fenrolor.android.common.JSMessageEvent;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * The page's window.android object: each callAndroid(json) is posted as a JSMessageEvent
 * ("JS_MSG" + json) for the web screen to handle.
 */
public class JsBridgeCallback {
    public static final String PREFIX = "JS_MSG";

    public JsBridgeCallback(AgentWeb agentWeb, Activity activity) {
    }

    @JavascriptInterface
    public void callAndroid(String msg) {
        EventBus.getDefault().post(new JSMessageEvent(PREFIX + msg));
    }
}
