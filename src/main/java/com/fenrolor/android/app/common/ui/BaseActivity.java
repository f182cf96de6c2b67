package com.fenrolor.android.app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fenrolor.android.R;

import org.json.JSONObject;

import unnamed.HttpHelper;
import unnamed.LoadingDialog;
import unnamed.UiUtil;

/**
 * 说明：旧页面的Activity基类
 * <p>
 * initView sets the content view and finds the views, then initData fills them. Keyed requests
 * sent with sendRequest answer in onRequestSuccess, onRequestError, onRequestFailure and always
 * onRequestFinish.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private LoadingDialog mLoadDlg;
    private SparseArray<View> sparseArray;

    /**
     * The keyed requests of this screen report here, and are handed to the onRequest* methods.
     */
    private final HttpHelper.Listener requestListener = new HttpHelper.Listener() {
        @Override
        public void onSuccessIntercept(int key, JSONObject json) {
            // Results that arrive after the activity is gone are dropped.
            if (UiUtil.isActivityValid(BaseActivity.this)) {
                onRequestSuccess(key, json);
            }
        }

        @Override
        public void onFailed(int key, String code, String msg) {
            // Not filtered here; onRequestError checks that the activity is still valid itself.
            onRequestError(key, code, msg);
        }

        @Override
        public void onNetError(int key) {
            onRequestFailure(key);
        }

        @Override
        public void onFinish(int key) {
            onRequestFinish(key);
        }

        @Override
        public void getURL(int key, String url, String... args) {
            // Both re-send through sendRequest with the same key, so the answer comes back to the
            // same handlers.
            sendRequest(key, url, args);
        }

        @Override
        public void postURL(int key, String url, String... args) {
            sendRequest(key, url, args);
        }
    };

    /**
     * 设置布局并初始化View
     */
    public abstract void initView();

    /**
     * 初始化要显示的数据
     */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ready before initView runs; the setContentView call inside it replaces this again.
        sparseArray = new SparseArray<>();
        initView();
        // The left area of the common head goes back.
        View back = findViewById(R.id.aty_head_ll_left);
        // Layouts without the common head have no such view.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Runs after the views are found and back is wired.
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // A new content view makes the cached lookups stale.
        sparseArray = new SparseArray<>();
    }

    /**
     * Lookups are cached by id, including misses.
     */
    public <T extends View> T findView(int viewId) {
        View view = sparseArray.get(viewId);
        // A cached null reads as a miss, so an absent id is searched again on every call.
        if (view == null) {
            view = findViewById(viewId);
            sparseArray.append(viewId, view);
        }
        // Unchecked cast. A wrong type throws ClassCastException where the caller assigns it.
        return (T) view;
    }

    public TextView findTextView(int id) {
        return findView(id);
    }

    public ImageView findImageView(int id) {
        return findView(id);
    }

    public TextView setViewText(int id, String text) {
        TextView view = findView(id);
        // The id must exist in the current layout, or this throws.
        view.setText(text);
        return view;
    }

    /**
     * 设置标题栏的标题
     */
    public void setTitleText(String title) {
        setViewText(R.id.tv_title, title);
    }

    /**
     * 设置标题栏右侧的文字和颜色
     */
    public TextView setRightText(int id, String text, int colorId) {
        TextView view = setViewText(id, text);
        // colorId is a color resource id, not a color value.
        view.setTextColor(ContextCompat.getColor(this, colorId));
        return view;
    }

    public void setOnClick(int id) {
        // Clicks go to this activity's onClick, which subclasses override.
        findView(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void sendRequest(int key, String url, String... args) {
        // Every callback for this request carries the same key, so one screen can tell its
        // requests apart.
        HttpHelper.request(key, requestListener, url, args);
    }

    public void onRequestSuccess(int key, JSONObject json) {
    }

    public void onRequestError(int key, String code, String msg) {
        // A toast is shown only while the activity is alive and only when there is a message.
        if (UiUtil.isActivityValid(this) && !TextUtils.isEmpty(msg)) {
            UiUtil.showToast(msg);
        }
    }

    public void onRequestFailure(int key) {
        UiUtil.showNetworkError(this);
    }

    public void onRequestFinish(int key) {
        // Runs after success and after failure, so a shown loading dialog always closes.
        dismissLoading();
    }

    public void showLoading() {
        showLoading(getResources().getString(R.string.loading));
    }

    public void showLoading(String msg) {
        // A new message needs a new dialog, so the one showing is closed first.
        dismissLoading();
        mLoadDlg = new LoadingDialog(this, msg);
        // 点击灰色区域可关闭
        mLoadDlg.setCanceledOnTouchOutside(true);
        // 返回键可关闭
        mLoadDlg.setCancelable(true);
        mLoadDlg.show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog was ever shown. A dismissed dialog stays in the field until
        // onDestroy.
        if (mLoadDlg != null) {
            mLoadDlg.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window does not outlive the activity.
        dismissLoading();
        mLoadDlg = null;
        super.onDestroy();
    }
}
