/*
 * Base activity that ties a data-binding layout to a BasicViewModel and sends the view model's UI
 * events to this activity. onCreate fixes the order: add to the activity stack, call
 * initParameters, inflate the binding, create and bind the view model, add it as a lifecycle
 * observer, call the initView, initEvent and initObserver hooks, register the UI event observers,
 * and finally call initData. onDestroy removes the activity from the stack and unbinds the layout.
 */
package com.fenrolor.android.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.popup.LoadingWindow;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.BasicViewModel;

import unnamed.ActivityStack;
import unnamed.BaseView;
import unnamed.DisplayUtils;

/**
 * Activity的基类
 * <p>
 * 1、绑定ViewDataBinding
 * 2、绑定ViewModel
 * 3、绑定布局
 * 4、相关清理
 *
 * @param <D>  拿到生成的ViewDataBinding
 * @param <VM> 继承自BasicViewModel
 */
public abstract class BasicActivity<D extends ViewDataBinding, VM extends BasicViewModel> extends AbsActivity implements View.OnClickListener, BaseView {

    /**
     * 根布局的 bind
     */
    protected D bind;
    /**
     * 根布局中绑定的 ViewModel
     */
    protected VM viewModel;

    /**
     * Created on the first show-dialog event and reused afterwards.
     */
    private LoadingWindow loadingWindow;
    /**
     * 保存的 bundle
     */
    protected Bundle savedInstanceState;

    private void registeredUIChangeLiveDataCallBack() {
        // A repeated show event only changes the text of the open loading window instead of
        // opening a second one; dismiss does nothing when no window is showing.
        viewModel.uc.showDialogEvent.observe(this, s -> {
            if (loadingWindow == null) {
                loadingWindow = new LoadingWindow(this);
            }
            loadingWindow.setContent(s);
            if (!loadingWindow.isShowing()) {
                loadingWindow.showPopupWindow();
            }
        });

        viewModel.uc.dismissDialogEvent.observe(this, v -> {
            if (loadingWindow != null && loadingWindow.isShowing()) {
                loadingWindow.dismiss();
            }
        });

        viewModel.uc.finishEvent.observe(this, v -> finish());
        viewModel.uc.onBackPressedEvent.observe(this, v -> onBackPressed());
        // The payload map carries the target class under "CLASS" and an optional Bundle under
        // "BUNDLE"; without a bundle the activity starts with no extras.
        viewModel.uc.startActivityEvent.observe(this, map -> startActivity((Class<?>) map.get("CLASS"), (Bundle) map.get("BUNDLE")));
    }

    @Override
    public Resources getResources() {
        // Each call applies a default Configuration to the resources before returning them, so the
        // font scale, for example, becomes 1 whatever the system setting is.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Subclasses may override this; the default only calls DisplayUtils.setTransparent with 0 and
     * null.
     */
    public void initParameters() {
        DisplayUtils.setTransparent(this, 0, null);
    }

    /**
     * 获得当前 LifecycleOwner ViewModel 实例
     */
    public <VM extends ViewModel> VM obtainViewModel(ViewModelProvider.Factory factory, Class<VM> modelClass) {
        // Scoped to this activity, so the same class returns the same instance until the activity
        // finishes for good.
        return new ViewModelProvider(this, factory).get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取 bundle
        this.savedInstanceState = savedInstanceState;
        //添加管理
        ActivityStack.getInstance().add(this);
        //初始化 intent data
        initParameters();
        //绑定view
        bind = DataBindingUtil.setContentView(this, bindLayoutId());
        //绑定生命周期拥有者
        bind.setLifecycleOwner(this);
        //绑定viewModel
        viewModel = bindViewModel();
        // bindViewModelId must be a binding variable id of the layout. bindViewModel is called
        // once and must not return null, because registeredUIChangeLiveDataCallBack later reads
        // its uc field.
        bind.setVariable(bindViewModelId(), viewModel);
        //将 viewModel 绑定到生命周期
        getLifecycle().addObserver(viewModel);
        //初始化View
        initView();
        //初始化事件监听
        initEvent();
        //初始化 Observer
        initObserver();
        //关于界面跳转、show dialog 等 Observer
        registeredUIChangeLiveDataCallBack();
        //初始化数据
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the shared CommentPopup instance and unbinds before super.onDestroy runs.
        CommentPopup.getInstance().release();
        //移除、回收
        ActivityStack.getInstance().remove(this);
        if (bind != null) {
            bind.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Sends clicks to the onViewClick hook, which does nothing unless overridden.
        onViewClick(v);
    }

    public void onViewClick(View v) {

    }

    /**
     * 初始化 View
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 绑定布局
     */
    public abstract int bindLayoutId();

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
     * Overload used by startActivityEvent; extras are added only when the bundle is non-null.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
