/*
 * Connects a FilterFragment to the views under a root view. The constructor looks up each view by
 * id and stores it in a field of the fragment. For twelve clickable views it also installs a click
 * listener that calls the matching fragment method. Those twelve views are kept in this object's
 * own fields, so unbind can detach their listeners after it nulls the fragment's fields. The
 * constructor must run before the fragment touches its fields, and unbind may be called only once
 * per binding; a second call throws.
 */
package com.travel.gotravel.ui.filterdestination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomImageButton;
import com.travel.gotravel.util.CustomSpinner;
import com.travel.gotravel.util.CustomTextView;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FilterFragment target;

  /**
   * Holds the edit/update button so unbind can clear its listener. Each view field below plays the
   * same role for one clickable view, in the order the constructor binds them.
   */
  private View view2131296423;

  private View view2131296654;

  private View view2131296620;

  private View view2131296621;

  private View view2131296618;

  private View view2131296619;

  private View view2131296442;

  private View view2131296443;

  private View view2131296444;

  private View view2131296534;

  private View view2131296752;

  private View view2131296751;

  /**
   * Runs on the UI thread. If a required id is missing from source, or a view is not of the
   * expected class, the lookup fails with an exception instead of leaving a null field.
   */
  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a click listener.
    View view;
    target.txt_filter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'txt_filter'", CustomTextView.class);
    target.txt_profsettings = Utils.findRequiredViewAsType(source, R.id.txt_profsettings, "field 'txt_profsettings'", CustomTextView.class);
    target.txt_profshare = Utils.findRequiredViewAsType(source, R.id.txt_profshare, "field 'txt_profshare'", CustomTextView.class);
    target.txt_profhelp = Utils.findRequiredViewAsType(source, R.id.txt_profhelp, "field 'txt_profhelp'", CustomTextView.class);
    target.txt_proflogout = Utils.findRequiredViewAsType(source, R.id.txt_proflogout, "field 'txt_proflogout'", CustomTextView.class);
    target.txt_version_no = Utils.findRequiredViewAsType(source, R.id.txt_version_no, "field 'txt_version_no'", CustomTextView.class);
    // Clickable views are first found as a plain View. The same reference can then be cast into
    // the fragment field and also stored in this object for unbind.
    view = Utils.findRequiredView(source, R.id.ib_edit_update, "field 'ib_edit_update' and method 'onBtnGo'");
    target.ib_edit_update = Utils.castView(view, R.id.ib_edit_update, "field 'ib_edit_update'", CustomImageButton.class);
    view2131296423 = view;
    // Debouncing listener. A second tap that arrives before the main thread re-enables clicks is
    // dropped, so a fast double tap calls onBtnGo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profilename, "field 'rl_profilename' and method 'onBtnEditProfile'");
    target.rl_profilename = Utils.castView(view, R.id.rl_profilename, "field 'rl_profilename'", RelativeLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appsettings, "field 'rl_appsettings' and method 'onBtnSettings'");
    target.rl_appsettings = Utils.castView(view, R.id.rl_appsettings, "field 'rl_appsettings'", RelativeLayout.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appshare, "field 'rl_appshare' and method 'onBtnShare'");
    target.rl_appshare = Utils.castView(view, R.id.rl_appshare, "field 'rl_appshare'", RelativeLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appfaq, "field 'rl_appfaq' and method 'onBtnFaq'");
    target.rl_appfaq = Utils.castView(view, R.id.rl_appfaq, "field 'rl_appfaq'", RelativeLayout.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_applogout, "field 'rl_applogout' and method 'onBtnLogout'");
    target.rl_applogout = Utils.castView(view, R.id.rl_applogout, "field 'rl_applogout'", RelativeLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLogout();
      }
    });
    // Display-only views are looked up and typed with no listener. They therefore need no entry in
    // unbind's listener-clearing section.
    target.txt_profname = Utils.findRequiredViewAsType(source, R.id.txt_profname, "field 'txt_profname'", CustomTextView.class);
    target.txt_profcity = Utils.findRequiredViewAsType(source, R.id.txt_profcity, "field 'txt_profcity'", CustomTextView.class);
    target.btn_worldwide = Utils.findRequiredViewAsType(source, R.id.btn_worldwide, "field 'btn_worldwide'", CustomTextView.class);
    target.spn_country = Utils.findRequiredViewAsType(source, R.id.spn_country, "field 'spn_country'", CustomSpinner.class);
    target.spn_category = Utils.findRequiredViewAsType(source, R.id.spn_category, "field 'spn_category'", CustomSpinner.class);
    target.spn_region = Utils.findRequiredViewAsType(source, R.id.spn_region, "field 'spn_region'", CustomSpinner.class);
    // The dropdown icons, not the spinners bound just above, carry the click handlers
    // onBtnSpinnerCountry, onBtnSpinnerRegion and onBtnSpinnerCategory.
    view = Utils.findRequiredView(source, R.id.img_ic_dropdown2, "field 'img_ic_dropdown2' and method 'onBtnSpinnerCountry'");
    target.img_ic_dropdown2 = Utils.castView(view, R.id.img_ic_dropdown2, "field 'img_ic_dropdown2'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSpinnerCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ic_dropdown3, "field 'img_ic_dropdown3' and method 'onBtnSpinnerRegion'");
    target.img_ic_dropdown3 = Utils.castView(view, R.id.img_ic_dropdown3, "field 'img_ic_dropdown3'", ImageView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSpinnerRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ic_dropdown4, "field 'img_ic_dropdown4' and method 'onBtnSpinnerCategory'");
    target.img_ic_dropdown4 = Utils.castView(view, R.id.img_ic_dropdown4, "field 'img_ic_dropdown4'", ImageView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSpinnerCategory();
      }
    });
    // Here the field name differs from its id: progressBar is bound to
    // activity_filter_progress_bar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_filter_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.lin_worldwide, "field 'lin_worldwide' and method 'onBtnWorldWide'");
    target.lin_worldwide = Utils.castView(view, R.id.lin_worldwide, "field 'lin_worldwide'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnWorldWide();
      }
    });
    // The country and category labels are clickable as well. They route to onBtnTxtrCountry and
    // onBtnTxtrCategory, separate from the dropdown-icon handlers.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'onBtnTxtrCountry'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", CustomTextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTxtrCountry();
      }
    });
    target.fl_country = Utils.findRequiredViewAsType(source, R.id.fl_country, "field 'fl_country'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'onBtnTxtrCategory'");
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", CustomTextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTxtrCategory();
      }
    });
    target.fl_category = Utils.findRequiredViewAsType(source, R.id.fl_category, "field 'fl_category'", FrameLayout.class);
    target.lin_region = Utils.findRequiredViewAsType(source, R.id.lin_region, "field 'lin_region'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references. Because of CallSuper, a subclass that overrides this
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // On a second call target is already null, so this throws rather than running the clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer references the fragment.
    this.target = null;

    // Every field the constructor set is nulled here. After unbind the fragment holds no view
    // references and must not read these fields.
    target.txt_filter = null;
    target.txt_profsettings = null;
    target.txt_profshare = null;
    target.txt_profhelp = null;
    target.txt_proflogout = null;
    target.txt_version_no = null;
    target.ib_edit_update = null;
    target.rl_profilename = null;
    target.rl_appsettings = null;
    target.rl_appshare = null;
    target.rl_appfaq = null;
    target.rl_applogout = null;
    target.txt_profname = null;
    target.txt_profcity = null;
    target.btn_worldwide = null;
    target.spn_country = null;
    target.spn_category = null;
    target.spn_region = null;
    target.img_ic_dropdown2 = null;
    target.img_ic_dropdown3 = null;
    target.img_ic_dropdown4 = null;
    target.progressBar = null;
    target.lin_worldwide = null;
    target.tv_country = null;
    target.fl_country = null;
    target.tv_category = null;
    target.fl_category = null;
    target.lin_region = null;

    // Listeners are removed from the retained views, so those views stop holding listeners that
    // reference the fragment. Then the references kept here are dropped.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
