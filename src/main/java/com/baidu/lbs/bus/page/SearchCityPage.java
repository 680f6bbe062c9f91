/*
 * Lets the user look up a start or destination city by typed text and returns the chosen city, or
 * a city with a station, to the calling activity. onCreateView reads the mode and any chosen start
 * from the intent and wires a text watcher and list listeners that call back through the static
 * methods. search sends the text to the start or arrival endpoint, and the callback fills the
 * expandable result list or the empty view. A selection ends in returnResult, which sets RESULT_OK
 * on the activity's intent and finishes.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.CityApi;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.Station;
import com.baidu.lbs.bus.utils.HistoryPreference;
import com.baidu.lbs.bus.utils.InputMethodUtils;
import com.baidu.lbs.bus.widget.adapter.CitySearchAdapter;

import unnamed.SearchTextWatcher;
import unnamed.CityGroupClickListener;
import unnamed.CityChildClickListener;
import unnamed.BackClickListener;
import unnamed.CitySearchCallback;

/**
 * 搜索出发地、目的地城市，返回城市或者城市和车站组合
 */
public class SearchCityPage extends BasePage {

    /**
     * Set from the intent; it decides the title, the hint, which search endpoint is used and which
     * keys the result carries.
     */
    private boolean isStartCity;
    /**
     * Filled only in destination mode, from the start city and start station the caller passed.
     */
    private City originCity;
    private Station originStation;

    private EditText searchInput;
    private ExpandableListView resultList;

    private CitySearchAdapter resultAdapter;
    private View emptyView;

    /**
     * Starts empty and is changed only through setKeyword.
     */
    private String keyword = "";

    // 供监听器和回调类访问页面状态的静态方法

    public static EditText getSearchInput(SearchCityPage page) {
        return page.searchInput;
    }

    public static String setKeyword(SearchCityPage page, String keyword) {
        page.keyword = keyword;
        return keyword;
    }

    public static void selectCity(SearchCityPage page, City city) {
        page.returnResult(city, null);
    }

    public static void selectCityAndStation(SearchCityPage page, City city, Station station) {
        page.returnResult(city, station);
    }

    public static ExpandableListView getResultList(SearchCityPage page) {
        return page.resultList;
    }

    /**
     * 按关键字搜索出发城市，或根据已选出发地搜索目的地
     */
    public static void search(SearchCityPage page, String text) {
        // The callback is given the searched text along with the page.
        CitySearchCallback callback = new CitySearchCallback(page, text);
        if (page.isStartCity) {
            CityApi.searchStart(text).get(callback);
        } else {
            String id;
            int type;
            // A start station takes priority: its id is sent with type 1. Otherwise the start
            // city's region id and type are sent, so originCity must be set when no station was
            // passed.
            if (page.originStation != null) {
                id = page.originStation.getId();
                type = 1;
            } else {
                id = page.originCity.getRegionId();
                type = page.originCity.getType();
            }
            CityApi.searchArrival(type, text, id).get(callback);
        }
    }

    public static CitySearchAdapter getResultAdapter(SearchCityPage page) {
        return page.resultAdapter;
    }

    public static View getEmptyView(SearchCityPage page) {
        return page.emptyView;
    }

    public static String getKeyword(SearchCityPage page) {
        return page.keyword;
    }

    /**
     * 填充搜索页面，初始化控件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_search_city, null);
        view.findViewById(R.id.global_bar_action).setVisibility(View.GONE);
        View backBar = view.findViewById(R.id.global_bar_action_back);
        backBar.setOnClickListener(new BackClickListener(this));
        backBar.setVisibility(View.VISIBLE);

        TextView title = (TextView)view.findViewById(R.id.global_bar_title);
        Bundle bundle = getActivity().getIntent().getExtras();
        // A missing isStartCity flag reads as false, which selects destination mode.
        if (bundle.getBoolean("isStartCity")) {
            title.setText("出发地");
            isStartCity = true;
        } else {
            title.setText("目的地");
            isStartCity = false;
            if (bundle.containsKey("startCity")) {
                originCity = (City)bundle.getSerializable("startCity");
            }
            if (bundle.containsKey("startStation")) {
                originStation = (Station)bundle.getSerializable("startStation");
            }
        }

        searchInput = (EditText)view.findViewById(R.id.input_msg_edit);
        // Typing drives the searches through the watcher, which reaches back through the static
        // methods.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        if (isStartCity) {
            searchInput.setHint(R.string.edit_input_origin);
        } else {
            searchInput.setHint(R.string.edit_input_destination);
        }

        resultList = (ExpandableListView)view.findViewById(R.id.list_start_end);
        resultList.setVisibility(View.GONE);
        resultAdapter = new CitySearchAdapter(null);
        resultList.setAdapter(resultAdapter);
        // Both default indicators are removed, so the adapter's rows alone show the grouping.
        resultList.setChildIndicator(null);
        resultList.setGroupIndicator(null);
        resultList.setOnGroupClickListener(new CityGroupClickListener(this));
        resultList.setOnChildClickListener(new CityChildClickListener(this));

        // The empty-result view and the list both start hidden until a search answers.
        emptyView = view.findViewById(R.id.search_msg_none);
        emptyView.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);

        // The page itself handles this view's click, which only hides the soft keyboard.
        view.findViewById(R.id.clear_hisroty).setOnClickListener(this);

        return view;
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.global_bar_action_back) {
            finish();
        } else if (id == R.id.clear_hisroty) {
            InputMethodUtils.hideSoftInput(searchInput);
        } else if (id == R.id.input_msg_clear) {
            searchInput.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void returnResult(City city, Station station) {
        // The extras are put on the activity's own intent, which is then returned as the result.
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        if (isStartCity) {
            bundle.putSerializable("startCity", city);
            // When a station is chosen, only the city and station are returned. A bare city is
            // also stored in the start or arrival history under its region id.
            if (station != null) {
                bundle.putSerializable("startStation", station);
            } else {
                HistoryPreference.addStartCity(city.getRegionId(), city);
            }
        } else {
            bundle.putSerializable("arrivalCity", city);
            if (station != null) {
                bundle.putSerializable("arrivalStation", station);
            } else {
                HistoryPreference.addArrivalCity(city.getRegionId(), city);
            }
        }
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
