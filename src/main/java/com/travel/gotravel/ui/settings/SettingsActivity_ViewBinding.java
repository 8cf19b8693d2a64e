/*
 * Binds the settings screen's views onto SettingsActivity's fields and routes clicks on five of
 * them to the activity's handler methods. The constructor must run first, on the UI thread, and
 * unbind reverses its work exactly once. Each clickable view is also kept in a field of its own,
 * so unbind can still reach it after the activity's fields have been nulled. A second unbind call
 * throws instead of silently doing nothing.
 */
package com.travel.gotravel.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomTextView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each of these five fields holds one clickable view for the lifetime of the binding, only so
   * unbind can detach its listener later.
   */
  private View view7f0901e2;

  private View view7f090165;

  private View view7f090167;

  private View view7f090169;

  private View view7f0901e3;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the activity window's decor view as the search root, so every id below may sit anywhere
    // in the window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source view, and the description
    // string is used in that error.
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnClose'");
    // castView checks that the found view really is an ImageView before it is stored in the
    // activity field.
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    view7f0901e2 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onBtnClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    // The text labels and switches below get no listener, so unbind only has to null their fields.
    target.txt_settings = Utils.findRequiredViewAsType(source, R.id.txt_settings, "field 'txt_settings'", CustomTextView.class);
    target.txt_notification = Utils.findRequiredViewAsType(source, R.id.txt_notification, "field 'txt_notification'", CustomTextView.class);
    target.txt_app_notification = Utils.findRequiredViewAsType(source, R.id.txt_app_notification, "field 'txt_app_notification'", CustomTextView.class);
    target.txt_app_tips = Utils.findRequiredViewAsType(source, R.id.txt_app_tips, "field 'txt_app_tips'", CustomTextView.class);
    target.txt_app_sugg = Utils.findRequiredViewAsType(source, R.id.txt_app_sugg, "field 'txt_app_sugg'", CustomTextView.class);
    target.txt_legal = Utils.findRequiredViewAsType(source, R.id.txt_legal, "field 'txt_legal'", CustomTextView.class);
    target.txt_app_privacy = Utils.findRequiredViewAsType(source, R.id.txt_app_privacy, "field 'txt_app_privacy'", CustomTextView.class);
    target.txt_app_terms = Utils.findRequiredViewAsType(source, R.id.txt_app_terms, "field 'txt_app_terms'", CustomTextView.class);
    // The privacy, terms, version and toolbar-icon rows follow the same find, cast, keep and
    // listen steps as the back button.
    view = Utils.findRequiredView(source, R.id.rl_app_privacy, "field 'rl_app_privacy' and method 'onBtnPrivacy'");
    target.rl_app_privacy = Utils.castView(view, R.id.rl_app_privacy, "field 'rl_app_privacy'", RelativeLayout.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_terms, "field 'rl_app_terms' and method 'onBtnTerms'");
    target.rl_app_terms = Utils.castView(view, R.id.rl_app_terms, "field 'rl_app_terms'", RelativeLayout.class);
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_version, "field 'rl_app_version' and method 'onBtnAbout'");
    target.rl_app_version = Utils.castView(view, R.id.rl_app_version, "field 'rl_app_version'", RelativeLayout.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAbout();
      }
    });
    target.txt_app_version = Utils.findRequiredViewAsType(source, R.id.txt_app_version, "field 'txt_app_version'", CustomTextView.class);
    // The field name differs from the layout id, so a rename must change only the id constant
    // here, not the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_settings_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.sc_app_notification = Utils.findRequiredViewAsType(source, R.id.sc_app_notification, "field 'sc_app_notification'", SwitchCompat.class);
    target.sc_notification = Utils.findRequiredViewAsType(source, R.id.sc_notification, "field 'sc_notification'", SwitchCompat.class);
    target.sc_tips = Utils.findRequiredViewAsType(source, R.id.sc_tips, "field 'sc_tips'", SwitchCompat.class);
    target.sc_sugg = Utils.findRequiredViewAsType(source, R.id.sc_sugg, "field 'sc_sugg'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tlbr_icon, "field 'tlbr_icon' and method 'onBtnGoHome'");
    target.tlbr_icon = Utils.castView(view, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and nulls the field first, which makes a second unbind detectable.
    SettingsActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than touching the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbr_back = null;
    target.txt_settings = null;
    target.txt_notification = null;
    target.txt_app_notification = null;
    target.txt_app_tips = null;
    target.txt_app_sugg = null;
    target.txt_legal = null;
    target.txt_app_privacy = null;
    target.txt_app_terms = null;
    target.rl_app_privacy = null;
    target.rl_app_terms = null;
    target.rl_app_version = null;
    target.txt_app_version = null;
    target.progressBar = null;
    target.sc_app_notification = null;
    target.sc_notification = null;
    target.sc_tips = null;
    target.sc_sugg = null;
    target.tlbr_icon = null;

    // Each anonymous listener captures the final target activity, so it is removed here, or the
    // views would keep the activity reachable.
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
