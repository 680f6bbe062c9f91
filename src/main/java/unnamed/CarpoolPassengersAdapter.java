/*
 * Lists the passengers of a carpool order as rows showing a name and a formatted phone number. The
 * static updatePassengers replaces the list and refreshes the view. Each row is inflated once and
 * then reused through a tag that holds its CarpoolPassengerViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

import java.util.List;

public class CarpoolPassengersAdapter extends SimpleBaseAdapter {
    final CarpoolOrderDetailsPage page;
    private List<Contact> passengers;
    
    public static void updatePassengers(CarpoolPassengersAdapter adapter, List passengers) {
        adapter.setPassengers(passengers);
    }
    
    public CarpoolPassengersAdapter(CarpoolOrderDetailsPage page, List<Contact> passengers) {
        this.page = page;
        this.passengers = passengers;
    }

    private void setPassengers(List<Contact> passengers) {
        this.passengers = passengers;
        // Notifying the adapter is what makes the list view redraw with the new entries.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is requested from getView.
        return passengers != null ? passengers.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarpoolPassengerViewHolder holder;
        // Only a newly inflated row gets a holder tag; a recycled row keeps the holder it was
        // given when it was created.
        if (convertView == null) {
            convertView = View.inflate(page.getActivity(), R.layout.bus_list_item_carpool_passengers, null);
            convertView.setTag(new CarpoolPassengerViewHolder(this, convertView));
        }
        holder = (CarpoolPassengerViewHolder) convertView.getTag();
        
        final Contact passenger = passengers.get(position);
        
        holder.nameView.setText(passenger.getName());
        holder.phoneView.setText(passenger.getFormatPhone());

        return convertView;
    }

}
