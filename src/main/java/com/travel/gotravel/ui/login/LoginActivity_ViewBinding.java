/*
 * Binds LoginActivity's annotated view fields and click methods to the layout and undoes it on
 * unbind. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The three views with @OnClick methods also get a click listener and are
 * kept in fields so unbind can remove those listeners. unbind nulls every field and listener and
 * may run only once.
 */
package com.travel.gotravel.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296774;

  private View view2131296426;

  private View view2131296784;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that carries both a field and a click method.
    View view;
    target.rl_login_parent = Utils.findRequiredViewAsType(source, R.id.rl_login_parent, "field 'rl_login_parent'", RelativeLayout.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", CustomEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", CustomEditText.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method
    // from this description.
    view = Utils.findRequiredView(source, R.id.txt_login_signupnow, "field 'txt_login_signupnow' and method 'onBtnSignUpClicked'");
    target.txt_login_signupnow = Utils.castView(view, R.id.txt_login_signupnow, "field 'txt_login_signupnow'", CustomTextView.class);
    view2131296784 = view;
    // DebouncingOnClickListener filters clicks that arrive in rapid succession before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgotpassword, "field 'txt_forgotpassword' and method 'onBtnForgotClicked'");
    target.txt_forgotpassword = Utils.castView(view, R.id.txt_forgotpassword, "field 'txt_forgotpassword'", CustomTextView.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnForgotClicked();
      }
    });
    target.ib_login_email = Utils.findRequiredViewAsType(source, R.id.ib_login_email, "field 'ib_login_email'", CustomButton.class);
    target.txt_login_noaccount = Utils.findRequiredViewAsType(source, R.id.txt_login_noaccount, "field 'txt_login_noaccount'", CustomTextView.class);
    target.txt_login_or = Utils.findRequiredViewAsType(source, R.id.txt_login_or, "field 'txt_login_or'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ib_login_facebook, "field 'ib_login_facebook' and method 'onBtnFacebookLogin'");
    target.ib_login_facebook = Utils.castView(view, R.id.ib_login_facebook, "field 'ib_login_facebook'", CustomButton.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnFacebookLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of running into already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_login_parent = null;
    target.et_email = null;
    target.et_password = null;
    target.txt_login_signupnow = null;
    target.txt_forgotpassword = null;
    target.ib_login_email = null;
    target.txt_login_noaccount = null;
    target.txt_login_or = null;
    target.ib_login_facebook = null;

    // Clearing the listeners drops the references they hold to the activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
