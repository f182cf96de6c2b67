/*
 * A screen with a single comment box. It makes its window transparent, opens the keyboard and
 * posts a reply when the send action fires. The two static launchers put the target ids into
 * intent extras, and the send handler reads them. When the "dongtai" extra is true it posts to the
 * trend endpoint (4097), otherwise to the card endpoint (4098). Tapping area_content closes the
 * screen.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;

import org.json.JSONObject;

import unnamed.UiUtil;
import unnamed.KeyboardUtils3;
import unnamed.DisplayUtils;

public class EditActivity extends BaseActivity
{
    public EditText etComment1;
    @Override
    public void initView()
    {
        setContentView(R.layout.activity_edit);
    }

    @Override
    public void initData()
    {
        DisplayUtils.setTransparent(this);

        etComment1=(EditText)findView(R.id.et_comment_1);

        // The keyboard request is queued on the view and runs 100 ms later.
        etComment1.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                KeyboardUtils3.showKeyboard(etComment1);
            }
        }, 100);

        etComment1.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
            {
                if (i == EditorInfo.IME_ACTION_SEND)
                {
                    String txt = etComment1.getText().toString();

                    // Empty text only shows a toast; no request is sent.
                    if (TextUtils.isEmpty(txt))
                    {
                        UiUtil.showToast("信息不能为空");
                    }
                    else
                    {

                        if (getIntent().getBooleanExtra("dongtai", false))
                        {
                            sendRequest(4097, "/tdtrends/comment/publish", "context", txt, "relationId", getIntent().getStringExtra("commentId"), "trendsId", getIntent().getStringExtra("dongTaiId"), "replyUserId", getIntent().getStringExtra("userId"));
                        }
                        else
                        {
                            sendRequest(4098, "/tdcard/comment/publish", "context", txt, "relationId", getIntent().getStringExtra("commentId"), "cardId", getIntent().getStringExtra("teiZiId"), "replyUserId", getIntent().getStringExtra("userId"));
                        }
                    }
                    // Returns true for the send action, even when the text was empty; any other
                    // action returns false and gets default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.area_content)
        {
                finish();
        }
    }

    @Override
    public void onRequestSuccess(int actionType, JSONObject data)
    {
        super.onRequestSuccess(actionType, data);
        switch (actionType)
        {
            case 4097:
            case 4098:
                // Both endpoints clear the box and keep the screen open for another reply.
                etComment1.setText(null);
                UiUtil.showToast("回复成功");
                break;
        }
    }

    public static void startTrendComment(Activity activity, String dongTaiId, String userId, String commentId)
    {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("dongTaiId", dongTaiId);
        intent.putExtra("userId", userId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("dongtai", true);

        activity.startActivity(intent);
    }

    /**
     * Sets "teizi" to true, but the send handler checks only "dongtai", so the card endpoint is
     * reached because that extra is absent. The dongTaiId argument is stored under "teiZiId".
     */
    public static void startTieZiComment(Activity activity, String dongTaiId, String userId, String commentId)
    {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("teiZiId", dongTaiId);
        intent.putExtra("userId", userId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("teizi", true);
        activity.startActivity(intent);
    }
}
