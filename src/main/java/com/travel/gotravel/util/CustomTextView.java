/*
 * Gives a text view the bundled MuseoSansRounded 300 font in each of its three constructors,
 * whether it comes from code or a layout.
 */
package com.travel.gotravel.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view in the app's font, MuseoSansRounded 300. Screens set other weights with
 * setTypeface.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Applied after super so it replaces any typeface from the XML attributes; each instance
        // loads its own Typeface from assets.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf"));
    }
}
