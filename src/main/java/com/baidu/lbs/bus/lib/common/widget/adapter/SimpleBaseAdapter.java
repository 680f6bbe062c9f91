/*
 * Adapter base whose items are all null and whose ids equal their positions; subclasses supply
 * count and views.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.widget.BaseAdapter;

public abstract class SimpleBaseAdapter extends BaseAdapter {
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
