/*
 * Supplies the four intro pages: each page inflates the same layout and shows one of four images
 * chosen by position, is added to the container and returned as its own key, so isViewFromObject
 * compares views directly and destroyItem removes that view.
 */
package com.travel.gotravel.ui.splash;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomImageView;

public class SplashViewerAdapter extends PagerAdapter {
    Context context;

    /**
     * Overwritten on every instantiateItem, so it refers only to the image of the last page
     * created.
     */
    private CustomImageView card_pager;

    public SplashViewerAdapter(Context context) {
        this.context = context;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view_parallax = layoutInflater.inflate(R.layout.activity_splash_pager, container, false);
        card_pager = view_parallax.findViewById(R.id.card_pager);
        if (position == 0) {
            card_pager.setImageResource(R.drawable.img_splash_one);

        } else if (position == 1) {
            card_pager.setImageResource(R.drawable.img_splash_two);
        } else if (position == 2) {
            card_pager.setImageResource(R.drawable.img_splash_three);
        } else {
            // Any position other than 0, 1 or 2 gets the fourth image; with a count of 4 that is
            // only position 3.
            card_pager.setImageResource(R.drawable.img_splash_four);
        }
        container.addView(view_parallax);
        return view_parallax;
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
        return String.valueOf(position);
    }

    @Override
    public int getCount() {
        return 4;
    }

}
