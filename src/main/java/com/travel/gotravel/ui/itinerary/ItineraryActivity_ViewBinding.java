/*
 * Binds ItineraryActivity's view fields to views from its layout and wires the add and back
 * buttons to onBtnAddItinerary and onBtnGoBack through debouncing click listeners. The
 * activity-only constructor searches the window's decor view. unbind reverses this once: it clears
 * every bound field and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.travel.gotravel.ui.itinerary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;

public class ItineraryActivity_ViewBinding implements Unbinder {

	/**
	 * Null after unbind, which is how a repeated unbind is detected.
	 */
	private ItineraryActivity target;
	/**
	 * The two clickable views are kept only so unbind can remove their listeners.
	 */
	private View addItineraryView;
	private View goBackView;

	@UiThread
	public ItineraryActivity_ViewBinding(ItineraryActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public ItineraryActivity_ViewBinding(final ItineraryActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has another type, naming
		// the field in the message.
		target.rv_itinerary = Utils.findRequiredViewAsType(source, R.id.rv_itinerary, "field 'rv_itinerary'", RecyclerView.class);
		target.txt_itinerary_dest = Utils.findRequiredViewAsType(source, R.id.txt_itinerary_dest, "field 'txt_itinerary_dest'", CustomEditText.class);
		target.txt_no_favorites = Utils.findRequiredViewAsType(source, R.id.txt_no_favorites, "field 'txt_no_favorites'", CustomTextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_fav_progress_bar, "field 'progressBar'", ProgressBar.class);
		// Found as a plain View first so the same view serves both the field cast and the
		// listener.
		View addButtonView = Utils.findRequiredView(source, R.id.btn_add_itinerary, "field 'btn_add_itinerary' and method 'onBtnAddItinerary'");
		target.btn_add_itinerary = Utils.castView(addButtonView, R.id.btn_add_itinerary, "field 'btn_add_itinerary'", CustomButton.class);
		addItineraryView = addButtonView;
		addButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBtnAddItinerary();
			}
		});
		// tlbr_icon is bound but gets no listener.
		target.tlbr_icon = Utils.findRequiredViewAsType(source, R.id.tlbr_icon, "field 'tlbr_icon'", ImageView.class);
		View backButtonView = Utils.findRequiredView(source, R.id.tlbr_back, "field 'tlbr_back' and method 'onBtnGoBack'");
		target.tlbr_back = Utils.castView(backButtonView, R.id.tlbr_back, "field 'tlbr_back'", ImageView.class);
		goBackView = backButtonView;
		backButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBtnGoBack();
			}
		});
		target.img_iti_editname = Utils.findRequiredViewAsType(source, R.id.img_iti_editname, "field 'img_iti_editname'", CustomImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ItineraryActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Cleared first so any later unbind hits the check above.
		this.target = null;

		target.rv_itinerary = null;
		target.txt_itinerary_dest = null;
		target.txt_no_favorites = null;
		target.progressBar = null;
		target.btn_add_itinerary = null;
		target.tlbr_icon = null;
		target.tlbr_back = null;
		target.img_iti_editname = null;

		// Removing the listeners drops their hold on the activity captured as target.
		addItineraryView.setOnClickListener(null);
		addItineraryView = null;
		goBackView.setOnClickListener(null);
		goBackView = null;
	}
}
