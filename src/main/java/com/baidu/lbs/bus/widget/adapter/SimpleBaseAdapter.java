/*
 * Base adapter whose getItem returns null and whose item id is the position, leaving count and
 * views to subclasses.
 */
package com.baidu.lbs.bus.widget.adapter;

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
