/*
 * Connects EditProfileActivity's annotated fields to the views in its layout and routes clicks on
 * four of them to its handler methods. The constructor looks up each id under a root view, casts
 * it to the field's type and stores it. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind may be called only once and clears every field it set on the
 * activity.
 */
package com.travel.gotravel.ui.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomAutoCompleteTextView;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View tlbrBackView;

  private View ibEditUpdateView;

  private View tlbrIconView;

  private View imgIcCurrLocView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Using the window's decor view as the root lets the lookups find any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description names the field and method
    // so that error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnClose'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    tlbrBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap on back runs onBtnClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose();
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong class fails
    // here with the field name in the message.
    target.et_firstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'et_firstname'", CustomEditText.class);
    target.et_lastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'et_lastname'", CustomEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", CustomEditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", CustomAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ib_edit_update, "field 'ib_edit_update' and method 'onBtnEditUpdate'");
    target.ib_edit_update = Utils.castView(view, R.id.ib_edit_update, "field 'ib_edit_update'", CustomButton.class);
    ibEditUpdateView = view;
    // Debouncing here keeps a double tap on update from starting two uploads through
    // onBtnEditUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEditUpdate();
      }
    });
    target.txt_editprofile = Utils.findRequiredViewAsType(source, R.id.txt_editprofile, "field 'txt_editprofile'", CustomTextView.class);
    target.et_gender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'et_gender'", CustomEditText.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", CustomEditText.class);
    target.img_ic_user_gender = Utils.findRequiredViewAsType(source, R.id.img_ic_user_gender, "field 'img_ic_user_gender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tlbr_icon, "field 'tlbr_icon' and method 'onBtnGoHome'");
    target.tlbr_icon = Utils.castView(view, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
    tlbrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoHome();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.edit_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rl_editprof = Utils.findRequiredViewAsType(source, R.id.rl_editprof, "field 'rl_editprof'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ic_curr_loc, "field 'img_ic_curr_loc' and method 'onBtnCurrentLoc'");
    target.img_ic_curr_loc = Utils.castView(view, R.id.img_ic_curr_loc, "field 'img_ic_curr_loc'", ImageView.class);
    imgIcCurrLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCurrentLoc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call is caught by the check above.
    this.target = null;

    target.tlbr_back = null;
    target.et_firstname = null;
    target.et_lastname = null;
    target.et_email = null;
    target.et_location = null;
    target.ib_edit_update = null;
    target.txt_editprofile = null;
    target.et_gender = null;
    target.et_age = null;
    target.img_ic_user_gender = null;
    target.tlbr_icon = null;
    target.progressBar = null;
    target.rl_editprof = null;
    target.img_ic_curr_loc = null;

    // Listeners are removed from the kept views so they stop holding a reference to the activity
    // after unbind.
    tlbrBackView.setOnClickListener(null);
    tlbrBackView = null;
    ibEditUpdateView.setOnClickListener(null);
    ibEditUpdateView = null;
    tlbrIconView.setOnClickListener(null);
    tlbrIconView = null;
    imgIcCurrLocView.setOnClickListener(null);
    imgIcCurrLocView = null;
  }
}
