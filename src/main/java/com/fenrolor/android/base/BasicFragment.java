/*
 * Base fragment on the same plan as BasicActivity. onCreateView inflates the data-binding layout,
 * creates and binds the view model, runs initView, initEvent and initObserver and registers the
 * view model's UI events; onViewCreated then calls initData. UI events are observed with the view
 * lifecycle owner and act on the host activity stored in onAttach. A bundle passed in through
 * setBundle, as AbsActivity.changeFragment does, is read back through getBundle.
 */
package com.fenrolor.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.popup.LoadingWindow;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.BasicViewModel;

import unnamed.BaseView;

public abstract class BasicFragment<D extends ViewDataBinding, VM extends BasicViewModel> extends Fragment implements BaseView {


    /**
     * 根布局
     */
    private View rootView;
    /**
     * 保存的 Bundle
     */
    private Bundle bundle;

    /**
     * 关联的 Activity
     */
    public AppCompatActivity baseActivity;

    /**
     * 根布局的 bind
     */
    protected D bind;

    /**
     * 根布局中绑定的 ViewModel
     */
    protected VM viewModel;

    /**
     * Created on the first show event, with the host activity as its context.
     */
    private LoadingWindow loadingWindow;


    private void registeredUIChangeLiveDataCallBack() {
        // Observers use the view lifecycle owner, so they are removed when the fragment's view is
        // destroyed and added again on the next onCreateView.
        viewModel.uc.showDialogEvent.observe(getViewLifecycleOwner(), s -> {
            if (loadingWindow == null) {
                loadingWindow = new LoadingWindow(baseActivity);
            }
            loadingWindow.setContent(s);
            if (!loadingWindow.isShowing()) {
                loadingWindow.showPopupWindow();
            }
        });
        viewModel.uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> {
            if (loadingWindow != null && loadingWindow.isShowing()) {
                loadingWindow.dismiss();
            }
        });
        // Finish, back-press and start events act on the host activity rather than on the
        // fragment.
        viewModel.uc.finishEvent.observe(getViewLifecycleOwner(), v -> baseActivity.finish());
        viewModel.uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> baseActivity.onBackPressed());
        viewModel.uc.startActivityEvent.observe(getViewLifecycleOwner(), map -> startActivity((Class<?>) map.get("CLASS"), (Bundle) map.get("BUNDLE")));
    }

    /**
     * Works only after onCreateView has set rootView; before that rootView is null and the call
     * throws NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * Never returns null: creates and keeps an empty Bundle when none has been set.
     */
    public Bundle getBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * 获取当前的 fragment 上的ViewModel实例
     */
    public <VM extends ViewModel> VM obtainViewModel(ViewModelProvider.Factory factory, Class<VM> modelClass) {
        // Scoped to this fragment, not to the activity, so the instance is not shared with the
        // host or with other fragments.
        return new ViewModelProvider(this, factory).get(modelClass);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        baseActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化view
        bind = DataBindingUtil.inflate(inflater, bindLayoutId(), container, false);
        bind.setLifecycleOwner(this);
        rootView = bind.getRoot();
        //初始化 ViewModel,绑定
        viewModel = bindViewModel();
        // bindViewModel must not return null, because registeredUIChangeLiveDataCallBack reads its
        // uc field; the view model also observes the fragment's own lifecycle.
        bind.setVariable(bindViewModelId(), viewModel);

        getLifecycle().addObserver(viewModel);
        initView();
        initEvent();
        initObserver();
        //关于界面跳转、show dialog 等 Observer
        registeredUIChangeLiveDataCallBack();

        return rootView;
    }

    //*****************监听 fragment 的显示或切换***********************//

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after onCreateView has returned, so all views, observers and UI event
        // handlers exist before data loading starts.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //注意：若fragment由于被 trasaction的hide方法隐藏
        //那对应的fragment生命周期方法onResume就不会被执行
        //因此在重新显示时回调onSupportVisible()
        if (!hidden) {
            // Fires only when hidden changes to false. The first display does not trigger it; a
            // fragment hidden by AbsActivity's hide mode and shown again later does.
            onSupportVisible();
        }
    }

    /**
     * 监听 fragment的显示
     */
    public void onSupportVisible() {
    }

    @Override
    public void onDestroy() {
        // Runs in onDestroy, not onDestroyView, so the binding is unbound only when the fragment
        // itself is destroyed.
        CommentPopup.getInstance().release();
        if (bind != null) {
            bind.unbind();
        }

        super.onDestroy();
    }

    /**
     * 绑定布局
     */
    public abstract int bindLayoutId();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 绑定 ViewModel
     */
    public abstract VM bindViewModel();

    /**
     * 绑定 ViewModel 的 id
     */
    public abstract int bindViewModelId();

    /**
     * 初始化事件监听
     */
    public abstract void initEvent();

    /**
     * 初始化 Observer
     */
    public abstract void initObserver();

    /**
     * Replaces any earlier bundle; AbsActivity.changeFragment calls it whenever it is given a
     * bundle.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Builds the intent from the host activity and adds extras only for a non-null bundle.
        Intent intent = new Intent(baseActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


}
