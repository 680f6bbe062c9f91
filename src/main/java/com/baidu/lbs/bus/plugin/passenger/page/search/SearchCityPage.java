/*
 * Lets the user pick a departure or arrival city, and optionally a station, by typing a keyword,
 * then hands the choice back to the calling activity as a result. onCreateView reads the launch
 * extras to decide the mode. In arrival mode the extras also say which start city or station the
 * search runs from. The search box and expandable list are wired to separate listener and callback
 * objects, which reach the page's private state only through the static accessors at the end. A
 * selection writes mode-specific keys into the activity's intent, sets RESULT_OK and closes the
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
import android.widget.ExpandableListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyStateView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.CitySearchAdapter;

import unnamed.CitySearchChildClickListener;
import unnamed.CitySearchGroupClickListener;
import unnamed.CitySearchResultCallback;
import unnamed.CitySearchScrollListener;
import unnamed.SearchCityResultCallback;
import unnamed.CitySearchWatcher;

public class SearchCityPage extends BasePage {

    /**
     * True when choosing the departure point; false when choosing the arrival point, in which case
     * startCity or startStation scopes the search.
     */
    private boolean startCityMode;

    /**
     * Raw channel value from the extras; it is compared against Channel.ChannelType.BUS to pick
     * the API family and is passed to every search call.
     */
    private int channelType;
    private Station startStation;
    private City startCity;

    private EditText searchInput;

    private ExpandableListView cityList;

    private CitySearchAdapter adapter;

    private EmptyStateView emptyView;
    /**
     * Starts empty rather than null; outside code reads and writes it only through getKeyword and
     * setKeyword.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.bus_page_search_city, null);

        // Arguments are loaded before any search can run, because every search depends on
        // startCityMode, channelType and the start city or station.
        loadArguments();

        initSearchView(contentView);

        initCityList(contentView);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Hide the soft keyboard before leaving, since initSearchView opened it; after delegating
        // to the activity's own back handling this returns false.
        InputMethodUtils.hideKeyboard(searchInput);
        mActivity.onBackPressed();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadArguments() {
        Bundle bundle = getActivity().getIntent().getExtras();

        // Reads the extras of the hosting activity's intent, not page arguments; a missing
        // CHANNEL_TYPE yields 0.
        this.channelType = bundle.getInt("CHANNEL_TYPE");
        if (bundle.getBoolean("isStartCity")) {
            // 设置起点城市
            startCityMode = true;
        } else {
            // 设置终点城市
            startCityMode = false;
            // In arrival mode at least one of startCity or startStation must be supplied, because
            // both arrival searches fall back to startCity when no station is set.
            if (bundle.containsKey("startCity")) {
                this.startCity = (City) bundle.getSerializable("startCity");
            }
            if (bundle.containsKey("startStation")) {
                this.startStation = (Station) bundle.getSerializable("startStation");
            }
        }
    }

    /**
     * 搜索框
     */
    private void initSearchView(View contentView) {
        searchInput = (EditText) contentView.findViewById(R.id.et_search);
        searchInput.addTextChangedListener(new CitySearchWatcher(this));

        View cancelBtn = contentView.findViewById(R.id.tv_cancel);
        cancelBtn.setOnClickListener(this);

        // show input method
        searchInput.requestFocus();
        // Focus is requested first, then the input method is asked to show the keyboard
        // implicitly; the null check covers a missing service.
        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * 城市列表
     */
    private void initCityList(View contentView) {
        cityList = (ExpandableListView) contentView.findViewById(R.id.elv_city);

        // The adapter starts with no data and is exposed through getAdapter to the listeners and
        // callbacks.
        adapter = new CitySearchAdapter(null);
        cityList.setAdapter(adapter);
        // 取消展开箭头
        cityList.setChildIndicator(null);
        cityList.setGroupIndicator(null);
        // 拦截City的点击事件
        cityList.setOnGroupClickListener(new CitySearchGroupClickListener(this));
        //  点击Station选中
        cityList.setOnChildClickListener(new CitySearchChildClickListener(this));
        // 滚动监听
        cityList.setOnScrollListener(new CitySearchScrollListener(this));

        emptyView = (EmptyStateView) contentView.findViewById(R.id.esv_empty);
        emptyView.setNoDataDrawableResource(R.drawable.ic_no_schedule);
    }

    private void search(String keyword) {
        // The BUS channel goes to the bus endpoints with SearchCityResultCallback; every other
        // channel value uses the V1 endpoints with CitySearchResultCallback.
        if (channelType == Channel.ChannelType.BUS.getValue()) {
            searchBus(keyword);
        } else {
            searchCityV1(keyword);
        }
    }

    private void searchBus(String keyword) {
        SearchCityResultCallback resultCallback = new SearchCityResultCallback(this, keyword);
        if (startCityMode) {
            // 搜索起点列表
            CityApi.searchBusStart(keyword, channelType).get(resultCallback);

        } else {
            // 搜索终点列表
            String searchId;
            // A chosen start station takes priority; otherwise the start city's region id scopes
            // the arrival search.
            if (startStation != null) {
                searchId = startStation.getId();
            } else {
                searchId = startCity.getRegionId();
                startCity.getType();
            }
            CityApi.searchBusArrival(channelType, keyword, searchId)
                    .get(resultCallback);
        }
    }

    private void searchCityV1(String keyword) {
        CitySearchResultCallback resultCallback = new CitySearchResultCallback(this, keyword);

        if (startCityMode) {
            // 搜索起点列表
            CityApi.searchStartV1(keyword, channelType).get(resultCallback);

        } else {
            // 搜索终点列表
            String searchId;
            // The V1 arrival search also needs a type: 1 when searching from a station, otherwise
            // the start city's own type. For example, a start station with id S sends (1, S),
            // while a city alone sends (its type, its region id).
            int searchType;
            if (startStation != null) {
                searchId = startStation.getId();
                searchType = 1;
            } else {
                searchId = startCity.getRegionId();
                searchType = startCity.getType();
            }
            CityApi.searchArrivalV1(searchType, channelType, keyword, searchId).get(resultCallback);
        }
    }

    /**
     * 还未选择Station, 只选取了City
     */
    private void selectCityOnly(City city) {
        returnResult(city, null);
    }

    /**
     * 设置回调
     */
    private void returnResult(final City city, final Station station) {
        // Reuses the hosting activity's own intent as the result carrier, so its original extras
        // travel back together with the new bundle.
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();

        // Keys depend on mode: departure writes startCity and startStation, arrival writes
        // arrivalCity and arrivalStation. A null station, as passed by selectCityOnly, leaves its
        // key out.
        if (startCityMode) {
            // 选择城市, 只设置起点用户选择的城市
            bundle.putSerializable("startCity", city);
            if (station != null) {
                // 同时选择了站点
                bundle.putSerializable("startStation", station);
            }

        } else {
            // 选择终点
            bundle.putSerializable("arrivalCity", city);

            if (station != null) {
                // 同时选择了站点
                bundle.putSerializable("arrivalStation", station);
            }
        }
        intent.putExtras(bundle);
        // RESULT_OK is set before finish so the caller receives the bundle when the page closes.
        getActivity().setResult(Activity.RESULT_OK, intent);
        // 关闭页面
        finish();
    }

    // Accessors used by the page's listeners and callbacks
    public static CitySearchAdapter getAdapter(SearchCityPage page) {
        return page.adapter;
    }

    public static ExpandableListView getCityList(SearchCityPage page) {
        return page.cityList;
    }

    public static EmptyStateView getEmptyView(SearchCityPage page) {
        return page.emptyView;
    }

    public static EditText getSearchInput(SearchCityPage page) {
        return page.searchInput;
    }

    public static String getKeyword(SearchCityPage page) {
        return page.keyword;
    }

    public static String setKeyword(SearchCityPage page, String keyword) {
        // Returns the assigned value so a caller can store and use it in one expression.
        return page.keyword = keyword;
    }

    public static String getLogTag(SearchCityPage page) {
        return page.TAG;
    }

    public static Activity getHostActivity(SearchCityPage page) {
        return page.getActivity();
    }

    public static void searchFromText(SearchCityPage page, String keyword) {
        // Lets outside listeners run the channel-specific search for a keyword.
        page.search(keyword);
    }

    public static void selectCity(SearchCityPage page, City city) {
        page.selectCityOnly(city);
    }

    public static void selectCityAndStation(SearchCityPage page, City city, Station station) {
        page.returnResult(city, station);
    }
}
