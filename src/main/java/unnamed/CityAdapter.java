/*
 * Shows each ProfileCityListResult.City in a list row: ArrayAdapter builds or reuses the row, and
 * its text is then replaced with the city's getCnname value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;

import java.util.List;

public class CityAdapter extends ArrayAdapter<ProfileCityListResult.City> {

    public CityAdapter(Context context, int resource, int textViewResourceId,
                       List<ProfileCityListResult.City> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView, since ArrayAdapter returns the
        // whole row view.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCnname());
        return view;
    }

}
