/*
 * Feeds a dropdown of regions whose first row is a fixed prompt and whose other rows show each
 * region's name. getView inflates a new row on every call, gives it the light font and fills it
 * from mRegions shifted by one.
 */
package com.travel.gotravel.ui.filterdestination;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.AllRegionResponse;
import com.travel.gotravel.util.CustomTextView;

public class SpinnerRegionAdapter extends BaseAdapter {

    private Typeface typeFace_300;
    private Context con;
    LayoutInflater inflator;
    private AllRegionResponse[] mRegions;

    public SpinnerRegionAdapter(Context con, AllRegionResponse[] mRegions)
    {
        this.con = con;
        inflator = LayoutInflater.from(con);
        this.mRegions = mRegions;
    }

    @Override
    public int getCount()
    {
        // Counts the prompt row too, so two regions give three rows.
        return mRegions.length+1;
    }

    @Override
    public AllRegionResponse getItem(int position) {
        return mRegions[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The convertView passed in is not reused, so each call inflates and styles a new row.
        // With a null parent, the row's root layout parameters are not taken from the dropdown.
        convertView = inflator.inflate(R.layout.item_spinner_region_row, null);
        CustomTextView txt = convertView.findViewById(R.id.txt_spn_region);

        setTypeface(con,txt);

        if(position == 0)
        {
            txt.setText("Explore by Region");
            txt.setTextColor(con.getResources().getColor(R.color.app_noacc));
        }
        else
        {
            // Shifted by one to skip the prompt row. For example, position 1 shows mRegions[0].
            txt.setText(mRegions[position-1].getRegion());
        }

        return convertView;
    }

    public void setTypeface(Context con, CustomTextView txtView)
    {
        typeFace_300 = Typeface.createFromAsset(con.getAssets(),"MuseoSansRounded_300.otf");
        txtView.setTypeface(typeFace_300);
    }
}
