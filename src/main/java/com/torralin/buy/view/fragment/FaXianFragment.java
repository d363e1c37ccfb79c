/*
 * Hosts a tabbed pager of four child fragments. initData builds two parallel lists, tab titles and
 * page fragments, and wraps the fragments in a FragmentPagerAdapter on the child fragment manager.
 * It then links the TabLayout to the pager so each tab shows the title at the same index.
 * onCreateView binds the annotated views and onDestroyView releases them, so the views are usable
 * only between those two calls.
 */
package com.torralin.buy.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.presenter.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class FaXianFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.tabLay)
    TabLayout tabLay;
    @BindView(R.id.pagers)
    ViewPager pagers;
    /**
     * Assigned in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    private boolean islazy;
    private boolean ispre;

    @Override
    protected void initView() {

    }


    @Override
    public void onLoginFailure(Throwable t) {

    }

    @Override
    public void onLoginSuccess(Object o) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.faxian_fragment;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }


    @Override
    protected void initData() {
        // getPageTitle reads this list by position while getCount comes from fragments, so it
        // needs at least as many entries, in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("综合推荐");
        titles.add("评分");
        titles.add("点赞");
        titles.add("距我最近");

           List<Fragment> fragments = new ArrayList<>();
           fragments.add(new Fragmentone());
           fragments.add(new Fragmenttwo());
           fragments.add(new Fragmentthree());
           fragments.add(new Fragmentfour());
//预加载页数
        pagers.setOffscreenPageLimit(fragments.size());
        // Child fragments need the child manager because the pages live inside this fragment. The
        // adapter asks getItem for a position only when that page's fragment does not exist yet.
        // The offscreen limit of 4 equals the page count, so no page is dropped while swiping.
        pagers.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Builds one tab per adapter page, labelled by getPageTitle, and keeps tab selection and
        // swiping in sync.
        tabLay.setupWithViewPager(pagers);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
