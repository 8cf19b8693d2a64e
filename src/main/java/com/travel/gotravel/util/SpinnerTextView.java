package com.travel.gotravel.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text view that works as a spinner on the sign-up form: a tap lists its android:entries (the age
 * labels) and it shows the one picked. Callers read its text and set its typeface.
 */
public class SpinnerTextView extends AppCompatTextView {

    private CharSequence[] mEntries;

    public SpinnerTextView(Context context) {
        super(context);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEntries(attrs);
    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEntries(attrs);
    }

    private void setEntries(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        mEntries = a.getTextArray(0);
        a.recycle();
        if (mEntries == null) return;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setItems(mEntries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setText(mEntries[which]);
                    }
                }).show();
            }
        });
    }
}
