package com.travel.gotravel.ui.filterdestination;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.travel.gotravel.R;
import com.travel.gotravel.util.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Multi-select country list with a fixed "Explore by Country" header at position 0. Country i is
 * shown at position i+1. It uses the same row layout as SpinnerCategoryAdapter.
 */
public class SpinnerCountryAdapter extends BaseAdapter {

    private Typeface typeFace_300;
    /**
     * Selected rows, kept as 1-based adapter positions in string form. For example, country index
     * 2 is stored as "3".
     */
    private ArrayList<String> flg_pos = new ArrayList<>();

    private Context con;
    LayoutInflater inflator;
    /**
     * mCountryIds holds, per country, its index in the bundled country list (null when absent).
     */
    private String[] mCountryIds, mCountryNames;
    private CountrySelectListener listener;

    public SpinnerCountryAdapter(Context con, String[] mCountryIds, String[] mCountryNames, String[] mSelection) {
        this.con = con;
        inflator = LayoutInflater.from(con);
        this.mCountryIds = mCountryIds;
        this.mCountryNames = mCountryNames;
        // Pre-select rows (1-based, row 0 is the header) whose country is already selected
        for (int i = 0; i < mCountryNames.length; i++) {
            for (int j = 0; j < mSelection.length; j++) {
                if (mCountryNames[i].equals(mSelection[j])) {
                    flg_pos.add(String.valueOf(i + 1));
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        // One extra row for the header.
        return mCountryNames.length + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflator.inflate(R.layout.item_spinner_row_2, parent, false);
            holder = new ViewHolder();

            holder.txt_spn_item = convertView.findViewById(R.id.txt_spn_item2);
            holder.txt_spn_flag = convertView.findViewById(R.id.txt_spn_flag2);
            holder.imv_cardselect = convertView.findViewById(R.id.imv_cardselect2);
            holder.ll_spn = convertView.findViewById(R.id.ll_spn2);
            holder.rl_flagphoto = convertView.findViewById(R.id.rl_flagphoto2);

            holder.rowPadding = new int[]{holder.txt_spn_item.getPaddingLeft(), holder.txt_spn_item.getPaddingTop(),
                    holder.txt_spn_item.getPaddingRight(), holder.txt_spn_item.getPaddingBottom()};

            setTypeface(con, holder.txt_spn_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == 0) {
            // The header is also what the closed spinner shows, so the row must not take clicks:
            // a clickable row would keep the spinner from opening. A recycled row is reset here.
            float scale = con.getResources().getDisplayMetrics().density;
            holder.txt_spn_item.setPadding((int) (10.0f * scale), (int) (5.0f * scale), 0, (int) (5.0f * scale));

            holder.txt_spn_item.setText("Explore by Country");
            holder.txt_spn_item.setTextColor(con.getResources().getColor(R.color.app_noacc));
            holder.txt_spn_item.setBackgroundColor(Color.TRANSPARENT);
            holder.imv_cardselect.setVisibility(View.GONE);
            holder.rl_flagphoto.setVisibility(View.GONE);
            holder.ll_spn.setOnClickListener(null);
            holder.ll_spn.setClickable(false);

        } else {
            holder.txt_spn_item.setPadding(holder.rowPadding[0], holder.rowPadding[1], holder.rowPadding[2], holder.rowPadding[3]);
            holder.rl_flagphoto.setVisibility(View.VISIBLE);
            holder.txt_spn_item.setText(mCountryNames[position - 1]);
            holder.txt_spn_item.setTextColor(con.getResources().getColor(R.color.app_black));
            if (flg_pos.contains(String.valueOf(position))) {
                holder.imv_cardselect.setVisibility(View.VISIBLE);
                holder.rl_flagphoto.setBackgroundColor(Color.LTGRAY);
                holder.txt_spn_item.setBackgroundColor(Color.LTGRAY);
            } else {
                holder.imv_cardselect.setVisibility(View.GONE);
                holder.txt_spn_item.setBackgroundColor(Color.TRANSPARENT);
                holder.rl_flagphoto.setBackgroundColor(Color.TRANSPARENT);
            }
            final ViewHolder finalHolder = holder;
            // The row takes the tap itself, so the dropdown stays open for further choices.
            holder.ll_spn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles the row, then the listener gets the live list of
                    // selected positions.
                    if (!flg_pos.contains(String.valueOf(position))) {
                        flg_pos.add(String.valueOf(position));
                        finalHolder.imv_cardselect.setVisibility(View.VISIBLE);
                        finalHolder.rl_flagphoto.setBackgroundColor(Color.LTGRAY);
                        finalHolder.txt_spn_item.setBackgroundColor(Color.LTGRAY);
                    } else {
                        flg_pos.remove(String.valueOf(position));
                        finalHolder.imv_cardselect.setVisibility(View.GONE);
                        finalHolder.txt_spn_item.setBackgroundColor(Color.TRANSPARENT);
                        finalHolder.rl_flagphoto.setBackgroundColor(Color.TRANSPARENT);
                    }
                    listener.countrySelected(flg_pos);
                }
            });
        }

        return convertView;
    }

    public void setTypeface(Context con, CustomTextView txtView) {
        typeFace_300 = Typeface.createFromAsset(con.getAssets(), "MuseoSansRounded_300.otf");
        txtView.setTypeface(typeFace_300);
    }

    class ViewHolder {
        CustomTextView txt_spn_item;
        CircleImageView txt_spn_flag;
        ImageView imv_cardselect;
        LinearLayout ll_spn;
        RelativeLayout rl_flagphoto;
        /** The text padding from the layout, restored when a header view is reused for a row. */
        int[] rowPadding;
    }

    interface CountrySelectListener {
        void countrySelected(ArrayList<String> mSelectedItem);
    }

    public void setListener(CountrySelectListener listener) {
        this.listener = listener;
    }
}
