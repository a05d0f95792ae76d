/*
 * Turns a list of image names into pager pages. Each page inflates pager_item, builds an image
 * address from a fixed base plus the name, and lets Picasso load it asynchronously into the page's
 * ImageView. Page count and content follow the list passed in, which is held by reference, not
 * copied.
 */
package com.melmevik.com.intro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmevik.com.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewPagerIntroAdapter extends PagerAdapter {
    private List<String> mResources;

    private Context mContext;

    public ViewPagerIntroAdapter(Context context, List<String> objects) {
        this.mResources = objects;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity; the cast assumes pager_item's root is a LinearLayout, the
        // same cast destroyItem relies on.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) mView.findViewById(R.id.img_pager_item);
        String name = mResources.get(position);
        // The name is appended unchanged to the base, so a name like "a.png" yields the base
        // address followed by a.png.
        String imgUrl = "https://www.shop-images.example/"+name;
        Picasso.with(mContext).load(imgUrl).into(imageView);
        // The page must be added here and the same view returned, because isViewFromObject
        // compares that returned object with the pager's children.
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
