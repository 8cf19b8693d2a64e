/*
 * Looks up the activity's annotated views under a root view, stores them in its fields and routes
 * clicks on the button to onBtnGotIt; unbind clears all of it.
 */
package com.travel.gotravel.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.TextureVideoView;

public class SplashTutorialActivity_ViewBinding implements Unbinder {
  private SplashTutorialActivity target;

  /**
   * The bound button, kept so unbind can remove its click listener.
   */
  private View view2131296311;

  @UiThread
  public SplashTutorialActivity_ViewBinding(SplashTutorialActivity target) {
    // Uses the window's decor view as root, so it only finds the views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashTutorialActivity_ViewBinding(final SplashTutorialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_intro, "field 'mViewPager'", ViewPager.class);
    target.ivdot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'ivdot1'", ImageView.class);
    target.ivdot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'ivdot2'", ImageView.class);
    target.ivdot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot3, "field 'ivdot3'", ImageView.class);
    target.ivdot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot4, "field 'ivdot4'", ImageView.class);
    target.img_splash = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'img_splash'", CustomImageView.class);
    target.cropTextureView = Utils.findRequiredViewAsType(source, R.id.vw_splash_bg, "field 'cropTextureView'", TextureVideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'btn_got_it' and method 'onBtnGotIt'");
    target.btn_got_it = Utils.castView(view, R.id.btn_got_it, "field 'btn_got_it'", CustomButton.class);
    view2131296311 = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, so a fast
    // double tap calls onBtnGotIt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnGotIt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTutorialActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivdot1 = null;
    target.ivdot2 = null;
    target.ivdot3 = null;
    target.ivdot4 = null;
    target.img_splash = null;
    target.cropTextureView = null;
    target.btn_got_it = null;

    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
