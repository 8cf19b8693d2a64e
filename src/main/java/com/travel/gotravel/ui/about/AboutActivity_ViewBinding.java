/*
 * Links AboutActivity's annotated fields and click methods to views. The constructor finds each
 * view by id under a source view, stores it in the activity and attaches debounced listeners that
 * call onBtnClose and onBtnGoHome. unbind undoes all of this once.
 */
package com.travel.gotravel.ui.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * This reference is kept so that unbind can remove the back button's listener; the next field
   * does the same for the home icon.
   */
  private View view2131296738;

  private View view2131296739;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source given, lookups search the whole window decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.txt_about_title = Utils.findRequiredViewAsType(source, R.id.txt_about_title, "field 'txt_about_title'", CustomTextView.class);
    target.txt_app_about = Utils.findRequiredViewAsType(source, R.id.txt_app_about, "field 'txt_app_about'", CustomTextView.class);
    target.txt_app_about_no = Utils.findRequiredViewAsType(source, R.id.txt_app_about_no, "field 'txt_app_about_no'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnClose'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    view2131296738 = view;
    // The debouncing listener drops clicks that arrive right after a handled one, so a double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tlbr_icon, "field 'tlbr_icon' and method 'onBtnGoHome'");
    target.tlbr_icon = Utils.castView(view, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
    view2131296739 = view;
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
    AboutActivity target = this.target;
    // A second unbind throws; clearing target first marks the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_about_title = null;
    target.txt_app_about = null;
    target.txt_app_about_no = null;
    target.tlbr_back = null;
    target.tlbr_icon = null;

    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
