/*
 * Binds a FavouriteFragment's view fields to views found under a source view, sends clicks on
 * three buttons to fragment methods, and undoes all of it in unbind. The constructor looks up each
 * view by id, casting where a specific type is needed. It keeps the three clickable views in its
 * own fields so their listeners can be removed later. unbind clears target before anything else
 * and throws if target is already null, so it may run only once per binding.
 */
package com.travel.gotravel.ui.favourite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomTextView;

public class FavouriteFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; null means the bindings were
     * already released.
     */
    private FavouriteFragment target;

    /**
     * This field and the next two hold the three clickable views, so unbind can detach their
     * listeners after the fragment's own fields are nulled.
     */
    private View view2131296313;

    private View view2131296307;

    private View view2131296310;

    @UiThread
    public FavouriteFragment_ViewBinding(final FavouriteFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: the quoted string names the field in the error raised when the
        // id is missing or the view has another type.
        target.rv_fav = Utils.findRequiredViewAsType(source, R.id.rv_fav, "field 'rv_fav'", RecyclerView.class);
        target.txt_no_favorites = Utils.findRequiredViewAsType(source, R.id.txt_no_favorites, "field 'txt_no_favorites'", CustomTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_fav_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.rl_sav_itinerary = Utils.findRequiredViewAsType(source, R.id.rl_sav_itinerary, "field 'rl_sav_itinerary'", RelativeLayout.class);
        // Found first as a plain View so the same object can be cast into the fragment field and
        // also stored here to receive the click listener.
        view = Utils.findRequiredView(source, R.id.btn_share_all, "field 'btn_share_all' and method 'onBtnShare'");
        target.btn_share_all = Utils.castView(view, R.id.btn_share_all, "field 'btn_share_all'", CustomButton.class);
        view2131296313 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
        // forwards to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_all, "field 'btn_add_all' and method 'onBtnAddAll'");
        target.btn_add_all = Utils.castView(view, R.id.btn_add_all, "field 'btn_add_all'", CustomButton.class);
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddAll();
            }
        });
        target.ln_share_all = Utils.findRequiredViewAsType(source, R.id.ln_share_all, "field 'ln_share_all'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_create_itinerary, "field 'btn_create_itinerary' and method 'onBtnCreateItinerary'");
        target.btn_create_itinerary = Utils.castView(view, R.id.btn_create_itinerary, "field 'btn_create_itinerary'", CustomButton.class);
        view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCreateItinerary();
            }
        });
        // viewDummy is declared as a plain View, so no cast is done.
        target.viewDummy = Utils.findRequiredView(source, R.id.view_dummy, "field 'viewDummy'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FavouriteFragment target = this.target;
        // A second unbind fails here with a clear message instead of hitting the fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_fav = null;
        target.txt_no_favorites = null;
        target.progressBar = null;
        target.rl_sav_itinerary = null;
        target.btn_share_all = null;
        target.btn_add_all = null;
        target.ln_share_all = null;
        target.btn_create_itinerary = null;
        target.viewDummy = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the fragment.
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
    }
}
