/*
 * One page of PhotoPagerAdapter: a single picture, full size. Relative paths (HomeDetailsActivity
 * passes the server's picture paths) get the server address in front, as HomeDetailsActivity does.
 */
package com.torralin.buy.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoFragment extends Fragment {

    private static final String PATH = "path";

    /**
     * The path travels in the fragment arguments, which the framework restores when it recreates
     * the fragment, so a recreated page still knows its picture.
     */
    public static PhotoFragment newInstance(String path) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the aspect ratio and shows the whole picture inside the page.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // No arguments or no stored path leaves path null, which also skips the prefix step.
        String path = getArguments() == null ? null : getArguments().getString(PATH);
        // Any path starting with "http", https included, is used as is; any other path gets the
        // server prefix, so "/img/a.jpg" becomes the prefix followed by "/img/a.jpg".
        if (path != null && !path.startsWith("http")) {
            path = "https://www.shop.example/api" + path;
        }
        Glide.with(this).load(path).into(image);
        return image;
    }
}
