/*
 * Lists filter choices as parallel id and title lists and checks those that are selected. The
 * selection is kept as one id string that may join several ids with hyphens; getView splits it to
 * check each matching row, while getSelectedItemText compares whole strings and so finds a title
 * only for a single id. changeData and addData both reject id and title lists of different sizes.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.StringUtils;

import java.util.List;

public class ScheduleFilterAdapter extends BaseAdapter {

    private List<String> ids;
    private List<String> titles;
    private Context context;
    /**
     * Defaults to "0", so a row whose id is "0" starts checked.
     */
    private String selectedId = "0";

    public ScheduleFilterAdapter(List<String> ids, List<String> titles,
                                 Context context) {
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
        CheckedTextView textView = (CheckedTextView) convertView;
        String id = ids.get(position);
        if (selectedId != null) {
            // Example: selection "2-5" checks the rows with ids "2" and "5".
            String[] idArray = selectedId.split("-");
            boolean isSelect = false;
            for (String anIdArray : idArray) {
                if (id.equals(anIdArray)) {
                    isSelect = true;
                    break;
                }
            }
            textView.setChecked(isSelect);
        } else {
            textView.setChecked(false);
        }

        textView.setText(titles.get(position));
        return convertView;
    }

    /**
     * Out-of-range positions leave the selection unchanged; a valid one replaces it with that
     * single id.
     */
    public void setSelectedItem(int position) {
        if (position >= 0 && position < ids.size()) {
            selectedId = ids.get(position);
        }
    }

    public String getAdapterItemId(int position) {
        String id = null;
        if (position >= 0 && position < ids.size()) {
            id = ids.get(position);
        }
        return id;
    }

    /**
     * Takes the id string as given, so it can hold several hyphen-joined ids, or be null, which
     * unchecks every row.
     */
    public void setSelectedItem(String id) {
        selectedId = id;
    }

    public String getSelectedItemId(){
        return selectedId;
    }

    public String getSelectedItemText(){
        String string = null;
        // Example: with ids "1" and "2" and selection "1-2", no id equals the whole string, so
        // null is returned.
        if(!StringUtils.isEmpty(selectedId)){
            for (int i = 0, size = ids.size(); i < size; i++) {
                if(ids.get(i).equals(selectedId)){
                    string = titles.get(i);
                    break;
                }
            }
        }
        return string;
    }

    public void changeData(List<String> ids, List<String> titles){
        // Replaces both lists by reference; later addData calls then change those same lists in
        // place.
        if(ids.size() != titles.size()){
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }
        this.ids = ids;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * The size check runs before anything changes, so a mismatch leaves both lists as they were.
     */
    public void addData(List<String> ids, List<String> titles){
        if(ids.size() != titles.size()){
            throw new IllegalArgumentException("ids length not equal titles length, check input!");
        }
        // Duplicates are removed and then appended, so re-added entries move to the end. Duplicates
        // are matched by id, and the title at the same position is removed with each one.
        if(this.ids != null){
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
        if(this.titles != null){
            this.titles.addAll(titles);
        }
        notifyDataSetChanged();
    }
}
