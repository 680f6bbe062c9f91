/*
 * Builds an alphabetic, sectioned city picker and returns the chosen city to the calling activity
 * as its result. onCreateView reads the intent extras and loads history. It then gets the city
 * list, either at once from the cached start cities or through a CityApi request whose callback is
 * given this page. processCities groups the cities by first letter and works out where each
 * section starts in the list, and initViews wires up the pinned-header list and the letter bar. A
 * pick ends in goBackWithCity, which records it in history; a search goes to SearchCityActivity,
 * and its result is passed straight back.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.CityLayout;
import com.baidu.lbs.bus.lib.common.widget.CityLetterLayout;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.SearchCityActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.CityItemClickListener;
import unnamed.CityListItemClickListener;
import unnamed.CityListItemChoosedListener;
import unnamed.CityLetterChangedListener;
import unnamed.CityListCallback;
import unnamed.CityListAdapter;

/**
 * 城市列表页面。通过参数（isStartCity 参数）控制是选择始发地城市，还是选择目的地城市
 */
public class CityListPage extends BasePage {

    /**
     * Cities grouped by the uppercased first character of their name, with # for cities without a
     * name. Every entry in letters apart from the blank labels has a list here.
     */
    private HashMap<String, ArrayList<City>> citiesByLetter = new HashMap<String, ArrayList<City>>();
    /**
     * Maps each index label to the list position where its section starts; processCities rebuilds
     * it.
     */
    private Map<String, Integer> letterIndexes;
    /**
     * Index labels in display order: the single-space label for the top section, a two-space label
     * when there is a history section, then the sorted letters.
     */
    private ArrayList<String> letters = new ArrayList<String>();
    private ArrayList<City> historyCities;

    private Station startStation;
    private City currentCity;
    private City startCity;
    /**
     * Stays -1 until another class stores a selection through setSelectedIndex.
     */
    private int selectedIndex = -1;

    private View rootView;
    private PinnedHeaderListView cityListView;
    private CityLetterLayout letterLayout;
    private CityListAdapter adapter;

    private boolean hasHistory = false;
    private boolean isStartCity;
    private List<City> startCities;
    private List<City> arrivalCities;

