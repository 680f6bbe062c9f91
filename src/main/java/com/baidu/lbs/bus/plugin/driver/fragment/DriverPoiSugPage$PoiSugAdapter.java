/*
 * List adapter for point-of-interest suggestions, holding the current list and a keyword. Each row
 * shows the name, built together with the keyword for highlighting, and the city's Chinese name
 * followed by the district with no separator. changeData swaps both values and tells the list view
 * to redraw.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.driver.R;

import java.util.List;

public class DriverPoiSugPage$PoiSugAdapter extends BaseAdapter {

    /**
     * May be null, which getCount treats as an empty list.
     */
    private List<Poi> pois;

    private String highlightKeyword;

    public DriverPoiSugPage$PoiSugAdapter(List<Poi> list) {
        pois = list;
    }

    /**
     * please call ui thread to change data
     */
    public void changeData(List<Poi> list, String key) {
        // Set before the notify call so redrawn rows use the new keyword. The history lists pass
        // null here.
        highlightKeyword = key;
        pois = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pois == null ? 0 : pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Only new rows are inflated; a view handed back by the list is reused and just has
            // its texts replaced.
            convertView = View.inflate(BusAppContext.getAppContext(), R.layout.item_poi_sug, null);
        }

        Poi poi = pois.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(StringUtils.buildHighlightText(poi.getName(), highlightKeyword));

        TextView tvRegion = (TextView) convertView.findViewById(R.id.tv_region);
        tvRegion.setText(poi.getCity().getCnName() + poi.getDistrict());

        return convertView;
    }
}
