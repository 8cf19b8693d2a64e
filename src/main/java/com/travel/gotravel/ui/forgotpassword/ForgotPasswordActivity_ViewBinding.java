/*
 * Connects ForgotPasswordActivity's annotated fields to views in its layout and sends clicks on
 * the back and submit buttons to onBtnClose and onBtnResetPassword. The constructor looks up each
 * view by id and throws if a required view is missing or has another type. It keeps the two
 * clicked views so that unbind can remove their listeners. unbind clears every field and listener
 * and may be called only once.
 */
package com.travel.gotravel.ui.forgotpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131296738;

  private View view2131296424;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; the
    // activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnClose'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    view2131296738 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables clicks, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    target.txt_forgot = Utils.findRequiredViewAsType(source, R.id.txt_forgot, "field 'txt_forgot'", CustomTextView.class);
    target.rl_otp_page = Utils.findRequiredViewAsType(source, R.id.rl_otp_page, "field 'rl_otp_page'", RelativeLayout.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", CustomEditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", CustomEditText.class);
    target.et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'", CustomEditText.class);
    target.et_forgotemail = Utils.findRequiredViewAsType(source, R.id.et_forgotemail, "field 'et_forgotemail'", CustomEditText.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'lin_email'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.reset_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ib_forgot_password, "field 'ib_forgot_password' and method 'onBtnResetPassword'");
    target.ib_forgot_password = Utils.castView(view, R.id.ib_forgot_password, "field 'ib_forgot_password'", CustomButton.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnResetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes a second call fail here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbr_back = null;
    target.txt_forgot = null;
    target.rl_otp_page = null;
    target.et_otp = null;
    target.et_new_pwd = null;
    target.et_confirm_pwd = null;
    target.et_forgotemail = null;
    target.lin_email = null;
    target.progressBar = null;
    target.ib_forgot_password = null;

    // Removing the listeners drops their references to the activity.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
