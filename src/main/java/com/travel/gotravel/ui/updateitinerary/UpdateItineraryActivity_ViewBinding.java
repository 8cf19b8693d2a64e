/*
 * Looks up the activity's views by id, stores them in its fields and wires six click handlers to
 * its methods. Each handler is wrapped in DebouncingOnClickListener, so a quick double tap does
 * not run the method twice. The constructor needs the content view already set, because each
 * required lookup fails with an error naming the field when the id is absent. unbind undoes this
 * in reverse: it nulls the fields, detaches the listeners and drops the target, so a second unbind
 * throws.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;

public class UpdateItineraryActivity_ViewBinding implements Unbinder {
  private UpdateItineraryActivity target;

  /**
   * The six clickable views are kept here only so unbind can detach their listeners.
   */
  private View tlbrBackClickView;

  private View btnShareAllClickView;

  private View btnAddItemClickView;

  private View imgItiEditNameClickView;

  private View imgItiCancelClickView;

  private View imgItiEditClickView;

  @UiThread
  public UpdateItineraryActivity_ViewBinding(UpdateItineraryActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateItineraryActivity_ViewBinding(final UpdateItineraryActivity target, View source) {
    this.target = target;

    View view;
    target.txt_itinerary_dest = Utils.findRequiredViewAsType(source, R.id.txt_itinerary_dest, "field 'txt_itinerary_dest'", CustomEditText.class);
    target.tlbr_icon = Utils.findRequiredViewAsType(source, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
    // The view is fetched untyped for its listener and cast separately for the field; the
    // description string names both field and method so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnGoBack'");
    target.tlbr_back = Utils.castView(view, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
    tlbrBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_itinerary_all, "field 'btn_share_itinerary_all' and method 'onBtnShareAllItinerary'");
    target.btn_share_itinerary_all = Utils.castView(view, R.id.btn_share_itinerary_all, "field 'btn_share_itinerary_all'", CustomButton.class);
    btnShareAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShareAllItinerary();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_fav_progress_bar, "field 'progressBar'", ProgressBar.class);
    // Field names and layout ids differ here: rv_fav comes from rv_itinerary and progressBar from
    // activity_fav_progress_bar, so layout renames must follow the ids.
    target.rv_fav = Utils.findRequiredViewAsType(source, R.id.rv_itinerary, "field 'rv_fav'", RecyclerView.class);
    target.txt_no_favorites = Utils.findRequiredViewAsType(source, R.id.txt_no_favorites, "field 'txt_no_favorites'", CustomTextView.class);
    target.ln_share_all_items = Utils.findRequiredViewAsType(source, R.id.ln_share_all_items, "field 'ln_share_all_items'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_item, "field 'btn_add_item' and method 'onBtnItinerary'");
    target.btn_add_item = Utils.castView(view, R.id.btn_add_item, "field 'btn_add_item'", CustomButton.class);
    btnAddItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnItinerary();
      }
    });
    // The mapping is easy to confuse: img_iti_editname calls onBtnEditName, while img_iti_edit
    // further down calls onBtnSaveName.
    view = Utils.findRequiredView(source, R.id.img_iti_editname, "field 'img_iti_editname' and method 'onBtnEditName'");
    target.img_iti_editname = Utils.castView(view, R.id.img_iti_editname, "field 'img_iti_editname'", CustomImageView.class);
    imgItiEditNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEditName();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_iti_cancel, "field 'img_iti_cancel' and method 'onBtnCancelName'");
    target.img_iti_cancel = Utils.castView(view, R.id.img_iti_cancel, "field 'img_iti_cancel'", CustomImageView.class);
    imgItiCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelName();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_iti_edit, "field 'img_iti_edit' and method 'onBtnSaveName'");
    target.img_iti_edit = Utils.castView(view, R.id.img_iti_edit, "field 'img_iti_edit'", CustomImageView.class);
    imgItiEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveName();
      }
    });
    // Bound as a plain View with no cast and no listener.
    target.viewDummy = Utils.findRequiredView(source, R.id.view_dummy, "field 'viewDummy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateItineraryActivity target = this.target;
    // The null check makes a second unbind fail fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_itinerary_dest = null;
    target.tlbr_icon = null;
    target.tlbr_back = null;
    target.btn_share_itinerary_all = null;
    target.progressBar = null;
    target.rv_fav = null;
    target.txt_no_favorites = null;
    target.ln_share_all_items = null;
    target.btn_add_item = null;
    target.img_iti_editname = null;
    target.img_iti_cancel = null;
    target.img_iti_edit = null;
    target.viewDummy = null;

    // Clearing the listeners stops these views from holding the anonymous handlers, which capture
    // the activity.
    tlbrBackClickView.setOnClickListener(null);
    tlbrBackClickView = null;
    btnShareAllClickView.setOnClickListener(null);
    btnShareAllClickView = null;
    btnAddItemClickView.setOnClickListener(null);
    btnAddItemClickView = null;
    imgItiEditNameClickView.setOnClickListener(null);
    imgItiEditNameClickView = null;
    imgItiCancelClickView.setOnClickListener(null);
    imgItiCancelClickView = null;
    imgItiEditClickView.setOnClickListener(null);
    imgItiEditClickView = null;
  }
}
