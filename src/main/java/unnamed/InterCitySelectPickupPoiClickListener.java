/*
 * Click listener that opens SelectPickupPoiActivity with the fragment's pickup POI list and, when
 * one is set, its selected POI, expecting a result under request code 731.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.activity.SelectPickupPoiActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCitySelectPickupPoiFragment;

public class InterCitySelectPickupPoiClickListener implements
        View.OnClickListener {

    final InterCitySelectPickupPoiFragment fragment;

    public InterCitySelectPickupPoiClickListener(
            final InterCitySelectPickupPoiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent selectPickupIntent = new Intent(fragment.getActivity(),
                SelectPickupPoiActivity.class);
        // SELECTED_POI is left out rather than sent as null when nothing is selected yet.
        if (InterCitySelectPickupPoiFragment.getSelectedPoi(fragment) != null) {
            selectPickupIntent.putExtra(
                    "SELECTED_POI",
                    InterCitySelectPickupPoiFragment.getSelectedPoi(fragment));
        }
        selectPickupIntent.putExtra("POI_LIST",
                InterCitySelectPickupPoiFragment.getPickupPoiList(fragment));
        // When nested, the parent fragment starts the activity, so the 731 result is delivered to
        // the parent's onActivityResult instead of this fragment's.
        if (fragment.getParentFragment() != null) {
            fragment.getParentFragment().startActivityForResult(
                    selectPickupIntent,
                    731);
        } else {
            fragment.startActivityForResult(selectPickupIntent,
                    731);
        }
    }

}
