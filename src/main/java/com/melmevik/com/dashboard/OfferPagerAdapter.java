/*
 * Supplies ViewPager pages that each show one offer banner, loaded through Picasso from a fixed
 * base URL joined with the banner path. Tapping a page opens OfferDetailActivity with the full
 * image URL and the offer's banner text.
 */
package com.melmevik.com.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmevik.com.R;
import com.melmevik.com.dashboard.model.OfferModel;
import com.melmevik.com.offerdetail.OfferDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OfferPagerAdapter extends PagerAdapter{
    private Context mContext;
    private List<OfferModel> mResources;


   /**
    * Filled once in the constructor, one banner per offer in list order, so index i here matches
    * index i of mResources at that moment.
    */
   private List<String> images = new ArrayList<>();
    public OfferPagerAdapter(Context context, List<OfferModel> resources){
        mContext = context;
        mResources = resources;
        for (OfferModel offerModel:resources)
        {
            images.add(offerModel.getBanner());
        }
        Log.e("pager",String.valueOf(resources.size()));
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Both this cast and the one in destroyItem need pager_item's root to be a LinearLayout,
        // or they throw ClassCastException.
        return view == ((LinearLayout)o);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_pager_item);
        // Final so the click listener sends the same URL that was loaded into the page.
        final String imgPath = "https://www.catalog.example/"+images.get(position);

        Picasso.with(mContext).load(imgPath).into(imageView);
        // A PagerAdapter must add the page to the container itself; the returned view is the key
        // that isViewFromObject later matches.
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, OfferDetailActivity.class);
                intent.putExtra("image",imgPath);
                intent.putExtra("desc",mResources.get(position).getBannertext());
                mContext.startActivity(intent);
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
