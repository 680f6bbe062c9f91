/*
 * Shows parallel lists of filter ids and titles as checkable rows, checking each row whose id
 * appears in the selected id. The selection is a string that may join several ids with "-". ids
 * and titles must stay index-aligned, so id i goes with title i. changeData and addData reject
 * lists of unequal size.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

/**
 * 班次筛选Adapter
 */
public class BusScheduleFilterAdapter extends BaseAdapter {

    private Context context;
    private List<String> ids;
    private List<String> titles;
    /**
     * Starts as "0", so at first only a row whose id is "0" shows as checked.
     */
    private String selectedId = "0";

    public BusScheduleFilterAdapter(List<String> ids, List<String> titles, Context context) {
        this.ids = ids;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_schedule_filter, null);
        }

        CheckedTextView checkedView = (CheckedTextView) convertView;
        String id = ids.get(position);
        boolean checked = false;
        // E.g. with selectedId "2-5", rows with id "2" or "5" are checked; a null selection checks
        // none.
        if (null != selectedId) {
            // 选中项可能是以"-"连接的多个id
            String[] sel_ids = selectedId.split("-");
            for (String sel_id : sel_ids) {
                if (id.equals(sel_id)) {
                    checked = true;
                    break;
                }
            }
        }

        checkedView.setChecked(checked);
        checkedView.setText(titles.get(position));
        return convertView;
    }

    public void setSelectedItem(int position) {
        // Out-of-range positions leave the selection unchanged. A valid position selects exactly
        // one id, replacing any multi-id selection.
        if (position >= 0 && position < ids.size()) {
            selectedId = ids.get(position);
        }
    }

    public String getAdapterItemId(int position) {
        if (position >= 0 && position < ids.size()) {
            return ids.get(position);
        } else {
            return null;
        }
    }

    public void setSelectedItem(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getSelectedItemId() {
        return selectedId;
    }

    /**
     * Compares the whole selected string with single ids, so a combined selection like "2-5"
     * returns null; an empty or null selection also returns null.
     */
    public String getSelectedItemText() {
        String result = null;
        if (!StringUtils.isEmpty(selectedId)) {
            int len = ids.size();
            for (int i = 0; i < len; ++i) {
                if (ids.get(i).equals(selectedId)) {
                    result = titles.get(i);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Replaces both lists by reference once the sizes match; the selection is kept even if its id
     * no longer exists.
     */
    public void changeData(List<String> newIds, List<String> newTitles) {
        if (newIds.size() != newTitles.size()) {
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }
        ids = newIds;
        titles = newTitles;
        notifyDataSetChanged();
    }

    public void addData(List<String> newIds, List<String> newTitles) {
        if (newIds.size() != newTitles.size()) {
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }

        // Existing entries with an incoming id are removed first, together with their titles, so
        // each added id ends up once, at the end.
        if (ids != null) {
            // Walks backwards so that removing index i does not shift the indices still to be
            // visited.
            for (int i = ids.size() - 1; i >= 0; --i) {
                if (newIds.contains(ids.get(i))) {
                    ids.remove(i);
                    if (titles != null) {
                        titles.remove(i);
                    }
                }
            }
            // E.g. ids [1,2,3] with new ids [2,4] become [1,3,2,4], and the titles move the same
            // way.
            ids.addAll(newIds);
        }

        if (titles != null) {
            titles.addAll(newTitles);
        }

        notifyDataSetChanged();
    }
}
