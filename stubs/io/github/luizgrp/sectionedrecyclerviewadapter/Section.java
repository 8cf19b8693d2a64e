// Stand-in for luizgrp's SectionedRecyclerViewAdapter section (a RecyclerView list in sections),
// which cannot be had here. A section is a header row followed by its item rows; a subclass gives
// the header and item layouts to the constructor and makes and binds their view holders.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Section {

    private final int mHeaderResourceId;
    private final int mItemResourceId;

    /** A section with a header row (headerResourceId) above its item rows (itemResourceId). */
    public Section(int headerResourceId, int itemResourceId) {
        mHeaderResourceId = headerResourceId;
        mItemResourceId = itemResourceId;
    }

    final int getHeaderResourceId() {
        return mHeaderResourceId;
    }

    final int getItemResourceId() {
        return mItemResourceId;
    }

    /** The number of item rows (the header not counted). */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position is the item's index within this section (0 for its first item row). */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);
}
