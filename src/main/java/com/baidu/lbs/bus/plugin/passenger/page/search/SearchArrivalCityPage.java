/*
 * Searches arrival cities by keyword as the user types and returns the chosen city through the
 * launching activity's result. onCreateView reads the mode and the start point from the intent
 * extras, focuses the search box, shows the keyboard and sets up an empty result list. Listener
 * and callback classes reach the page's state through its static methods. Each search is sent from
 * the start station if one was passed, otherwise from the start city, and nothing is sent when
 * neither is present. finishWithCity puts the city under the start or arrival key and closes the
 * page.
 */
package com.baidu.lbs.bus.plugin.passenger.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyStateView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.CityListAdapter;

import unnamed.ArrivalCityItemClickListener;
import unnamed.ArrivalCityRequestCallback;
import unnamed.ArrivalCityScrollListener;
import unnamed.ArrivalCitySearchWatcher;

public class SearchArrivalCityPage extends BasePage {
    /**
     * Set from the isStartCity extra; it chooses the result keys in finishWithCity.
     */
    private boolean startCityMode;

    private City startCity;

    private Station startStation;

    private int channelType;

    private EditText etSearchInput;

    private EmptyStateView emptyView;

    private ListView lvCityList;

    private CityListAdapter adapter;

    /**
     * Latest keyword, starting empty; the listeners read and set it.
     */
    private String keyword = "";

    // Accessors used by the page's listeners and callbacks.

    public static EditText getSearchEdit(SearchArrivalCityPage page) {
        return page.etSearchInput;
    }

    public static String setKeyword(SearchArrivalCityPage page, String keyword) {
        page.keyword = keyword;
        // Returns the stored keyword, as a setter used by the listener classes.
        return keyword;
    }

    public static void finishWithCity(SearchArrivalCityPage page, City city) {
        page.finishWithCity(city);
    }

    public static ListView getResultList(SearchArrivalCityPage page) {
        return page.lvCityList;
    }

    public static void searchCities(SearchArrivalCityPage page, String keyword) {
        page.searchCities(keyword);
    }

    public static EmptyStateView getEmptyView(SearchArrivalCityPage page) {
        return page.emptyView;
    }

    public static CityListAdapter getResultAdapter(SearchArrivalCityPage page) {
        return page.adapter;
    }

    public static Activity getBaseActivity(SearchArrivalCityPage page) {
        return page.mActivity;
    }

    public static String getKeyword(SearchArrivalCityPage page) {
        return page.keyword;
    }

    public static String getLogTag(SearchArrivalCityPage page) {
        return page.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bus_page_search_arrival_city, null);
        // Arguments are read before the input gets its watcher, so the mode, start point and
        // channel are set before any search.
        readArguments();
        initSearchInput(rootView);
        initResultList(rootView);
        emptyView = (EmptyStateView) rootView.findViewById(R.id.esv_empty);
        // The empty view shows this drawable when there is no data.
        emptyView.setNoDataDrawableResource(R.drawable.ic_no_schedule);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard first, then hands the back press to the activity and returns false.
        InputMethodUtils.hideKeyboard(etSearchInput);
        mActivity.onBackPressed();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void readArguments() {
        // The launching intent must carry extras. In start mode startCity and startStation are
        // never read, so searchCities sends no search.
        Bundle bundle = getActivity().getIntent().getExtras();
        // Sent with every search request.
        channelType = bundle.getInt("CHANNEL_TYPE");
        if (bundle.getBoolean("isStartCity")) {
            startCityMode = true;
        } else {
            startCityMode = false;
            if (bundle.containsKey("startCity")) {
                startCity = (City) bundle.getSerializable("startCity");
            }
            if (bundle.containsKey("startStation")) {
                startStation = (Station) bundle.getSerializable("startStation");
            }
        }
    }

    private void initSearchInput(View parent) {
        etSearchInput = (EditText) parent.findViewById(R.id.et_search);
        etSearchInput.addTextChangedListener(new ArrivalCitySearchWatcher(this));
        parent.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Focus comes first so the keyboard has a target; toggleSoftInput shows the keyboard when
        // it is hidden, and a null manager skips it.
        etSearchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    private void initResultList(View parent) {
        lvCityList = (ListView) parent.findViewById(R.id.lv_city);
        // The adapter starts with no data.
        adapter = new CityListAdapter(null);
        lvCityList.setAdapter(adapter);
        lvCityList.setOnItemClickListener(new ArrivalCityItemClickListener(this));
        lvCityList.setOnScrollListener(new ArrivalCityScrollListener(this));
    }

    /**
     * A start station takes precedence and is sent with type 1. Otherwise the start city's own id
     * and type are used. Without either of the two, no search is sent.
     */
    private void searchCities(String keyword) {
        if (startStation == null && startCity == null) {
            return;
        }
        // The callback gets the page and the keyword that was sent.
        ArrivalCityRequestCallback callback = new ArrivalCityRequestCallback(this, keyword);
        String startCityId;
        int startCityType;
        if (startStation != null) {
            startCityId = startStation.getId();
            startCityType = 1;
        } else {
            startCityId = startCity.getRegionId();
            startCityType = startCity.getType();
        }
        CityApi.searchArrivalList(startCityType, keyword, startCityId, channelType).get(callback);
    }

    private void finishWithCity(City city) {
        // This path passes no station.
        finishWithCity(city, null);
    }

    private void finishWithCity(City city, Station station) {
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        // Start mode records no history; arrival mode records history only when no station was
        // chosen.
        if (startCityMode) {
            bundle.putSerializable("startCity", city);
            if (station != null) {
                bundle.putSerializable("startStation", station);
            }
        } else {
            bundle.putSerializable("arrivalCity", city);
            if (station != null) {
                bundle.putSerializable("arrivalStation", station);
            } else {
                HistoryPreference.addArrivalCity(city.getRegionId(), city);
            }
        }
        // Reuses the launching intent, so its existing extras go back with the chosen keys.
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
