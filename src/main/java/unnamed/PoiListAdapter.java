/*
 * Lists pickup points and highlights one selected point by enabling its name view; the selection
 * is held here and read back by the page's listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;

import java.util.List;

public class PoiListAdapter extends SimpleBaseAdapter {

	private List<Poi> poiList;
	private Poi selectedPoi;
	final InterCitySelectPickupPoiPage page;

	public PoiListAdapter(InterCitySelectPickupPoiPage page, List poiList, Poi selectedPoi,
			PoiListUpdateTask task) {
		this(page,
				poiList, selectedPoi);
	}

	private PoiListAdapter(InterCitySelectPickupPoiPage page, List<Poi> poiList, Poi selectedPoi) {
		this.page = page;
		this.poiList = poiList;
		this.selectedPoi = selectedPoi;
	}

	/**
	 * Changing the selection redraws the list so the old and new rows update their highlight.
	 */
	public void setSelectedPoi(Poi selectedPoi) {
		this.selectedPoi = selectedPoi;
		notifyDataSetChanged();
	}

	public Poi getSelectedPoi() {
		return selectedPoi;
	}

	@Override
	public int getCount() {
		// A null list counts as empty; getItem and getView read the list directly, so they are
		// reached only when the count is above 0.
		return poiList == null ? 0 : poiList.size();
	}

	@Override
	public Object getItem(int position) {
		return poiList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and then recycled, so every bind must reset the text and enabled
		// state.
		if (convertView == null) {
			convertView = View.inflate(page.getActivity(), R.layout.item_select_pickup, null);
		}
		Poi poi = poiList.get(position);
		TextView nameView = (TextView) convertView.findViewById(R.id.tv_select_pickup_station_name);
		// equals is called on the list item, so a null selection leaves every row disabled.
		nameView.setEnabled(poi.equals(selectedPoi));
		nameView.setText(poi.getName());
		return convertView;
	}

}
