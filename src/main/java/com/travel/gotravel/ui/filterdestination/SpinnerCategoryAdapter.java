/*
 * Backs a dropdown of categories with a prompt row at position 0 followed by one row per entry of
 * mCategoryNames, and lets the user turn several categories on or off. The constructor marks the
 * rows whose names appear in mSelection. getView draws each row's checkmark and gray highlight
 * from flg_pos, and each row's click listener flips that row's membership in flg_pos and redraws
 * it in place. After each toggle the whole list of selected positions goes to the
 * CategorySelectListener, which setListener must have supplied before any row is clicked.
 */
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

public class SpinnerCategoryAdapter extends BaseAdapter {

    private Typeface typeFace_300;
    /**
     * Selected rows stored as decimal strings of their adapter positions, not as category ids or
     * names, so position "1" means mCategoryNames[0]. The constructor, getView, the click listener
     * and getSelectedList all work on this one list; choosing the third category stores "3".
     */
    private ArrayList<String> flg_pos = new ArrayList<>();
    
    private Context con;
    LayoutInflater inflator;
    private int[] category_flags = new int[]{};
    private String[] mCategoryIds,mCategoryNames,mSelection;
    boolean first = false;
    private CategorySelectListener listener;

    public SpinnerCategoryAdapter(Context con, String[] mCategoryIds,String[] mCategoryNames,String[] mSelection)
    {
        this.con = con;
        inflator = LayoutInflater.from(con);
        this.mCategoryIds = mCategoryIds;
        this.mCategoryNames = mCategoryNames;
        this.mSelection = mSelection;
        // Pre-select rows (1-based, row 0 is the header) whose category is already selected
        for(int i = 0; i < mCategoryNames.length; i++){
            for(int j=0;j<mSelection.length;j++){
                if(mCategoryNames[i].equals(mSelection[j])){
                    flg_pos.add(String.valueOf(i+1));
                }
            }

        }
    }

    @Override
    public int getCount()
    {
        // One extra row for the prompt at position 0, so three names give 4 rows.
        return mCategoryNames.length+1;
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
        // Only a freshly inflated view gets its children looked up and its typeface set. A
        // recycled view reuses the holder stored in its tag, so every visible property below must
        // be set again for the new position.
        if (convertView == null) {
            convertView = inflator.inflate(R.layout.item_spinner_row_2, parent, false);
            holder = new ViewHolder();

            holder.txt_spn_item = convertView.findViewById(R.id.txt_spn_item2);
            holder.txt_spn_flag = convertView.findViewById(R.id.txt_spn_flag2);
            holder.imv_cardselect = convertView.findViewById(R.id.imv_cardselect2);
            holder.ll_spn2 = convertView.findViewById(R.id.ll_spn2);
            holder.rl_flagphoto = convertView.findViewById(R.id.rl_flagphoto2);

            setTypeface(con,holder.txt_spn_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The header only shows the prompt text. A view recycled from a category row loses that
        // row's checkmark, highlight and click listener here, so the header toggles nothing.
        if(position == 0)
        {
            // Converts dp to pixels: at density 2.0 the padding becomes 20 px on the left and 10
            // px at top and bottom.
            float scale = con.getResources().getDisplayMetrics().density;
            holder.txt_spn_item.setPadding((int)(10.0f * scale),(int)(5.0f * scale),0,(int)(5.0f * scale));

            holder.txt_spn_item.setText("All Categories");
            holder.txt_spn_item.setTextColor(con.getResources().getColor(R.color.app_noacc));
            holder.txt_spn_item.setBackgroundColor(8);
            holder.imv_cardselect.setVisibility(View.GONE);

            holder.rl_flagphoto.setVisibility(View.GONE);
            holder.ll_spn2.setOnClickListener(null);
            holder.ll_spn2.setClickable(false);

        }
        else
        {
            holder.rl_flagphoto.setVisibility(View.VISIBLE);
            holder.txt_spn_item.setText(mCategoryNames[position-1]);
            holder.txt_spn_item.setTextColor(con.getResources().getColor(R.color.app_black));
            // The highlight is taken from flg_pos and not from whatever the recycled view showed
            // before, so a reused view shows the right state for its new row.
            if(flg_pos.contains(String.valueOf(position))){
                holder.imv_cardselect.setVisibility(View.VISIBLE);
                holder.rl_flagphoto.setBackgroundColor(Color.LTGRAY);
                holder.txt_spn_item.setBackgroundColor(Color.LTGRAY);
            }else {
                holder.imv_cardselect.setVisibility(View.GONE);
                holder.txt_spn_item.setBackgroundColor(8);
                holder.rl_flagphoto.setBackgroundColor(8);
            }
            // The listener captures this bind's position and holder. Recycled views get a fresh
            // listener on each bind, so a click toggles the row currently shown.
            final ViewHolder finalHolder = holder;
            holder.ll_spn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A first click adds the position and shows the checkmark; a second click
                    // removes it and clears the highlight. The views are updated directly instead
                    // of asking the list to redraw.
                    if(!flg_pos.contains(String.valueOf(position))){
                        flg_pos.add(String.valueOf(position));
                        finalHolder.imv_cardselect.setVisibility(View.VISIBLE);
                        finalHolder.rl_flagphoto.setBackgroundColor(Color.LTGRAY);
                        finalHolder.txt_spn_item.setBackgroundColor(Color.LTGRAY);

                    }else {
                        flg_pos.remove(String.valueOf(position));
                        finalHolder.imv_cardselect.setVisibility(View.GONE);
                        finalHolder.txt_spn_item.setBackgroundColor(8);
                        finalHolder.rl_flagphoto.setBackgroundColor(8);
                    }
                    // Passes the live list itself, so the receiver sees later toggles too unless
                    // it copies the list.
                    listener.categorySelected(flg_pos);

                }
            });

        }

        return convertView;
    }

    /**
     * Loads the font from assets on every call; in this adapter that happens once per inflated
     * row.
     */
    public void setTypeface(Context con, CustomTextView txtView)
    {
        typeFace_300 = Typeface.createFromAsset(con.getAssets(), "MuseoSansRounded_300.otf");
        txtView.setTypeface(typeFace_300);
    }


    class ViewHolder
    {
        CustomTextView txt_spn_item;
        CircleImageView txt_spn_flag;
        ImageView imv_cardselect;
        LinearLayout ll_spn2;
        RelativeLayout rl_flagphoto;
    }

    interface CategorySelectListener{
        void categorySelected(ArrayList<String> mSelectedItem);
    }
    /**
     * Returns the same list the adapter keeps changing, not a copy.
     */
    public ArrayList<String> getSelectedList(){
        return flg_pos;
    }
    public void setListener(CategorySelectListener listener){
        this.listener = listener;
    }
}
