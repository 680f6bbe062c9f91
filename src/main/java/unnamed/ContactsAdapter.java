/*
 * Adapter that reads each row from the fragment's lists on demand: the pending list gives the
 * count and the number, and the secondary list at the same index gives the name.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.baidu.traffic.ui.TrafficFragment;

/**
 * Contact suggestions under the phone-charge number field: TrafficContactFilter fills the fragment's
 * number and name lists from its contacts; rows show both.
 */
public class ContactsAdapter extends BaseAdapter implements Filterable {
    final TrafficFragment fragment;
    private TrafficContactFilter filter;

    public ContactsAdapter(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public int getCount() {
        return TrafficFragment.getPendingList(fragment).size();
    }

    public Object getItem(int position) {
        return TrafficFragment.getPendingList(fragment).get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : ContactViewHolder2.createRow(parent.getContext());
        // The name list may be shorter than the number list; a position past its end binds a null
        // name, which hides the name line.
        String name = position < TrafficFragment.getSecondaryList(fragment).size()
                ? (String) TrafficFragment.getSecondaryList(fragment).get(position) : null;
        ((ContactViewHolder2) row.getTag()).bind((String) getItem(position), name);
        return row;
    }

    public Filter getFilter() {
        // The filter is created on first request and reused afterwards, so repeated calls return
        // the same instance.
        if (filter == null) {
            filter = new TrafficContactFilter(this);
        }
        return filter;
    }
}
