/*
 * Base class for MVP presenters that holds its view only through a WeakReference, so a finished
 * Activity or Fragment can still be collected. attachView must run before getView, and context()
 * falls back to the App instance when no view is attached.
 */
package com.torralin.buy.base;

import android.content.Context;

import com.torralin.buy.app.App;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IBaseView> {

    private WeakReference<V> mWeakReference;

    /**
     * initModel runs from this superclass constructor, so subclass field initializers have not run
     * yet when it executes.
     */
    public BasePresenter() {
        initModel();
    }

    /**
     * 创建持有MVP中Model的示例
     */
    protected abstract void initModel();

    /**
     * 进入页面时绑定View与Presenter
     *
     * @param v 一般是Activity或fragment
     */
    public void attachView(V v) {
        mWeakReference = new WeakReference<>(v);
    }

    /**
     * 离开页面时解除View与Presenter的绑定
     */
    protected void detachView() {
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
    }

    /**
     * 判断是否已经绑定
     *
     * @return true 绑定
     */
    protected boolean isViewAttached() {
        return mWeakReference != null && mWeakReference.get() != null;
    }

    /**
     * 获取绑定的View
     *
     * @return 一般是Activity或fragment
     */
    protected V getView() {
        // Throws NullPointerException before attachView or after detachView; check isViewAttached
        // first.
        return mWeakReference.get();
    }

    protected Context context() {
        return isViewAttached() && getView().context() != null
                ? getView().context() : App.getAppContext();
    }
}
