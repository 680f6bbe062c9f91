/*
 * Lets the user pick a departure or arrival point for a carpool and returns it to the launching
 * activity. onCreate reads the direction, an optional city and the carpool settings from the
 * activity's intent. onCreateView builds the search box and list and shows saved history first.
 * Listener and callback classes reach private state through the static accessors, using them to
 * request suggestions by keyword and to select a row. A selection passes the city check in
 * filterPoiSelection before finishWithPoi sets the activity result and saves the point to cache
 * and history.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSettings;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.R;

import unnamed.PoiItemClickListener;
import unnamed.PoiSearchTextWatcher;
import unnamed.SuggestionCallback;

public class DriverPoiSugPage extends BasePage {
    private boolean isDeparture;

    private EditText searchEditText;

    private String searchKeyword = "";

    private City currentCity;

    private CarpoolSettings carpoolSettings;

    private DriverPoiSugPage$PoiSugAdapter adapter;

    // Accessors used by the page's listener and callback classes
    public static EditText getSearchEditText(DriverPoiSugPage page) {
        return page.searchEditText;
    }

    /**
     * Returns the keyword it stored, so a caller can assign it and use it in one expression.
     */
    public static String setSearchKeyword(DriverPoiSugPage page, String keyword) {
        page.searchKeyword = keyword;
        return keyword;
    }

    public static void selectPoi(DriverPoiSugPage page, Poi poi) {
        page.filterPoiSelection(poi);
    }

    public static void triggerLoadHistory(DriverPoiSugPage page) {
        page.loadHistoryRegions();
    }

    public static void confirmPoi(DriverPoiSugPage page, Poi poi) {
        page.finishWithPoi(poi);
    }

    public static void searchSuggestions(DriverPoiSugPage page, String key) {
        page.requestSuggestions(key);
    }

    public static DriverPoiSugPage$PoiSugAdapter getAdapter(DriverPoiSugPage page) {
        return page.adapter;
    }

    public static boolean isDeparture(DriverPoiSugPage page) {
        return page.isDeparture;
    }

    public static String getSearchKeyword(DriverPoiSugPage page) {
        return page.searchKeyword;
    }

    public static String getPageTag(DriverPoiSugPage page) {
        return page.TAG;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_poi_sug, null);

        searchEditText = (EditText) view.findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new PoiSearchTextWatcher(this));

        view.findViewById(R.id.tv_search).setOnClickListener(this);

        ListView lvContent = (ListView) view.findViewById(R.id.lv_city);
        // Starts with no data, so the list is empty until loadHistoryRegions fills it a few lines
        // below.
        adapter = new DriverPoiSugPage$PoiSugAdapter(null);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new PoiItemClickListener(this));

        // Relies on onCreate having already set isDeparture, which decides whether the departure
        // or the arrival history appears.
        loadHistoryRegions();

        return view;
    }

    private void loadHistoryRegions() {
        if (isDeparture) {
            adapter.changeData(HistoryPreference.getCarpoolDepartureRegions(), null);
        } else {
            adapter.changeData(HistoryPreference.getCarpoolArrivalRegions(), null);
        }
    }

    /**
     * 选择POI后, 检查所在城市是否开通拼车服务
     */
    private void filterPoiSelection(Poi poi) {
        // Mode "w" accepts only cities whose region id is in the list, and mode "b" accepts every
        // city except those listed. For example, with mode "b" and the point's region id in the
        // list, the toast says carpooling is not yet open in that city. Any other mode neither
        // finishes nor shows a message.
        if (carpoolSettings.getCities().getMode().equals("w")) {
            if (carpoolSettings.getCities().getList().contains(poi.getCity().getRegionId())) {
                finishWithPoi(poi);
            } else {
                PromptUtils.showToast("你所在的城市尚未开通拼车服务");
            }
        } else if (carpoolSettings.getCities().getMode().equals("b")) {
            if (!carpoolSettings.getCities().getList().contains(poi.getCity().getRegionId())) {
                finishWithPoi(poi);
            } else {
                PromptUtils.showToast("你所在的城市尚未开通拼车服务");
            }
        }
    }

    private void finishWithPoi(Poi poi) {
        // The result goes into the activity's own launching intent under the key "data", and that
        // same intent is then handed back as the result.
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", poi);
        intent.putExtras(bundle);

        if (isDeparture) {
            // The point is recorded in both the cache and the history, together with its poi id.
            // The history is the list that loadHistoryRegions shows the next time this page opens
            // for the same direction.
            Cache.addLastCarpoolDepartureRegion(poi);
            HistoryPreference.addCarpoolDepartureRegions(poi.getPoiid(), poi);
        } else {
            Cache.addLastCarpoolArrivalRegion(poi);
            HistoryPreference.addCarpoolArrivalRegions(poi.getPoiid(), poi);

        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Defaults to departure when the extra is missing.
        isDeparture = intent.getBooleanExtra("is_carpool_departure", true);
        // Without this extra, currentCity stays null and suggestion requests send a null region
        // id.
        if (intent.hasExtra("current_city")) {
            currentCity = (City) intent.getSerializableExtra("current_city");
        }
        carpoolSettings = (CarpoolSettings) intent.getSerializableExtra("carpool_settings");
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.tv_search) {
            // The search button only hides the keyboard; it starts no request here.
            InputMethodUtils.hideKeyboard(searchEditText);
        }
    }

    private void requestSuggestions(final String key) {
        // The key and this page are both handed to the callback that receives the response.
        CityApi.poiSuggestion(key, currentCity != null ? currentCity.getRegionId() : null)
                .get(new SuggestionCallback(this, key));
    }
}
