/*
 * Four setup steps a screen implements: views, data, events and observers.
 */
package unnamed;

/**
 * 页面的初始化步骤：视图、数据、事件、观察者。
 */
public interface BaseView {
    void initView();

    void initData();

    void initEvent();

    void initObserver();
}
