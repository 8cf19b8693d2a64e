/*
 * Shows each card's name, city and photo in a RecyclerView row and, while
 * ItineraryActivity.share_item_selected is true, lets rows be checked and unchecked. Selection
 * lives in is_selected, indexed by adapter position, and in the itineraryData list of chosen
 * cards. Each toggle updates both and hands the whole list to the ItineraryCallBack. The list
 * passed is the adapter's own field, so the receiver also sees later toggles.
 */
package com.travel.gotravel.ui.itinerary;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.travel.gotravel.R;
import com.travel.gotravel.ui.favourite.FavCards;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Setup Cards for Itinerary
 */

public class ItineraryAdapter extends RecyclerView.Adapter<ItineraryAdapter.PersonViewHolder> {

    /**
     * Reloaded from assets on every bind by setTypeface.
     */
    Typeface typeFace_500,typeFace_300;
    /**
     * Chosen cards in the order they were tapped.
     */
    ArrayList<FavCards> itineraryData = new ArrayList<>();
    Context context;
    ArrayList<FavCards> favCards;
    private int total_records;

    /** Multibale Row Selection variables */
    private ItineraryCallBack mCallBack;

    /**
     * Check state per position, sized from total_records; every position bound or tapped must stay
     * below that length.
     */
    private boolean[] is_selected;

    ItineraryAdapter(Context context, ArrayList<FavCards> favCards, ItineraryCallBack itineraryCallBack, int total_records) {
        this.context = context;
        this.favCards = favCards;
        this.total_records = total_records;
        this.mCallBack = itineraryCallBack;
        // For total_records 3 this is {false,false,false}; Arrays.fill unboxes Boolean.FALSE,
        // matching the default values.
        this.is_selected = new boolean[total_records];
        Arrays.fill(is_selected, Boolean.FALSE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        TextView cardCity;
        ImageView cardPhoto1, imv_cardselect;
        RelativeLayout rl_carditem;

        PersonViewHolder(final View itemView) {
            super(itemView);

            cardName = itemView.findViewById(R.id.card_name);
            cardCity = itemView.findViewById(R.id.card_city);
            cardPhoto1 = itemView.findViewById(R.id.card_photo1);
            imv_cardselect = itemView.findViewById(R.id.imv_cardselect);
            rl_carditem = itemView.findViewById(R.id.rl_carditem);
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_itinerary_dest, viewGroup, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, final int position) {

        // multiple selection facility for item
        if(ItineraryActivity.share_item_selected) {
            personViewHolder.imv_cardselect.setVisibility(View.VISIBLE);
            // State comes from is_selected, not the view, because a recycled row may still show
            // another position's mark.
            if (is_selected[position]) {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_checked);
            } else {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_unchecked);
            }
        } else {
            personViewHolder.imv_cardselect.setVisibility(View.GONE);
        }

        // The listener captures position at bind time and is replaced on each bind, so a recycled
        // row toggles the card it now shows.
        personViewHolder.rl_carditem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    cardDetailPage(position, personViewHolder.imv_cardselect);
            }
        });

        personViewHolder.cardName.setText(favCards.get(position).name);
        personViewHolder.cardCity.setText(favCards.get(position).city);


        // The url string is parsed as a Uri, and Picasso fits and center-crops the image into the
        // row's photo view.
        Picasso.with(context).load(Uri.parse(favCards.get(position).url)).fit().centerCrop().into(personViewHolder.cardPhoto1);
        setTypeface(context,personViewHolder.cardName,personViewHolder.cardCity);
    }

    @Override
    public int getItemCount() {
        // Row count follows favCards, not total_records.
        return favCards.size();
    }

    public void setTypeface(Context context, TextView cardName, TextView cardCity) {

        // Both faces are read from assets on each call, which happens once per bound row.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");

        cardName.setTypeface(typeFace_500);
        cardCity.setTypeface(typeFace_300);

    }

    public void cardDetailPage(int position, ImageView selectedImage) {

        // With the switch off, taps do nothing.
        if (ItineraryActivity.share_item_selected) {
            // Toggle the selection of this card and report the selected cards
                if (!is_selected[position]) {
                    selectedImage.setImageResource(R.drawable.fav_checked);
                    is_selected[position] = true;
                    itineraryData.add(favCards.get(position));
                } else {
                    selectedImage.setImageResource(R.drawable.fav_unchecked);
                    is_selected[position] = false;
                    // remove drops the first element equal to this card; tapping 0, then 2, then 0
                    // again leaves [card2].
                    itineraryData.remove(favCards.get(position));
                }
                // Called on every toggle, including the one that empties the list, so the activity
                // can hide its button.
                mCallBack.onItemClick(itineraryData);

        }
    }
}
