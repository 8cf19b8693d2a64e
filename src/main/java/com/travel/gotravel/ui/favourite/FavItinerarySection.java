package com.travel.gotravel.ui.favourite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.FavItineraryImageItem;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.util.CustomTextView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One section of the favourites list: one header row, then one row per item, no footer.
 * FavouriteFragment's swipe arithmetic relies on that shape. A section holds either itineraries
 * (favCards null) or favourites (itineraryFavCards null).
 * <p>
 * An itinerary row opens the itinerary. A favourite row opens the card detail, or, while
 * FavouriteFragment.share_item_selected is on, ticks or unticks the card and reports the whole
 * selection. The favourites header offers clear-all outside selection mode.
 */
public class FavItinerarySection extends Section {

    private String title;
    private ArrayList<ItineraryFavCards> itineraryFavCards;
    private ArrayList<FavCards> favCards;
    private FavouriteCallBack mCallBack;
    private Context context;
    private Typeface typeFace_500;
    /**
     * Cards ticked in selection mode, in tap order. The same list instance goes to the callback
     * every time.
     */
    private ArrayList<FavCards> branchData = new ArrayList<>();
    /**
     * Tick state per row of this section. It has at least total_records slots, and never fewer
     * than the favourites passed in.
     */
    private boolean[] is_selected;

    public FavItinerarySection(String title, ArrayList<ItineraryFavCards> itineraryFavCards,
                               ArrayList<FavCards> favCards, FavouriteCallBack callBack,
                               Context context, int total_records) {
        super(R.layout.section_fav_header, R.layout.section_fav_item);
        this.title = title;
        this.itineraryFavCards = itineraryFavCards;
        this.favCards = favCards;
        this.mCallBack = callBack;
        this.context = context;
        int favCount = favCards != null ? favCards.size() : 0;
        this.is_selected = new boolean[Math.max(total_records, favCount)];
        Arrays.fill(is_selected, Boolean.FALSE);
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
    }

    private boolean isItinerarySection() {
        return itineraryFavCards != null;
    }

    @Override
    public int getContentItemsTotal() {
        return isItinerarySection() ? itineraryFavCards.size() : favCards.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.txt_title.setText(title);
        headerHolder.txt_title.setTypeface(typeFace_500);
        if (!isItinerarySection() && !FavouriteFragment.share_item_selected) {
            headerHolder.txt_clear.setVisibility(View.VISIBLE);
            headerHolder.txt_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onClearAllClick();
                }
            });
        } else {
            headerHolder.txt_clear.setVisibility(View.GONE);
            headerHolder.txt_clear.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * position is the index inside this section. Everything that varies per row is set on every
     * bind, because rows are recycled across both sections.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.txt_name.setTypeface(typeFace_500);
        if (isItinerarySection()) {
            final ItineraryFavCards itinerary = itineraryFavCards.get(position);
            itemHolder.txt_name.setText(itinerary.name);
            itemHolder.txt_info.setText(itinerary.created_at);
            itemHolder.img_select.setVisibility(View.GONE);
            loadImage(itemHolder.img_photo, getItineraryImageUrl(itinerary));
            itemHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onItineraryItemClick(itinerary.id, itinerary.name);
                }
            });
        } else {
            FavCards card = favCards.get(position);
            itemHolder.txt_name.setText(card.name);
            itemHolder.txt_info.setText(card.city);
            loadImage(itemHolder.img_photo, card.url);
            if (FavouriteFragment.share_item_selected) {
                itemHolder.img_select.setVisibility(View.VISIBLE);
                itemHolder.img_select.setImageResource(is_selected[position]
                        ? R.drawable.fav_checked : R.drawable.fav_unchecked);
            } else {
                itemHolder.img_select.setVisibility(View.GONE);
            }
            itemHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFavouriteClick(position, itemHolder.img_select);
                }
            });
        }
    }

    /**
     * The first image of the itinerary that has a url, joined with its path; "" if there is none.
     */
    private String getItineraryImageUrl(ItineraryFavCards itinerary) {
        if (itinerary.media != null) {
            for (FavItineraryImageItem image : itinerary.media) {
                if (image.url() != null) {
                    return image.url() + (image.path() != null ? image.path() : "");
                }
            }
        }
        return "";
    }

    /**
     * An empty url clears the image, so a recycled row does not keep another row's photo.
     */
    private void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        } else {
            Picasso.with(context).load(Uri.parse(url)).fit().centerCrop().into(imageView);
        }
    }

    private void onFavouriteClick(int position, ImageView selectImage) {
        if (FavouriteFragment.share_item_selected) {
            if (!is_selected[position]) {
                selectImage.setImageResource(R.drawable.fav_checked);
                is_selected[position] = true;
                branchData.add(favCards.get(position));
            } else {
                selectImage.setImageResource(R.drawable.fav_unchecked);
                is_selected[position] = false;
                branchData.remove(favCards.get(position));
            }
            mCallBack.onItemClick(branchData);
        } else {
            // Same extras as the other ways into the card detail; media goes as one JSON string.
            FavCards card = favCards.get(position);
            Intent intent = new Intent(context, CardDetailActivity.class);
            intent.putExtra("page", "home");
            intent.putExtra("cardid", card.cardid);
            intent.putExtra("name", card.name);
            intent.putExtra("city", card.city);
            intent.putExtra("region", card.region);
            intent.putExtra("country", card.country);
            intent.putExtra("description", card.description);
            intent.putExtra("book_now_url", card.book_now_url);
            intent.putExtra("things_to_do_url", card.things_to_do_url);
            intent.putExtra("famous_for", card.famous_for);
            intent.putExtra("best_time_to_visit", card.best_time_to_visit);
            intent.putExtra("how_to_get_there", card.how_to_get_there);
            intent.putExtra("lati", card.lati);
            intent.putExtra("longi", card.longi);
            intent.putExtra("airport", card.airport);
            intent.putExtra("popularity", card.popularity);
            intent.putExtra("category_id", card.category_id);
            intent.putExtra("media", new Gson().toJson(card.media));
            context.startActivity(intent);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txt_title;
        CustomTextView txt_clear;

        HeaderViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.section_header_title);
            txt_clear = itemView.findViewById(R.id.section_header_clear);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        View rl_item;
        ImageView img_photo;
        ImageView img_select;
        CustomTextView txt_name;
        CustomTextView txt_info;

        ItemViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.section_item_root);
            img_photo = itemView.findViewById(R.id.section_item_photo);
            img_select = itemView.findViewById(R.id.section_item_select);
            txt_name = itemView.findViewById(R.id.section_item_name);
            txt_info = itemView.findViewById(R.id.section_item_info);
        }
    }
}
