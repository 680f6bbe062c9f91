/*
 * Shows each IndustryListResult.Industry in a list row: ArrayAdapter builds or reuses the row, and
 * its text is then set to the industry's getName value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;

import java.util.List;

public class IndustryAdapter extends ArrayAdapter<IndustryListResult.Industry> {

    public IndustryAdapter(Context context, int resource,
                           int textViewResourceId,
                           List<IndustryListResult.Industry> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView, since ArrayAdapter returns the
        // whole row view.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
