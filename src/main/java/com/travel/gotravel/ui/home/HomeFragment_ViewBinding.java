/*
 * Binds HomeFragment's view fields to their views in a layout, wires the reset button's click to
 * onBtnResetCards, and clears all of this in unbind. The constructor looks up each view by id with
 * a type check and keeps the button view so unbind can remove its listener. Binding happens once
 * in the constructor, and unbind may run only once afterwards.
 */
package com.travel.gotravel.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skyfishjy.library.RippleBackground;
import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The reset button's view, held only so unbind can detach its click listener.
   */
  private View view2131296431;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // every id listed must exist in the layout with that type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_main_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cards_stack_view = Utils.findRequiredViewAsType(source, R.id.activity_main_card_stack_view, "field 'cards_stack_view'", CardStackView.class);
    target.rl_nodestination = Utils.findRequiredViewAsType(source, R.id.rl_nodestination, "field 'rl_nodestination'", RelativeLayout.class);
    target.rl_cardstack = Utils.findRequiredViewAsType(source, R.id.rl_cardstack, "field 'rl_cardstack'", RelativeLayout.class);
    target.ripple_content = Utils.findRequiredViewAsType(source, R.id.ripple_content, "field 'ripple_content'", RippleBackground.class);
    target.txt_no_dest = Utils.findRequiredViewAsType(source, R.id.txt_no_dest, "field 'txt_no_dest'", CustomTextView.class);
    target.txt_nodest_or = Utils.findRequiredViewAsType(source, R.id.txt_nodest_or, "field 'txt_nodest_or'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ib_resetbutton, "field 'ib_resetbutton' and method 'onBtnResetCards'");
    target.ib_resetbutton = Utils.castView(view, R.id.ib_resetbutton, "field 'ib_resetbutton'", CustomButton.class);
    view2131296431 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after
    // handling one, so a fast double tap calls onBtnResetCards once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnResetCards();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.cards_stack_view = null;
    target.rl_nodestination = null;
    target.rl_cardstack = null;
    target.ripple_content = null;
    target.txt_no_dest = null;
    target.txt_nodest_or = null;
    target.ib_resetbutton = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