    // Accessors used by the listener, adapter and callback classes
    public static int setSelectedIndex(CityListPage page, int selectedIndex) {
        page.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static ArrayList<String> getLetters(CityListPage page) {
        return page.letters;
    }

    public static List<City> setStartCities(CityListPage page, List<City> startCities) {
        page.startCities = startCities;
        return startCities;
    }

    public static void callInitViews(CityListPage page, View root) {
        page.initViews(root);
    }

    public static void callGoBackWithCity(CityListPage page, City city) {
        page.goBackWithCity(city);
    }

    public static void callAddHistoryViews(CityListPage page, ArrayList<City> historyCities, CityLayout subLayout) {
        page.addHistoryViews(historyCities, subLayout);
    }

    public static void callProcessCities(CityListPage page, List<City> cities, HashMap<String, ArrayList<City>> citiesByLetter, ArrayList<String> letters) {
        page.processCities(cities, citiesByLetter, letters);
    }

    public static HashMap<String, ArrayList<City>> getCitiesByLetter(CityListPage page) {
        return page.citiesByLetter;
    }

    public static List<City> setArrivalCities(CityListPage page, List<City> arrivalCities) {
        page.arrivalCities = arrivalCities;
        return arrivalCities;
    }

    public static City getCurrentCity(CityListPage page) {
        return page.currentCity;
    }

    public static ArrayList<City> getHistoryCities(CityListPage page) {
        return page.historyCities;
    }

    public static void callSelectCurrentCity(CityListPage page) {
        page.selectCurrentCity();
    }

    public static int getSelectedIndex(CityListPage page) {
        return page.selectedIndex;
    }

    public static CityLetterLayout getLetterLayout(CityListPage page) {
        return page.letterLayout;
    }

    public static PinnedHeaderListView getCityListView(CityListPage page) {
        return page.cityListView;
    }

    public static Map<String, Integer> getLetterIndexes(CityListPage page) {
        return page.letterIndexes;
    }

    public static List<City> getStartCities(CityListPage page) {
        return page.startCities;
    }

    public static View getPageRootView(CityListPage page) {
        return page.rootView;
    }

    public static CityListAdapter getAdapter(CityListPage page) {
        return page.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_page_city_list, null);
        // readArguments must run first, because loadHistory needs isStartCity and loadCities needs
        // isStartCity and, in arrival mode, startCity. loadHistory must come before loadCities
        // because processCities reads hasHistory.
        readArguments();
        loadHistory();

        loadCities(getActivity(), isStartCity);

        View searchBar = rootView.findViewById(R.id.rl_search_container);
        // Only the search bar is registered here, but onClick also handles the current-city and
        // back views by their ids.
        searchBar.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_search_container) {
            // Passes the mode and, when present, the start city and station. Request code 714 is
            // matched again in onActivityResult.
            Intent intent = new Intent(getActivity(), SearchCityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartCity", isStartCity);
            if (startCity != null) {
                bundle.putSerializable("startCity", startCity);
            }
            if (startStation != null) {
                bundle.putSerializable("startStation", startStation);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 714);
        } else if (id == R.id.tv_current_city) {
            selectCurrentCity();
        } else if (id == R.id.tv_header_left) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful search result is handed back unchanged as this activity's result and the
        // page closes. A cancelled search leaves the list open.
        if (resultCode == Activity.RESULT_OK && requestCode == 714) {
            getActivity().setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * hasHistory becomes true only when the history list has entries; a null or empty list leaves
     * it false.
     */
    private void loadHistory() {
        if (isStartCity) {
            historyCities = HistoryPreference.getStartCities();
        } else {
            historyCities = HistoryPreference.getArrivalCities();
        }
        if (historyCities != null && historyCities.size() > 0) {
            hasHistory = true;
        }
    }

    private void addHistoryViews(ArrayList<City> historyCities, CityLayout subLayout) {
        // Positions start at 1, so createCityView picks layouts in a repeating order: the first
        // city gets child1, the second child2, the third child3 and the fourth child1 again.
        for (int i = 0; i < historyCities.size(); i++) {
            subLayout.addView(createCityView(getActivity(), historyCities.get(i), i + 1));
        }
    }

    /**
     * Picks one of three item layouts from the position modulo 3 (1 gives child1, 2 gives child2,
     * 0 gives child3). Clicking the view hands the city to CityItemClickListener.
     */
    private View createCityView(Context context, City city, int i) {
        View v;
        if (i % 3 == 0) {
            v = View.inflate(context, R.layout.item_head_child3, null);
        } else if (i % 3 == 2) {
            v = View.inflate(context, R.layout.item_head_child2, null);
        } else {
            v = View.inflate(context, R.layout.item_head_child1, null);
        }
        TextView cityName = (TextView) v.findViewById(R.id.bus_text_child);
        cityName.setText(city.getCnName());
        v.setOnClickListener(new CityItemClickListener(this, city));
        return v;
    }

    private void initViews(View root) {
        TextView searchHint = (TextView) root.findViewById(R.id.tv_search_hint);
        if (isStartCity) {
            searchHint.setText(R.string.bus_search_start_hint);
        } else {
            searchHint.setText(R.string.bus_search_arrival_hint);
        }

        cityListView = (PinnedHeaderListView) root.findViewById(R.id.bus_city_listview);
        // The adapter is built with the page and null data.
        adapter = new CityListAdapter(CityListPage.this, null);
        cityListView.setAdapter(adapter);
        cityListView.setOnItemClickListener(new CityListItemClickListener(this));
        cityListView.setOnItemChoosedListener(new CityListItemChoosedListener(this));

        letterLayout = (CityLetterLayout) root.findViewById(R.id.bus_citylist_cityletter_layout);
        // The letter bar gets the labels built by processCities, so processCities must run before
        // this, as it does in the cached path of loadCities.
        letterLayout.setLetter(letters);
        letterLayout.setOnTouchingLetterChangedListener(new CityLetterChangedListener(this));

        View airportView = root.findViewById(R.id.rl_empty);
        // Standard AdapterView behaviour: rl_empty is shown whenever the adapter has no rows.
        cityListView.setEmptyView(airportView);
    }

    private void goBackWithCity(City city) {
        LogUtils.d(TAG, "goBackSearch city " + city);
        // Reuses the incoming intent, so its original extras go back along with the chosen city
        // under startCity or arrivalCity. The pick is also saved to the matching history, keyed by
        // region id.
        Intent intent = getActivity().getIntent();
        Bundle arguments = new Bundle();
        if (isStartCity) {
            HistoryPreference.addStartCity(city.getRegionId(), city);
            arguments.putSerializable("startCity", city);
        } else {
            HistoryPreference.addArrivalCity(city.getRegionId(), city);
            arguments.putSerializable("arrivalCity", city);
        }
        intent.putExtras(arguments);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void readArguments() {
        // Assumes the intent carries extras. A missing isStartCity reads as false and selects
        // arrival mode.
        Bundle arguments = getActivity().getIntent().getExtras();
        if (arguments.getBoolean("isStartCity")) {
            isStartCity = true;
            if (arguments.containsKey("currentCity")) {
                currentCity = (City) arguments.getSerializable("currentCity");
            }
        } else {
            isStartCity = false;
            // Arrival mode also takes the start city, whose region id loadCities needs for the
            // arrival request, and the start station, which onClick passes on to the search
            // screen.
            if (arguments.containsKey("startCity")) {
                startCity = (City) arguments.getSerializable("startCity");
            }
            if (arguments.containsKey("startStation")) {
                startStation = (Station) arguments.getSerializable("startStation");
            }
            if (arguments.containsKey("currentCity")) {
                currentCity = (City) arguments.getSerializable("currentCity");
            }
        }
    }

    /**
     * Returns the current city only if it appears in the loaded list for the current mode,
     * compared with City.equals. Otherwise a toast shows the city's name. If there is no current
     * city, nothing happens.
     */
    private void selectCurrentCity() {
        if (currentCity != null) {
            if (isStartCity) {
                // 如果没有起始城市数据，就不处理
                if (startCities != null) {
                    if (startCities.contains(currentCity)) {
                        goBackWithCity(currentCity);
                    } else {
                        PromptUtils.showToast(getString(R.string.bus_city_out_of_service, currentCity.getCnName()));
                    }
                }
            } else {
                // 如果没有目的地城市数据，就不处理
                if (arrivalCities != null) {
                    if (arrivalCities.contains(currentCity)) {
                        goBackWithCity(currentCity);
                    } else {
                        PromptUtils.showToast(getString(R.string.bus_city_out_of_service, currentCity.getCnName()));
                    }
                }
            }
        }
    }

    /**
     * startCities is read from the app-wide cache in both modes. Only start mode with a cached
     * list is handled at once. Otherwise a request is sent with a loading dialog, and its callback
     * gets the mode. Arrival mode needs startCity, because its region id selects the destinations.
     */
    private void loadCities(Context context, boolean isStartCity) {
        startCities = BusAppContext.getStartCitys();
        if (startCities != null && isStartCity) {
            processCities(startCities, citiesByLetter, letters);
            initViews(rootView);
        } else {
            BusClient<CityListResult> mClient;
            if (isStartCity) {
                mClient = CityApi.getStartCitys(1);
            } else {
                mClient = CityApi.getArrivalCitys(startCity.getRegionId(), 1);
            }
            mClient.enableLoadingDialog(getActivity());
            mClient.get(new CityListCallback(this, isStartCity));
        }
    }

    /**
     * Grouping uses the first character of getName(), uppercased, so "beijing" goes under B.
     * letters collects each key once, in the order first seen, before sorting, and each group is
     * sorted by City's natural order.
     */
    private void processCities(List<City> cities, HashMap<String, ArrayList<City>> citiesByLetter, ArrayList<String> letters) {
        long start = System.currentTimeMillis();

        // 按字母进行分组
        for (City city : cities) {
            String firstLetter = TextUtils.isEmpty(city.getName()) ? "#" : city.getName().substring(0, 1).toUpperCase();
            if (letters.contains(firstLetter)) {
                citiesByLetter.get(firstLetter).add(city);
            } else {
                letters.add(firstLetter);
                ArrayList<City> subCityList = new ArrayList<City>();
                subCityList.add(city);
                citiesByLetter.put(firstLetter, subCityList);
            }
        }

        // 对字母列表按升序排序
        Collections.sort(letters);
        // 对城市列表按升序排序
        for (String letter : letters) {
            ArrayList<City> subCityList = citiesByLetter.get(letter);
            Collections.sort(subCityList);
        }

        // A reused map is cleared so positions from an earlier call do not remain.
        if (letterIndexes == null) {
            letterIndexes = new HashMap<String, Integer>();
        } else {
            letterIndexes.clear();
        }

        // Letter sections start at position 2, which leaves positions 0 and 1 for the top section
        // under the single-space label. A history section takes two more positions.
        int count = 2;
        // A TreeMap copy yields the keys in sorted order, matching the sorted letters.
        final Set<String> keys = new TreeMap<String, ArrayList<City>>(citiesByLetter).keySet();

        letterIndexes.put(" ", 0);
        letters.add(0, " ");

        // 如果有历史数据
        if (hasHistory) {
            // Arrival history keeps only cities found in the newly loaded list, and the history
            // section is dropped if none remain. Start history is used without filtering.
            if (!isStartCity) {
                ArrayList<City> validCities = new ArrayList<City>(0);
                for (City city : historyCities) {
                    // 如果目的地历史城市包含在列表中，则有效
                    if (cities.contains(city)) {
                        validCities.add(city);
                    }
                }
                if (validCities.size() > 0) {
                    historyCities = validCities;
                } else {
                    hasHistory = false;
                }
            }

            if (hasHistory) {
                letterIndexes.put("  ", 2);
                letters.add(1, "  ");
                count = 4;
            }

        }

        // Each section takes one extra position plus one per city. Without history, A with 3
        // cities and B with 2 give A at 2 and B at 6; with history they shift to A at 4 and B at
        // 8.
        for (String eachLetter : keys) {
            letterIndexes.put(eachLetter, count);
            count += (1 + citiesByLetter.get(eachLetter).size());
        }

        long time = System.currentTimeMillis() - start;

        // Logs the elapsed milliseconds and the number of cities processed.
        LogUtils.d(TAG, "process consume " + time + " allCitys " + cities.size());
    }

}
