/*
 * Drives a list of CheckedTextView filter options from two parallel lists: ids and titles. The
 * selection is a single string. A row is checked when its id equals one of the "-"-separated parts
 * of selectedId, so "1-3" checks ids "1" and "3". changeData and addData reject lists of unequal
 * length with an IllegalArgumentException, which keeps index i of ids paired with index i of
 * titles.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.List;

public class ScheduleFilterAdapter extends BaseAdapter {

    private List<String> ids;
    private List<String> titles;
    /**
     * The default "0" checks the option whose id is "0", if the list has one.
     */
    private String selectedId = "0";
    private Context context;

    public ScheduleFilterAdapter(List<String> ids, List<String> titles, Context context) {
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
        View view = null;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_schedule_filter, null);
        } else {
            view = convertView;
        }
        // The inflated layout root must itself be a CheckedTextView, because the row view is cast
        // directly.
        CheckedTextView item = (CheckedTextView) view;
        String id = ids.get(position);
        boolean isSelected = false;
        if (selectedId != null) {
            // For example, with selectedId "2-5" and a row id of "5", the parts are "2" and "5";
            // the second matches and the row is checked. A null selection checks no row.
            String[] selectIds = selectedId.split("-");
            for (String selectId : selectIds) {
                if (id.equals(selectId)) {
                    isSelected = true;
                    break;
                }
            }
        }
        item.setChecked(isSelected);
        item.setText(titles.get(position));
        return view;
    }

    public void setSelectedItem(int position) {
        if (position >= 0 && position < ids.size()) {
            // Replaces the whole selection with one id, so any multi-part selection is dropped;
            // positions out of range leave it unchanged.
            selectedId = ids.get(position);
        }
    }

    public String getAdapterItemId(int position) {
        return position >= 0 && position < ids.size() ? ids.get(position) : null;
    }

    public void setSelectedItem(String id) {
        // Takes a joined id string or null without checking it; there is no notifyDataSetChanged,
        // so the checks update on the next bind.
        selectedId = id;
    }

    public String getSelectedItemId() {
        return selectedId;
    }

    public String getSelectedItemText() {
        // Compares the whole selectedId with each id. A multi-part selection like "2-5" matches no
        // single id and returns null, as does a null or empty selection.
        if (!StringUtils.isEmpty(selectedId)) {
            int n = ids.size();
            for (int i = 0; i < n; i++) {
                if (ids.get(i).equals(selectedId)) {
                    return titles.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 更换ids和titles
     */
    public void changeData(List<String> ids, List<String> titles) {
        // Lengths are checked before swapping, so a failed call leaves the old lists in place.
        if (ids.size() == titles.size()) {
            this.ids = ids;
            this.titles = titles;
            notifyDataSetChanged();
        } else {
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }
        
    }

    /**
     * 添加ids和titles，ids中包含的item，将移除原有的同一item后添加到尾部，titles同理
     */
    public void addData(List<String> ids, List<String> titles) {
        if (ids.size() == titles.size()) {
            if (this.ids != null) {
                // Every existing entry whose id is in ids is dropped together with its title, then
                // addAll appends, so existing items move to the end.
                for (int i = this.ids.size() - 1; i >= 0; i--) {
                    if (ids.contains(this.ids.get(i))) {
                        this.ids.remove(i);
                        if (this.titles != null) {
                            this.titles.remove(i);
                        }
                    }
                }
                this.ids.addAll(ids);
            }
            if (this.titles != null) {
                this.titles.addAll(titles);
            }
            notifyDataSetChanged();
        } else {
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }

    }
}
