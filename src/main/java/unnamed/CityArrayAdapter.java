/*
 * Supplies list rows for City items: the base ArrayAdapter inflates or recycles each row, then the
 * tv_text view is overwritten with getCnName of the element at the same position in a second list,
 * cities.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

import java.util.List;

public class CityArrayAdapter extends ArrayAdapter<City> {

    final CityListPage page;
    final List cities;

    public CityArrayAdapter(final CityListPage page, Context context, int resource,
                            int textViewResourceId, List<City> objects, final List cities) {
        super(context, resource, textViewResourceId, objects);
        this.page = page;
        this.cities = cities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class binds the row from its own objects list, and the label set below then
        // replaces whatever it wrote into tv_text.
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        // Indexes cities, not the adapter's objects, so cities must hold at least getCount()
        // entries or this throws IndexOutOfBoundsException.
        textView.setText(((City) cities.get(position))
                .getCnName());
        return view;
    }

}
