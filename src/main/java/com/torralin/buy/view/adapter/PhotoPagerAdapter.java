/*
 * Pages through a list of image URLs, creating one PhotoFragment per URL through
 * PhotoFragment.newInstance.
 */
package com.torralin.buy.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torralin.buy.view.fragment.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has created in the FragmentManager, so
        // getItem runs only when a page has no fragment yet.
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        // The page count follows urlList; an empty list yields a pager with no pages.
        return urlList.size();
    }
}
