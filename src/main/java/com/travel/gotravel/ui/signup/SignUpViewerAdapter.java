/*
 * Supplies the four pages of the sign-up carousel: each page is inflated from one layout, given
 * the custom font, and filled with an image and caption chosen by its position, and the last two
 * captions end in an inline icon. The pager calls instantiateItem to add a page and destroyItem to
 * remove it, and matches the two through the returned view itself.
 */
package com.travel.gotravel.ui.signup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomTextView;

public class SignUpViewerAdapter extends PagerAdapter {
    Context context;

    /**
     * These point at the views of the page built most recently, because each instantiateItem call
     * overwrites them.
     */
    private ImageView card_pager;
    private CustomTextView card_pager_text;

    public SignUpViewerAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count is fixed, so positions run from 0 to 3 and position 3 takes the final
        // else branch.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout as the page key, so a page matches only its
        // own view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater=LayoutInflater.from(context);

        // attachToRoot is false because the layout is added to the container explicitly further
        // down.
        View layout=inflater.inflate(R.layout.activity_signup_pager, container, false);

        card_pager=layout.findViewById(R.id.card_pager);
        card_pager_text=layout.findViewById(R.id.card_pager_text);
        setTypeface(card_pager_text);

        if(position == 0) {
            card_pager.setImageResource(R.drawable.pageview_img1);
            card_pager_text.setText(context.getResources().getString(R.string.str_pager_caption1));
        }
        else if(position == 1) {
            card_pager.setImageResource(R.drawable.pageview_img2);
            card_pager_text.setText(context.getResources().getString(R.string.str_pager_caption2));
        }
        else if(position == 2) {
            card_pager.setImageResource(R.drawable.pageview_img3);

            ImageSpan is_favorite=new ImageSpan(context, R.drawable.rsz_favorite);
            SpannableString str_favorite=new SpannableString(context.getResources().getString(R.string.str_pager_caption3));
            // The span covers only the last character, so that character is drawn as the icon; a
            // caption of length 10 gets the span over index 9 to 10.
            str_favorite.setSpan(is_favorite, str_favorite.length()-1, str_favorite.length(), 0);
            card_pager_text.setText(str_favorite);
        }
        else {
            card_pager.setImageResource(R.drawable.pageview_img4);

            ImageSpan is_destination=new ImageSpan(context, R.drawable.rsz_destination);
            SpannableString str_destination=new SpannableString(context.getResources().getString(R.string.str_pager_caption4));
            str_destination.setSpan(is_destination, str_destination.length()-1, str_destination.length(), 0);
            card_pager_text.setText(str_destination);
        }

        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position);
    }

    public void setTypeface(CustomTextView customTextView) {
        // The font file is read from assets again on every call, which means once for each page
        // built.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        customTextView.setTypeface(typeface);
    }
}
