/*
 * Shows a list of FavCards as rows of item_fav_dest, each with a name, a city, a Picasso-loaded
 * photo and an action button. What a row tap does depends on the static
 * UpdateItineraryActivity.share_item_selected flag. In share mode a tap flips the row's entry in
 * is_selected and adds or removes the card in branchData. Otherwise it opens CardDetailActivity
 * with the card's fields as extras. onBindViewHolder redraws the check icon from is_selected and
 * cardDetailPage changes it, so a recycled row still shows the right state. The action button asks
 * for confirmation in a dialog before opening book_now_url with ACTION_VIEW.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.travel.gotravel.R;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.favourite.FavCards;
import com.travel.gotravel.util.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.PersonViewHolder> {

    private Typeface typeFace_500;
    private Typeface typeFace_300;
    private Typeface typeFace_700;
    private List<FavCards> favCards;
    private Context context;
    /**
     * Cards picked in share mode, kept in the order they were tapped; deselecting removes the
     * first entry that equals the card.
     */
    ArrayList<FavCards> branchData = new ArrayList<>();
    /**
     * One selection flag per adapter position, sized from total_records rather than from the list,
     * so total_records must be at least favCards.size() or binding a later position throws.
     */
    private boolean[] is_selected;
    private int total_records;

    RVAdapter(Context context, List<FavCards> favCards, int total_records) {
        this.context = context;
        this.favCards = favCards;
        this.total_records = total_records;
        is_selected = new boolean[this.total_records];
        Arrays.fill(is_selected, Boolean.FALSE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fav_dest, viewGroup, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, @SuppressLint("RecyclerView") final int position) {

        // The icon's visibility follows the static flag as read at bind time, so switching share
        // mode only shows or hides icons once the rows are rebound.
        if (UpdateItineraryActivity.share_item_selected) {
            personViewHolder.imv_cardselect.setVisibility(View.VISIBLE);
            if (is_selected[position]) {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_checked);
            } else {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_unchecked);
            }
        } else {
            personViewHolder.imv_cardselect.setVisibility(View.GONE);
        }

        personViewHolder.cardName.setText(favCards.get(position).name);
        personViewHolder.cardCity.setText(favCards.get(position).city);
        // fit() resizes the image to the ImageView's measured bounds and centerCrop() fills them
        // by cropping the overflow, so wide and tall photos keep their aspect ratio.
        Picasso.with(context).load(Uri.parse(favCards.get(position).url)).fit().centerCrop().into(personViewHolder.cardPhoto1);
        setTypeface(context, personViewHolder.cardName, personViewHolder.cardCity, personViewHolder.book_now);

        // Passes this row's check icon so cardDetailPage can repaint it directly without rebinding
        // the row.
        personViewHolder.rl_carditem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDetailPage(position, personViewHolder.imv_cardselect);
            }
        });

        // category_id "1" gets the hotel label, "2" the book-now label, and any other value falls
        // through to the claim-offer label.
        if (favCards.get(position).category_id.equals("1")) {
            personViewHolder.book_now.setText(context.getResources().getString(R.string.str_view_hotel));
        } else if (favCards.get(position).category_id.equals("2")) {
            personViewHolder.book_now.setText(context.getResources().getString(R.string.str_book_now));
        } else {
            personViewHolder.book_now.setText(context.getResources().getString(R.string.str_claim_offer));
        }

        // Ask for confirmation before opening the booking link in a browser
        personViewHolder.book_now.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap from dialog_exit_app; setCancelable(false)
                // means back and outside touches do nothing, so only the two buttons close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.dialog_exit_app, null);
                builder.setView(dialogView).setCancelable(false);
                CustomTextView txt_msg = dialogView.findViewById(R.id.txt_msg2);
                final CustomTextView txt_no = dialogView.findViewById(R.id.txt_no2);
                CustomTextView txt_yes = dialogView.findViewById(R.id.txt_yes2);
                // These typefaces land in the same fields that setTypeface also writes on each
                // bind.
                typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
                typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
                txt_msg.setTypeface(typeFace_500);
                txt_no.setTypeface(typeFace_700);
                txt_yes.setTypeface(typeFace_700);

                final AlertDialog alertDialog = builder.create();
                txt_no.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                txt_yes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog is dismissed before leaving the screen; the cast requires the
                        // adapter's context to be an Activity.
                        alertDialog.dismiss();
                        ((Activity)context).startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(favCards.get(position).book_now_url)));

                    }
                });
                alertDialog.show();
            }
        });

    }

    /**
     * Has two modes. In share mode, tapping position 2 twice sets is_selected[2] to true and
     * appends the card, then clears the flag and removes the card, so branchData ends as it began.
     * Outside share mode it starts the detail screen for the tapped card.
     */
    public void cardDetailPage(int position, ImageView imageView) {
        if (UpdateItineraryActivity.share_item_selected) {
            if (!is_selected[position]) {
                imageView.setImageResource(R.drawable.fav_checked);
                is_selected[position] = true;
                branchData.add(favCards.get(position));
            } else {
                imageView.setImageResource(R.drawable.fav_unchecked);
                is_selected[position] = false;
                branchData.remove(favCards.get(position));
            }
        } else {
            // media is a list, so it is sent as a Gson JSON string and the receiving screen has to
            // parse it back.
            Gson gson = new Gson();
            final Activity activity = (Activity) context;
            final Intent intent = new Intent(context, CardDetailActivity.class);
            // The page extra is always "home" from this adapter.
            intent.putExtra("page", "home");
            intent.putExtra("cardid", favCards.get(position).cardid);
            intent.putExtra("name", favCards.get(position).name);
            intent.putExtra("city", favCards.get(position).city);
            intent.putExtra("region", favCards.get(position).region);
            intent.putExtra("country", favCards.get(position).country);
            intent.putExtra("description", favCards.get(position).description);
            intent.putExtra("book_now_url", favCards.get(position).book_now_url);
            intent.putExtra("things_to_do_url", favCards.get(position).things_to_do_url);
            intent.putExtra("famous_for", favCards.get(position).famous_for);
            intent.putExtra("best_time_to_visit", favCards.get(position).best_time_to_visit);
            intent.putExtra("how_to_get_there", favCards.get(position).how_to_get_there);
            intent.putExtra("lati", favCards.get(position).lati);
            intent.putExtra("longi", favCards.get(position).longi);
            intent.putExtra("airport", favCards.get(position).airport);
            intent.putExtra("popularity", favCards.get(position).popularity);
            intent.putExtra("category_id", favCards.get(position).category_id);
            intent.putExtra("media", gson.toJson(favCards.get(position).media));
            activity.startActivity(intent);
        }


    }

    @Override
    public int getItemCount() {
        // The row count comes from the list size, not from total_records.
        return favCards.size();
    }

    /**
     * Reads both typefaces from assets on every bind call, then sets the name to weight 500 and
     * the city and button to weight 300.
     */
    public void setTypeface(Context context, TextView cardName, TextView cardCity, TextView bookNow) {
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        cardName.setTypeface(typeFace_500);
        cardCity.setTypeface(typeFace_300);
        bookNow.setTypeface(typeFace_300);
    }

    /**
     * Finds each child view once per inflated row, so later binds reuse these references instead
     * of searching the layout again.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView cardName, book_now;
        TextView cardCity;
        ImageView cardPhoto1, card_photo2, card_photo3, imv_cardselect;
        RelativeLayout rl_carditem;

        PersonViewHolder(View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.card_name);
            cardCity = itemView.findViewById(R.id.card_city);
            cardPhoto1 = itemView.findViewById(R.id.card_photo1);
            card_photo2 = itemView.findViewById(R.id.card_photo2);
            card_photo3 = itemView.findViewById(R.id.card_photo3);
            book_now = itemView.findViewById(R.id.txt_booknow);
            imv_cardselect = itemView.findViewById(R.id.imv_cardselect);
            rl_carditem = itemView.findViewById(R.id.rl_carditem);
        }
    }

}
