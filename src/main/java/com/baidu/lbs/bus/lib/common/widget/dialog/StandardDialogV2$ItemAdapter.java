package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * ArrayAdapter of strings for the dialog list. Every constructor passes its arguments to
 * ArrayAdapter unchanged. setItems uses the form that takes a row layout, a TextView id and an
 * array.
 */
public class StandardDialogV2$ItemAdapter extends ArrayAdapter<String> {
    public StandardDialogV2$ItemAdapter(Context context, int resource) {
        super(context, resource);
    }

    public StandardDialogV2$ItemAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public StandardDialogV2$ItemAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    public StandardDialogV2$ItemAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public StandardDialogV2$ItemAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    public StandardDialogV2$ItemAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
