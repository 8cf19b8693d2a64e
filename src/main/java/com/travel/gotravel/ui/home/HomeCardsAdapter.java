/*
 * Turns a list of HomeCards into card rows. getView inflates item_home_cards only when no recycled
 * row is given and caches its child views in a ViewHolder tag. On every call it binds the name,
 * card id, country and image. Images load through one lazily built static Picasso, backed by an
 * OkHttp client and shared by all adapter instances, and fonts are reapplied to both text views on
 * every bind.
 */
package com.travel.gotravel.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.CardMediaImages;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCardsAdapter extends ArrayAdapter<HomeCards> {

    /**
     * The context given at construction, used to reach the font assets.
     */
    Context con;
    private Typeface typeFace_500;
    private Typeface typeFace_700;
    /**
     * One Picasso, with its client and threads, serves every row of every adapter.
     */
    private static Picasso picasso;
    /**
     * Caches the child views looked up once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    private static class ViewHolder {
        public TextView name;
        public TextView city;
        public ImageView image;
        public View vw_divider;
        public ViewHolder(View v) {
            name = v.findViewById(R.id.item_tourist_spot_card_name);
            city = v.findViewById(R.id.item_tourist_spot_card_city);
            image = v.findViewById(R.id.item_tourist_spot_card_image);
            vw_divider = v.findViewById(R.id.vw_divider);


        }
    }

    /**
     * Resource id 0 is passed because getView inflates the layout itself. The adapter starts
     * empty, and items arrive later through ArrayAdapter's add methods.
     */
    public HomeCardsAdapter(Context context) {
        super(context, 0);
        con = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated with
        // attachToRoot false, because the list attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_home_cards, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeCards item = getItem(position);
        holder.name.setText(item.name);
        // The card id rides on the name view's tag, so code holding that view can tell which card
        // the row shows.
        holder.name.setTag(item.cardid);
        // The second text view, found by the city id, shows the country, not the city.
        holder.city.setText(item.country);
        // url must not be null. An empty url cancels the recycled view's pending load and clears
        // the image it still shows.
        if(!item.url.equals("")){

            // The shared Picasso is built on the first bind, with 30-second connect and read
            // timeouts. into() cancels the view's earlier load.
            if (picasso == null) {
                OkHttpClient okHttpClient = new OkHttpClient();

                okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS); // connect timeout
                okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);    // socket timeout

                picasso = new Picasso.Builder(getContext()).downloader(new OkHttpDownloader(okHttpClient)).build();
            }

            picasso.load(item.url)
                    .into(holder.image);
        } else if (picasso != null) {
            picasso.cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        // Typefaces are loaded from assets on every bind and applied to both text views.
        setTypeface(con,holder.name,holder.city);

        return convertView;
    }


    //Set MuseoSans rounded Fonts to Screen
    public void setTypeface(Context context,TextView txt_font_name,TextView txt_font_city ) {
        // The name gets weight 700 and the city weight 500. The typeface fields hold only the most
        // recently loaded pair.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        txt_font_city.setTypeface(typeFace_500);
        txt_font_name.setTypeface(typeFace_700);

    }

    private String getImagesPath(List<CardMediaImages> images) {
        String imagepath = "";
        JSONArray jImages = null;
        Gson gson = new Gson();

        try {
            jImages = new JSONArray(gson.toJson(images));
            JSONObject jsonObj = null;
            if (jImages.length() > 0) {
                jsonObj = jImages.getJSONObject(0);
                String imageurl = jsonObj.getString("url");
                String imagepaths = jsonObj.getString("path");
                imagepath = imageurl + imagepaths;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imagepath;

    }
}
