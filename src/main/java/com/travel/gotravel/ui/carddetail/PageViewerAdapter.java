/*
 * Pages through an array of image sources. Each page inflates an image layout, has Glide load that
 * position's entry into it and adds it to the pager's container. The view itself serves as the
 * page key and is removed when the page is destroyed.
 */
package com.travel.gotravel.ui.carddetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.travel.gotravel.R;
import com.travel.gotravel.util.GlideApp;

public class PageViewerAdapter extends PagerAdapter{

    Context context;
    String[] mResources;

    @Override
    public int getCount() {
        // An empty array gives no pages.
        return mResources.length;
    }

    public PageViewerAdapter(Context context, String[] mResources) {
        this.context = context;
        this.mResources=mResources;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated without being attached so that it can be added explicitly below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_image, container, false);
        ImageView imageView = itemView.findViewById(R.id.card_imageView);

        // Both the source image and the resized image are cached on disk, so a page that comes
        // back can be served from disk.
        GlideApp.with(context)
                .load(mResources[position])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are just the index, so position 2 yields "2".
        return String.valueOf(position);
    }

}
