/*
 * Turns sections given by a subclass into the flat row list a ListView needs: every section takes
 * one header row followed by getCountForSection item rows. Each final BaseAdapter method maps a
 * flat position to a section and an in-section index, then calls the matching per-section method,
 * with index -1 standing for the header. Header view types are numbered after item view types, so
 * the two sets never collide.
 */
package com.baidu.lbs.bus.lib.common.widget.pinnedheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of a list made of sections: each section is one header row followed by its item rows.
 * Subclasses give the sections; this class maps flat list positions to (section, position).
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    /**
     * The number of sections.
     */
    public abstract int getLettersCount();

    /**
     * Item rows of a section, not counting its header row.
     */
    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public int getItemViewType(int section, int position) {
        return 0;
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    /**
     * Must stay below getSectionHeaderViewTypeCount, since it is added after the item type count.
     */
    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionHeaderViewTypeCount() {
        return 1;
    }

    @Override
    public final int getCount() {
        int count = 0;
        int sections = getLettersCount();
        for (int i = 0; i < sections; i++) {
            // +1 for the section's header row; for example, sections of 2 and 3 items give 7 rows.
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        int section = getSectionForPosition(position);
        int inSection = getPositionInSectionForPosition(position);
        // Header rows have no item: null here, and -1 as their id below.
        return inSection < 0 ? null : getItem(section, inSection);
    }

    @Override
    public final long getItemId(int position) {
        int section = getSectionForPosition(position);
        int inSection = getPositionInSectionForPosition(position);
        return inSection < 0 ? -1 : getItemId(section, inSection);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        int inSection = getPositionInSectionForPosition(position);
        if (inSection < 0) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, inSection, convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        int section = getSectionForPosition(position);
        int inSection = getPositionInSectionForPosition(position);
        if (inSection < 0) {
            // Offset past the item types: with one item type and one header type, item rows are
            // type 0 and headers type 1.
            return getItemViewTypeCount() + getSectionHeaderViewType(section);
        }
        return getItemViewType(section, inSection);
    }

    @Override
    public final int getViewTypeCount() {
        return getItemViewTypeCount() + getSectionHeaderViewTypeCount();
    }

    /**
     * The section that the flat position falls in.
     */
    public final int getSectionForPosition(int position) {
        // Each call walks the sections from the first, so its cost grows with the number of
        // sections.
        int start = 0;
        int sections = getLettersCount();
        for (int i = 0; i < sections; i++) {
            // end is one past the last row of section i; with counts 2 and 3, section 0 holds rows
            // 0 to 2 and section 1 rows 3 to 6.
            int end = start + getCountForSection(i) + 1;
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        // Positions past the last row, and every position when there are no sections, fall back to
        // section 0.
        return 0;
    }

    /**
     * The item index inside its section, or -1 where the position is the section's header.
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        int sections = getLettersCount();
        for (int i = 0; i < sections; i++) {
            int end = start + getCountForSection(i) + 1;
            if (position >= start && position < end) {
                // The section's first row, at start, gives -1 for its header; row 4 with the
                // counts above gives 4 - 3 - 1 = 0.
                return position - start - 1;
            }
            start = end;
        }
        // Positions out of range give 0, an item index, so isSectionHeader is false for them.
        return 0;
    }

    public final boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) < 0;
    }
}
