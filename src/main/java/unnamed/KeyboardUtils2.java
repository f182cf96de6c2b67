package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.app.home.activity.WebActivity;

/**
 * The agreement line of the login screen and the privacy dialog: 《用户协议》 and 《隐私政策》 open
 * their pages.
 */
public class KeyboardUtils2 {
    private static final int LINK_COLOR = 0xFF4A90E2;

    public static void setup(Context context, TextView textView) {
        String user = context.getString(R.string.login_agree_user_agreement);
        String privacy = context.getString(R.string.login_agree_privacy_regulations);
        SpannableStringBuilder text = new SpannableStringBuilder("请阅读并同意");
        append(text, user, context, BaseUrl.YONGHU_XIEYI);
        text.append("和");
        append(text, privacy, context, BaseUrl.YIN_SI_XIE_YI);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static void append(SpannableStringBuilder text, String title, Context context, String url) {
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.launch(context, title, url, true);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(LINK_COLOR);
                paint.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
