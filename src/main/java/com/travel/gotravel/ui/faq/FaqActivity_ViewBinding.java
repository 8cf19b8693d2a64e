/*
 * Binds FaqActivity's views by id and routes taps on the back button to onBtnClose. The
 * constructor looks up the list, the heading and the back image under the given root, and it fails
 * if any required id is missing. unbind clears those fields and the click listener, and it may run
 * only once.
 */
package com.travel.gotravel.ui.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomTextView;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296738;

  @UiThread
  public FaqActivity_ViewBinding(FaqActivity target) {
    // With no root given, the lookup starts from the window's decor view, so it finds every view
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqActivity_ViewBinding(final FaqActivity target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.txt_faq = Utils.findRequiredViewAsType(source, R.id.txt_faq, "field 'txt_faq'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnClose'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    view2131296738 = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.txt_faq = null;
    target.tlbr_back = null;

    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
