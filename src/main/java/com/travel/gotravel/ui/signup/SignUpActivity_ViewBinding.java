/*
 * Looks up the sign-up screen's views by resource id, stores them in the activity's fields and
 * wires nine clickable views to the activity's handler methods through Butter Knife. The
 * constructor does all the binding at once. unbind reverses it by nulling every field and
 * detaching each listener, and it may be called only once. Each clickable view is kept in its own
 * reference field because unbind must remove its listener after the activity's fields are already
 * cleared.
 */
package com.travel.gotravel.ui.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SignUpActivity target;

  /**
   * One field per view that got a click listener. These are held apart from the activity's fields
   * so that unbind can still reach each view to remove its listener after those fields are nulled.
   */
  private View maleViewRef;
  private View femaleViewRef;
  private View scrollDownViewRef;
  private View loginNowViewRef;
  private View termsViewRef;
  private View facebookViewRef;
  private View facebookLoginViewRef;
  private View emailViewRef;
  private View backViewRef;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup below fails.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills target's fields from views found under source. Each required lookup throws if its id is
   * missing under source; the typed form also throws if the view is not of the given class. The
   * quoted description string only feeds that error message. A failure part way leaves the earlier
   * fields set and returns no binding object.
   */
  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view. Each one is found once as a plain View, cast for the
    // field, kept in its reference field and then given its listener.
    View view;
    target.rl_signup = Utils.findRequiredViewAsType(source, R.id.rl_signup, "field 'rl_signup'", RelativeLayout.class);
    target.et_firstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'et_firstname'", CustomEditText.class);
    target.et_lastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'et_lastname'", CustomEditText.class);
    target.et_regemail = Utils.findRequiredViewAsType(source, R.id.et_regemail, "field 'et_regemail'", CustomEditText.class);
    target.et_regpass = Utils.findRequiredViewAsType(source, R.id.et_regpass, "field 'et_regpass'", CustomEditText.class);
    target.txt_gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txt_gender'", CustomTextView.class);
    // The gender choices are clickable. The field and the click handler share one lookup, so the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.txt_gender_male, "field 'txt_gender_male' and method 'onBtnGenderMale'");
    target.txt_gender_male = Utils.castView(view, R.id.txt_gender_male, "field 'txt_gender_male'", CustomTextView.class);
    maleViewRef = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been dispatched, so a double tap calls the handler once. The anonymous listener captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnGenderMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gender_female, "field 'txt_gender_female' and method 'onBtnGenderFemale'");
    target.txt_gender_female = Utils.castView(view, R.id.txt_gender_female, "field 'txt_gender_female'", CustomTextView.class);
    femaleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnGenderFemale();
      }
    });
    target.txt_reg_noaccount = Utils.findRequiredViewAsType(source, R.id.txt_reg_noaccount, "field 'txt_reg_noaccount'", CustomTextView.class);
    // The button with id ib_reg_signup_email is wired to onBtnScrollDown, not to a sign-up
    // handler; the activity decides what that click does.
    view = Utils.findRequiredView(source, R.id.ib_reg_signup_email, "field 'ib_reg_signup_email' and method 'onBtnScrollDown'");
    target.ib_reg_signup_email = Utils.castView(view, R.id.ib_reg_signup_email, "field 'ib_reg_signup_email'", CustomButton.class);
    scrollDownViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnScrollDown();
      }
    });
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    // txt_reg_loginnow calls onBtnLogin, and txt_reg_terms below calls onBtnTerms. The read-terms
    // text, the date text and the check box near them get no listener here.
    view = Utils.findRequiredView(source, R.id.txt_reg_loginnow, "field 'txt_reg_loginnow' and method 'onBtnLogin'");
    target.txt_reg_loginnow = Utils.castView(view, R.id.txt_reg_loginnow, "field 'txt_reg_loginnow'", CustomTextView.class);
    loginNowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnLogin();
      }
    });
    target.txt_dob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'txt_dob'", CustomTextView.class);
    target.txt_reg_readterms = Utils.findRequiredViewAsType(source, R.id.txt_reg_readterms, "field 'txt_reg_readterms'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_reg_terms, "field 'txt_reg_terms' and method 'onBtnTerms'");
    target.txt_reg_terms = Utils.castView(view, R.id.txt_reg_terms, "field 'txt_reg_terms'", CustomTextView.class);
    termsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnTerms();
      }
    });
    target.ck_terms = Utils.findRequiredViewAsType(source, R.id.ck_terms, "field 'ck_terms'", CheckBox.class);
    // There are two Facebook buttons with separate handlers: ib_reg_facebook calls
    // onBtnFacebookConnect and ib_reg_facebook_login calls onBtnFacebookSignUp.
    view = Utils.findRequiredView(source, R.id.ib_reg_facebook, "field 'ib_reg_facebook' and method 'onBtnFacebookConnect'");
    target.ib_reg_facebook = Utils.castView(view, R.id.ib_reg_facebook, "field 'ib_reg_facebook'", CustomButton.class);
    facebookViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnFacebookConnect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_reg_facebook_login, "field 'ib_reg_facebook_login' and method 'onBtnFacebookSignUp'");
    target.ib_reg_facebook_login = Utils.castView(view, R.id.ib_reg_facebook_login, "field 'ib_reg_facebook_login'", CustomButton.class);
    facebookLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnFacebookSignUp();
      }
    });
    // ib_reg_email is the button wired to onBtnSignUp.
    view = Utils.findRequiredView(source, R.id.ib_reg_email, "field 'ib_reg_email' and method 'onBtnSignUp'");
    target.ib_reg_email = Utils.castView(view, R.id.ib_reg_email, "field 'ib_reg_email'", CustomButton.class);
    emailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnSignUp();
      }
    });
    target.lin_regpass = Utils.findRequiredViewAsType(source, R.id.lin_regpass, "field 'lin_regpass'", LinearLayout.class);
    target.lin_plane = Utils.findRequiredViewAsType(source, R.id.lin_plane, "field 'lin_plane'", RelativeLayout.class);
    target.rl_linewithtext = Utils.findRequiredViewAsType(source, R.id.rl_linewithtext, "field 'rl_linewithtext'", RelativeLayout.class);
    // The toolbar back image is the one clickable ImageView; every other click target here is a
    // CustomTextView or CustomButton.
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnBackNavigation'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnBackNavigation();
      }
    });
    // Seven step images and six step views are bound with no listeners. The vw_step fields stay
    // plain View because findRequiredView does no cast.
    target.img_step1 = Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'img_step1'", ImageView.class);
    target.img_step2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'img_step2'", ImageView.class);
    target.img_step3 = Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'img_step3'", ImageView.class);
    target.img_step4 = Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'img_step4'", ImageView.class);
    target.img_step5 = Utils.findRequiredViewAsType(source, R.id.img_step5, "field 'img_step5'", ImageView.class);
    target.img_step6 = Utils.findRequiredViewAsType(source, R.id.img_step6, "field 'img_step6'", ImageView.class);
    target.img_step7 = Utils.findRequiredViewAsType(source, R.id.img_step7, "field 'img_step7'", ImageView.class);
    target.vw_step1 = Utils.findRequiredView(source, R.id.vw_step1, "field 'vw_step1'");
    target.vw_step2 = Utils.findRequiredView(source, R.id.vw_step2, "field 'vw_step2'");
    target.vw_step3 = Utils.findRequiredView(source, R.id.vw_step3, "field 'vw_step3'");
    target.vw_step4 = Utils.findRequiredView(source, R.id.vw_step4, "field 'vw_step4'");
    target.vw_step5 = Utils.findRequiredView(source, R.id.vw_step5, "field 'vw_step5'");
    target.vw_step6 = Utils.findRequiredView(source, R.id.vw_step6, "field 'vw_step6'");
    // Field names need not match ids: mViewPager comes from view_pager_intro, and ivdot1 to ivdot4
    // come from iv_dot1 to iv_dot4.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_intro, "field 'mViewPager'", ViewPager.class);
    target.ivdot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'ivdot1'", ImageView.class);
    target.ivdot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'ivdot2'", ImageView.class);
    target.ivdot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot3, "field 'ivdot3'", ImageView.class);
    target.ivdot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot4, "field 'ivdot4'", ImageView.class);
    target.scr_signup = Utils.findRequiredViewAsType(source, R.id.scr_signup, "field 'scr_signup'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with the
    // exception below instead of clearing an already cleared activity.
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity no longer holds these views once the bindings
    // are released. The order matches the constructor's.
    target.rl_signup = null;
    target.et_firstname = null;
    target.et_lastname = null;
    target.et_regemail = null;
    target.et_regpass = null;
    target.txt_gender = null;
    target.txt_gender_male = null;
    target.txt_gender_female = null;
    target.txt_reg_noaccount = null;
    target.ib_reg_signup_email = null;
    target.rl_login = null;
    target.txt_reg_loginnow = null;
    target.txt_dob = null;
    target.txt_reg_readterms = null;
    target.txt_reg_terms = null;
    target.ck_terms = null;
    target.ib_reg_facebook = null;
    target.ib_reg_facebook_login = null;
    target.ib_reg_email = null;
    target.lin_regpass = null;
    target.lin_plane = null;
    target.rl_linewithtext = null;
    target.tlbr_back = null;
    target.img_step1 = null;
    target.img_step2 = null;
    target.img_step3 = null;
    target.img_step4 = null;
    target.img_step5 = null;
    target.img_step6 = null;
    target.img_step7 = null;
    target.vw_step1 = null;
    target.vw_step2 = null;
    target.vw_step3 = null;
    target.vw_step4 = null;
    target.vw_step5 = null;
    target.vw_step6 = null;
    target.mViewPager = null;
    target.ivdot1 = null;
    target.ivdot2 = null;
    target.ivdot3 = null;
    target.ivdot4 = null;
    target.scr_signup = null;

    // Each listener is removed before its reference is dropped. The listener holds target, so the
    // view could otherwise keep the activity reachable.
    maleViewRef.setOnClickListener(null);
    maleViewRef = null;
    femaleViewRef.setOnClickListener(null);
    femaleViewRef = null;
    scrollDownViewRef.setOnClickListener(null);
    scrollDownViewRef = null;
    loginNowViewRef.setOnClickListener(null);
    loginNowViewRef = null;
    termsViewRef.setOnClickListener(null);
    termsViewRef = null;
    facebookViewRef.setOnClickListener(null);
    facebookViewRef = null;
    facebookLoginViewRef.setOnClickListener(null);
    facebookLoginViewRef = null;
    emailViewRef.setOnClickListener(null);
    emailViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
  }
}
