/*
 * Base Fragment that inflates a subclass's layout, caches view lookups by id, and serves as the
 * HTTP and event callback target for its subclasses. onCreateView registers with EventRegistry and
 * builds the view before calling initView; onResume runs lazyLoad once per created view and
 * onVisible when not hidden, while onPause calls onInVisible. Request results arrive here with
 * HttpHelper given this fragment as listener: failures toast their message, network errors show a
 * shared notice, successes reach onSuccess only while the activity is valid, and onFinish hides
 * the loading dialog.
 */
package com.fenrolor.android.app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.popup.CommentPopup;

import org.json.JSONObject;

import unnamed.EventRegistry;
import unnamed.HttpHelper;
import unnamed.LoadingDialog;
import unnamed.UiUtil;

/**
 * 说明：fragment生命周期的基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, HttpHelper.Listener,EventRegistry.Listener {
    /**
     * 日志输出标志
     */
    protected final String TAG = BaseFragment.class.getSimpleName();
    public  boolean mInitView;
    protected View mContentView;
    protected LayoutInflater mInflater;
    private  LoadingDialog mLoadDlg;
    SparseArray<View> sparseArray;

    /**
     * 获取资源文件中的布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initView(View view);

    /**
     * 判断当前fragment是否已经初始化完毕
     */
    private boolean isLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //注册事件监听
        EventRegistry.register(this);
        mInflater=inflater;
        // The cache is recreated with each new view, so lookups never return children of an
        // earlier view hierarchy.
        sparseArray=new SparseArray<>();
        mContentView=inflater.inflate(getLayoutId(), null);
        // initView runs after mContentView is assigned, so subclasses can use getView and the
        // other lookup helpers inside it.
        this.initView(mContentView);
        mInitView = true;
        return mContentView;
    }

    public ImageView getImageView(int id){
        View view = getView(id);
        if (view instanceof ImageView){
            return (ImageView) view;
        }
        return null;
    }

    public <T extends View> T getView(int viewId) {
        View view=sparseArray.get(viewId);
        if(view==null){
            // A miss falls back to findViewById and stores the result; the cast to T is unchecked,
            // so a wrong type fails with a ClassCastException at the caller.
            view= mContentView.findViewById(viewId);
            sparseArray.append(viewId,view);
        }
        return (T) view;
    }

    public TextView getTextView(int id){
        return (TextView) getView(id);
    }

    public <T extends View> T iniClickView(int id) {
        View view=getView(id);
        // Clicks go to this fragment's onClick, which is empty here, so subclasses override it to
        // react.
        view.setOnClickListener(this);
        return (T) view;
    }

    public TextView iniTextView(int id,String text) {
        TextView view=getView(id);
        view.setText(text);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放PopWindow
        CommentPopup.getInstance().release();
        //取消事件监听
        EventRegistry.unregister(this);

    }


    public TextView setText(int id,String text){
        TextView view=getView(id);
        view.setText(text);
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets lazyLoad run again once a new view is created and resumed.
        isLoaded = false;
    }

    /**
     * 初始化要显示的数据
     */
    public void lazyLoad() {
    }

    public void onVisible() {
    }

    public void onInVisible() {
    }


    @Override
    public void onPause() {
        super.onPause();
        onInVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes lazyLoad run on the first resume after each view creation rather than on
        // every resume.
        if (!isLoaded) {
            lazyLoad();
            isLoaded = true;
        }
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onFailed(int tkey, String resultCode, String msg) {
        // The toast is skipped when the host activity is no longer valid or the message is empty.
        if (UiUtil.isActivityValid(getActivity())) {
            if (!TextUtils.isEmpty(msg)){

                ToastUtils.showShort(msg);
            }
        }
    }
    @Override
    public void onFinish(int tkey) {
        hideLodingDialog();
    }
    @Override
    public void onNetError(int tkey) {
        UiUtil.showNetworkError(getActivity());
    }

    public void onSuccess(int tkey, JSONObject jsonObject) {
        
    }
    @Override
    public void onSuccessIntercept(int tkey, JSONObject jsonObject) {
        if (UiUtil.isActivityValid(getActivity())) {
            onSuccess(tkey, jsonObject);
        }
    }

    @Override
    public void updateUi(int tkey, Object ob) {

    }

    public void postURL(int key, String url, JSONObject object) {
        HttpHelper.postJson(key, this, url, object);
    }

    @Override
    public void getURL(int key, String url, String... args) {
        HttpHelper.request(key, this, url, args);
    }

    @Override
    public void postURL(int key, String url, String... args) {
        HttpHelper.request(key, this, url, args);
    }

    public void showLoadingDialog() {
        // Created once on first use and reused; both outside touches and the back key can dismiss
        // it.
        if (mLoadDlg == null) {
            mLoadDlg = new LoadingDialog(getContext(),getResources().getString(R.string.loading));
            // 点击灰色区域可关闭
            mLoadDlg.setCanceledOnTouchOutside(true);
            // 返回键可关闭
            mLoadDlg.setCancelable(true);
        }
        mLoadDlg.show();
    }

    public void hideLodingDialog() {
        if (mLoadDlg != null) {
            mLoadDlg.dismiss();
        }
    }
}
