/*
 * Connects WebActivity's fields to the views in its layout and routes clicks on three of them to
 * the activity's handler methods; unbind undoes all of it. Every lookup is required, so a missing
 * id or a wrong view type stops binding with an exception that names the field. The three
 * clickable views are also kept here so their listeners can be removed on unbind.
 */
package com.travel.gotravel.ui.webactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View btnKeepgoingView;

  private View tlbrMenuView;

  private View tlbrIconView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.wbView = Utils.findRequiredViewAsType(source, R.id.wbView, "field 'wbView'", WebView.class);
    target.web_progressbar = Utils.findRequiredViewAsType(source, R.id.web_progressbar, "field 'web_progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_keepgoing, "field 'btn_keepgoing' and method 'onBtnBackHome'");
    target.btn_keepgoing = Utils.castView(view, R.id.btn_keepgoing, "field 'btn_keepgoing'", CustomButton.class);
    btnKeepgoingView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onBtnBackHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tlbr_menu, "field 'tlbr_menu' and method 'onBtnClose'");
    target.tlbr_menu = Utils.castView(view, R.id.tlbr_menu, "field 'tlbr_menu'", ImageView.class);
    tlbrMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    target.tlbr_plane = Utils.findRequiredViewAsType(source, R.id.tlbr_plane, "field 'tlbr_plane'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tlbr_icon, "field 'tlbr_icon' and method 'onBtnGoHome'");
    target.tlbr_icon = Utils.castView(view, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
    tlbrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoHome();
      }
    });
    target.rel_toolbar_white = Utils.findRequiredView(source, R.id.rel_toolbar_white, "field 'rel_toolbar_white'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbView = null;
    target.web_progressbar = null;
    target.btn_keepgoing = null;
    target.tlbr_menu = null;
    target.tlbr_plane = null;
    target.tlbr_icon = null;
    target.rel_toolbar_white = null;

    // Each listener captures target, so removing it from the kept view stops that view from still
    // reaching the activity.
    btnKeepgoingView.setOnClickListener(null);
    btnKeepgoingView = null;
    tlbrMenuView.setOnClickListener(null);
    tlbrMenuView = null;
    tlbrIconView.setOnClickListener(null);
    tlbrIconView = null;
  }
}
