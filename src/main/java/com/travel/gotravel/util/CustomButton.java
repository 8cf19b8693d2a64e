/*
 * Gives a button the bundled MuseoSansRounded 300 font in each of its three constructors, whether
 * it is built in code or inflated from a layout.
 */
package com.travel.gotravel.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button in the app's font, MuseoSansRounded 300. Screens set other weights with setTypeface.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        init(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Called after super has applied the XML attributes, so this font wins over any typeface
        // they set.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf"));
    }
}
