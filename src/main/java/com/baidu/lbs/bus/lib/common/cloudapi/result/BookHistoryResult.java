/*
 * Wraps one page of a driver's booking history, as held in a BookHistoryWrapper. It turns that
 * page into a section list: getHeaderLables and getSectionMap use one skip rule, so each label
 * keys one group of bookings. hasNext and getEndId tell the caller whether there is another page
 * and where it starts. SelectItem is also Parcelable, so the filter choices can be passed in a
 * Bundle.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司机历史订单列表: the booking groups as in BookResult, plus the state filter choices and the
 * id of the last booking of the page.
 */
public class BookHistoryResult extends BaseResult {
    private static final long serialVersionUID = -4034563283478213952L;

    /**
     * Null when the response had no data; every accessor checks for that case.
     */
    private BookHistoryWrapper data;

    /**
     * Show dates of the non-empty groups, in server order; null when there is no list.
     */
    public List<String> getHeaderLables() {
        // Returns null rather than an empty list when there is no data, so callers can tell "no
        // list" apart from "all groups empty".
        if (data == null || data.list == null) {
            return null;
        }
        List<String> labels = new ArrayList<String>(data.list.size());
        for (BookResult.BookList list : data.list) {
            // A null group, or a group with a null or empty list, gives no header, so no section
            // is drawn empty.
            if (list == null || list.list == null || list.list.size() == 0) {
                continue;
            }
            // Two groups with the same showdate give two equal labels here, but only one key in
            // getSectionMap, where the later group wins.
            labels.add(list.showdate);
        }
        return labels;
    }

    /**
     * Same skip rule as getHeaderLables, so the labels index this map.
     */
    public Map<String, List<Book>> getSectionMap() {
        if (data == null || data.list == null) {
            return null;
        }
        Map<String, List<Book>> sectionMap = new HashMap<String, List<Book>>();
        for (BookResult.BookList list : data.list) {
            if (list == null || list.list == null || list.list.size() == 0) {
                continue;
            }
            // The map is keyed by show date; a HashMap has no order, so section order comes only
            // from getHeaderLables.
            sectionMap.put(list.showdate, list.list);
        }
        return sectionMap;
    }

    public boolean hasNext() {
        // Any non-zero isnext counts as "more pages".
        return data != null && data.isnext != 0;
    }

    /**
     * Never null.
     */
    public List<SelectItem> getSelectList() {
        if (data == null || data.selectlist == null) {
            // A fresh empty list each time, so callers can add to it without touching data.
            return new ArrayList<SelectItem>(0);
        }
        return data.selectlist;
    }

    public String getEndId() {
        // Null when there is no data.
        return data == null ? null : data.endid;
    }

    public static class BookHistoryWrapper implements Serializable {

        private static final long serialVersionUID = 2967730463781548318L;
        int isnext;
        List<BookResult.BookList> list;
        List<SelectItem> selectlist;
        String endid;
    }

    /**
     * One state filter choice: its title and the order state it selects.
     */
    public static class SelectItem implements Serializable, Parcelable {

        /**
         * title and state are written and read in this order by writeToParcel and CREATOR.
         */
        private static final long serialVersionUID = -1587226014955395418L;
        public String title;
        public int state;

        /**
         * Rebuilds an item by reading title, then state, to match writeToParcel.
         */
        public static final Creator<SelectItem> CREATOR = new Creator<SelectItem>() {
            @Override
            public SelectItem createFromParcel(Parcel in) {
                SelectItem item = new SelectItem();
                item.title = in.readString();
                item.state = in.readInt();
                return item;
            }

            @Override
            public SelectItem[] newArray(int size) {
                return new SelectItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(state);
        }
    }
}
