/*
 * Shows a list of FavCards as rows of item_itinerary_dest with a name, a city and a Picasso-loaded
 * photo. Selection mode follows the static ItineraryActivity.share_item_selected flag. In that
 * mode a tap flips the row's entry in is_selected, adds or removes the card in itineraryData, and
 * passes the whole list to ItineraryCallBack.onItemClick. Outside that mode a row tap does
 * nothing. onBindViewHolder redraws the check icon from is_selected, so recycled rows keep their
 * state.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.CardView;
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
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.ui.itinerary.ItineraryCallBack;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateItineraryAdapter extends RecyclerView.Adapter<UpdateItineraryAdapter.PersonViewHolder> {

    @SuppressLint("StaticFieldLeak")
    Context context;
    Typeface typeFace_500;
    Typeface typeFace_300;
    /**
     * The same list object goes to the callback on every toggle, so a receiver that keeps it sees
     * later selections too.
     */
    ArrayList<FavCards> itineraryData = new ArrayList<>();
    private ItineraryCallBack mCallBack;
    ArrayList<FavCards> favCards;
    /**
     * Indexed by position and sized from total_records, which must be at least favCards.size() for
     * binding to stay in range.
     */
    private boolean[] is_selected;
    private int total_records;

    UpdateItineraryAdapter(Context context, ArrayList<FavCards> favCards, ItineraryCallBack callBack, int total_records) {
        this.context = context;
        this.favCards = favCards;
        this.total_records= total_records;
        this.mCallBack = callBack;
        is_selected = new boolean[this.total_records];
        Arrays.fill(is_selected, Boolean.FALSE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_itinerary_dest, viewGroup, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, @SuppressLint("RecyclerView") final int position) {

        // The check icon only appears or disappears when rows are rebound after the flag changes.
        if (ItineraryActivity.share_item_selected) {
            personViewHolder.imv_cardselect.setVisibility(View.VISIBLE);
            if (is_selected[position]) {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_checked);
            } else {
                personViewHolder.imv_cardselect.setImageResource(R.drawable.fav_unchecked);
            }
        } else {
            personViewHolder.imv_cardselect.setVisibility(View.GONE);
        }

        personViewHolder.rl_carditem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDetailPage(position, personViewHolder.imv_cardselect);
            }
        });

        personViewHolder.cardName.setText(favCards.get(position).name);
        personViewHolder.cardCity.setText(favCards.get(position).city);
        Picasso.with(context).load(Uri.parse(favCards.get(position).url)).fit().centerCrop().into(personViewHolder.cardPhoto1);
        // Both typefaces are read from assets again on every bind, then applied with weight 500
        // for the name and 300 for the city.
        setTypeface(context, personViewHolder.cardName, personViewHolder.cardCity);

    }


    @Override
    public int getItemCount() {
        return favCards.size();
    }

    public void setTypeface(Context context, TextView cardName, TextView cardCity) {
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        cardName.setTypeface(typeFace_500);
        cardCity.setTypeface(typeFace_300);
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        TextView cardCity;
        ImageView cardPhoto1, imv_cardselect;
        RelativeLayout rl_carditem;
        CardView cv;

        PersonViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv);
            cardName = itemView.findViewById(R.id.card_name);
            cardCity = itemView.findViewById(R.id.card_city);
            cardPhoto1 = itemView.findViewById(R.id.card_photo1);
            imv_cardselect = itemView.findViewById(R.id.imv_cardselect);
            rl_carditem = itemView.findViewById(R.id.rl_carditem);
        }
    }


    // Toggles selection of a card while sharing and reports the current selection
    public void cardDetailPage(int position, ImageView imageView) {
        // The callback fires on both select and deselect: select positions 0 and 3, then deselect
        // 0, and the last report holds only the card at 3, or an empty list once everything is
        // cleared.
        if (ItineraryActivity.share_item_selected) {
            if (!is_selected[position]) {
                imageView.setImageResource(R.drawable.fav_checked);
                is_selected[position] = true;
                itineraryData.add(favCards.get(position));
            } else {
                imageView.setImageResource(R.drawable.fav_unchecked);
                is_selected[position] = false;
                itineraryData.remove(favCards.get(position));
            }
            this.mCallBack.onItemClick(itineraryData);
        }
    }
}
