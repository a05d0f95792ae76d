/*
 * Supplies ViewPager pages that each show an image file read from the Catalog folder on external
 * storage, with one page per file name in the given array.
 */
package com.melmevik.com.dashboard;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmevik.com.R;

import java.io.File;

public class OffilneViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private String[] mResources;

    public OffilneViewPagerAdapter(Context context, String[] pageList){
        mContext = context;
        mResources = pageList;
    }

    @Override
    public int getCount() {
        // A null array would throw here, so callers must pass an array, even if empty, which gives
        // no pages.
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((LinearLayout)o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_pager_item);
        // Decoding runs on the calling thread each time a page is created; decodeFile returns null
        // for a missing or unreadable file, which leaves the image empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory() + "/Catalog", mResources[position]).getAbsolutePath()));
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs pager_item's root to be a LinearLayout, matching isViewFromObject.
        container.removeView((LinearLayout) object);
    }
}
