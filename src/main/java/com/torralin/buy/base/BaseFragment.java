/*
 * Base of the MVP fragments: onCreateView inflates the layout, binds the views and attaches the
 * presenter; initView and initData run once the subclass's onCreateView has returned.
 */
package com.torralin.buy.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Not an overview: mPresenter and the lifecycle methods follow, and onCreateView and onViewCreated
 * split setup across two callbacks.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    /**
     * Replaced by a new presenter on each onCreateView; stays null when providePresenter returns
     * null, so subclasses must check before use.
     */
    protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a second parent.
        View view = inflater.inflate(provideLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = providePresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int provideLayoutId();

    protected abstract P providePresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public Context context() {
        // Host context; getContext returns null while the fragment is not attached.
        return getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached with the view, not in onDestroy; if the view is created again, onCreateView
        // makes and attaches a fresh presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
