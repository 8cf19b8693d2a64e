// Stand-in for luizgrp's SectionedRecyclerViewAdapter (a RecyclerView list in sections), which
// cannot be had here. Sections follow one another in the order they were added; each takes one
// header row and then getContentItemsTotal() item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* A view type is sectionIndex * 2 plus one of these. */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final List<Section> mSections = new ArrayList<>();

    /**
     * Returns nothing in this stub, unlike the library, whose addSection(Section) returns a
     * generated string tag for the section.
     */
    public void addSection(Section section) {
        mSections.add(section);
    }

    public void removeAllSections() {
        mSections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : mSections) {
            // This stub gives every section a header row and no footer, and counts every section.
            // The library counts a header or footer only for sections that have one, and it leaves
            // out sections that are not visible.
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < mSections.size(); i++) {
            int size = 1 + mSections.get(i).getContentItemsTotal();
            if (position < start + size) {
                return i * 2 + (position == start ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = mSections.get(viewType / 2);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % 2 == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(section.getHeaderResourceId(), parent, false);
            return section.getHeaderViewHolder(view);
        }
        View view = inflater.inflate(section.getItemResourceId(), parent, false);
        return section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : mSections) {
            int size = 1 + section.getContentItemsTotal();
            if (position < start + size) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - start - 1);
                }
                return;
            }
            start += size;
        }
    }
}
