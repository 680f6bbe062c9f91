/*
 * Lists past routes as single text rows of the form "start - arrival". Each end is labelled by its
 * station name when that is set and non-empty, otherwise by City.getCnName.
 * HistoryRouteItemClickListener reads the same list through getRoutes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractChannelPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史行程列表适配器。
 */
public class RouteHistoryAdapter extends SimpleBaseAdapter{
    final AbstractChannelPage page;

    private List<Route> routes;

    public RouteHistoryAdapter(AbstractChannelPage page) {
        this.page = page;
    }

    /**
     * Creates an empty list on first use, so callers always get a list. Whatever that list holds
     * is what the adapter shows.
     */
    public List<Route> getRoutes() {
        if (routes == null) {
            routes = new ArrayList<Route>(0);
        }

        return routes;
    }


    @Override
    public int getCount() {
        // The count is zero until the list exists, so a ListView makes no getView calls before
        // getRoutes has created it.
        return routes != null ? routes.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when none is recycled. The cast further down requires the
            // layout's root to be a TextView.
            convertView = View.inflate(page.getActivity(), R.layout.bus_list_item_history_route, null);
        }

        Route route = routes.get(position);

        City startCity = route.getStartCity();
        Station startStation = route.getStartStation();
        String startCityName;

        // An empty station name falls back to the city. For example, a route with station name
        // "East Gate" shows "East Gate", but with an empty name it shows the city's getCnName.
        if (startStation != null && !StringUtils.isEmpty(startStation.getName())) {
            startCityName = startStation.getName();

        } else if (startCity != null) {
            startCityName = startCity.getCnName();

        } else {
            startCityName = null;
        }

        City arrivalCity = route.getArrivalCity();
        Station arrivalStation = route.getArrivalStation();
        String arrivalCityName;

        // Same rule as the start end: the station name comes first, then the city.
        if (arrivalStation != null && !StringUtils.isEmpty(arrivalStation.getName())) {
            arrivalCityName = arrivalStation.getName();

        } else if (arrivalCity != null) {
            arrivalCityName = arrivalCity.getCnName();

        } else {
            arrivalCityName = null;
        }

        ((TextView) convertView).setText(startCityName + " - " + arrivalCityName);

        return convertView;
    }
}
