/*
 * Lets the user pick a departure or arrival city from an alphabetically sectioned list and hands
 * the choice back to the calling activity. onCreateView reads "isStartCity" and the related cities
 * from the intent and loads history from HistoryPreference. It then either groups the cached start
 * cities at once or requests a list from CityApi, whose callback works through the static
 * accessors such as setStartCities, buildCityGroups and showCityList. groupCities fills cityMap,
 * letters and sectionIndex, which the adapter, letter bar and list listeners read through those
 * accessors. A choice ends in returnCity, which records history, sets an OK result and finishes; a
 * result from the search screen is passed through unchanged.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.SearchCityActivity;
import com.baidu.lbs.bus.cloudapi.CityApi;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.Station;
import com.baidu.lbs.bus.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.utils.HistoryPreference;
import com.baidu.lbs.bus.utils.LogUtils;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.widget.CityLayout;
import com.baidu.lbs.bus.widget.CityLetterLayout;
import com.baidu.lbs.bus.widget.pinnedheader.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.CityClickListener;
import unnamed.CityItemChoosedListener;
import unnamed.CityItemClickListener;
import unnamed.CityListAdapter;
import unnamed.CityListCallback;
import unnamed.LetterTouchListener;

public class CityListPage extends BasePage {
    private View rootView;

    /**
     * Chooses departure or arrival mode for the title, history source, data request and result
     * key.
     */
    private boolean isStartCity;

    /**
     * startCity and startStation are only read in arrival mode: the start city's region id is
     * needed for the arrival request, and both are forwarded to the search screen.
     */
    private City startCity;
    private Station startStation;

    /**
     * City supplied by the caller; confirmSelection returns it only if it appears in the loaded
     * list for the current mode.
     */
    private City currentCity;

    private List<City> startCities;
    private List<City> arrivalCities;

    /**
     * Upper-cased first letter of a city's name mapped to that letter's cities, sorted once
     * grouping finishes.
     */
    private HashMap<String, ArrayList<City>> cityMap = new HashMap<String, ArrayList<City>>();
    /**
     * Section keys in display order: " " first, then "  " when history is shown, then the sorted
     * letters.
     */
    private ArrayList<String> letters = new ArrayList<String>();

    private PinnedHeaderListView listView;
    private CityListAdapter adapter;
    private CityLetterLayout letterLayout;

    /**
     * Maps each section key to the list position where its section starts; filled by groupCities.
     */
    private Map<String, Integer> sectionIndex;

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    private ArrayList<City> historyCities;

    /**
     * Set when stored history is non-empty; groupCities clears it in arrival mode when no history
     * city is in the arrival list.
     */
    private boolean hasHistory = false;

    // Accessors used by the listeners, callbacks and adapter
    public static int setSelectedPosition(CityListPage page, int position) {
        page.selectedPosition = position;
        return position;
    }

    public static ArrayList getLetters(CityListPage page) {
        return page.letters;
    }

    public static List setStartCities(CityListPage page, List cities) {
        page.startCities = cities;
        return cities;
    }

    public static void showCityList(CityListPage page, View view) {
        page.initViews(view);
    }

    public static void selectCity(CityListPage page, City city) {
        page.returnCity(city);
    }

    /**
     * Positions are counted from 1 and the remainder of column % 3 selects one of three item
     * layouts, so columns 1, 4 and 7 share one layout, 2, 5 and 8 another, and 3, 6 and 9 the
     * third. Each item shows the city's name and reports a click back to this page with that city.
     */
    public static void addCityViews(CityListPage page, ArrayList list, CityLayout layout) {
        for (int i = 0; i < list.size(); i++) {
            FragmentActivity activity = page.getActivity();
            City city = (City) list.get(i);
            int column = i + 1;
            View itemView;
            // Item layout depends on the position within each group of three
            if (column % 3 == 0) {
                itemView = View.inflate(activity, 2130903130, null);
            } else if (column % 3 == 2) {
                itemView = View.inflate(activity, 2130903129, null);
            } else {
                itemView = View.inflate(activity, 2130903128, null);
            }
            ((TextView) itemView.findViewById(2131362266)).setText(city.getCnName());
            itemView.setOnClickListener(new CityClickListener(page, city));
            layout.addView(itemView);
        }
    }

    public static void buildCityGroups(CityListPage page, List allCitys, HashMap cityMap, ArrayList letters) {
        page.groupCities(allCitys, cityMap, letters);
    }

    public static HashMap getCityMap(CityListPage page) {
        return page.cityMap;
    }

    public static List setArrivalCities(CityListPage page, List cities) {
        page.arrivalCities = cities;
        return cities;
    }

    public static City getCurrentCity(CityListPage page) {
        return page.currentCity;
    }

    public static ArrayList getHistoryCities(CityListPage page) {
        return page.historyCities;
    }

    public static void selectCurrentCity(CityListPage page) {
        page.confirmSelection();
    }

    public static int getSelectedPosition(CityListPage page) {
        return page.selectedPosition;
    }

    public static CityLetterLayout getLetterLayout(CityListPage page) {
        return page.letterLayout;
    }

    public static PinnedHeaderListView getListView(CityListPage page) {
        return page.listView;
    }

    public static Map getSectionIndex(CityListPage page) {
        return page.sectionIndex;
    }

    public static List getStartCities(CityListPage page) {
        return page.startCities;
    }

    public static View getRootView(CityListPage page) {
        return page.rootView;
    }

    public static CityListAdapter getAdapter(CityListPage page) {
        return page.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_city_list, null);

        // Title bar
        rootView.findViewById(R.id.center_nav_layout).setVisibility(View.GONE);
        View cancelButton = rootView.findViewById(R.id.left_title_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setVisibility(View.VISIBLE);
        TextView titleTv = (TextView)rootView.findViewById(R.id.title);

        Bundle extras = getActivity().getIntent().getExtras();
        // The extras are used without a null check here, so the caller must always supply them.
        isStartCity = extras.getBoolean("isStartCity");
        if (isStartCity) {
            titleTv.setText("出发地");
            isStartCity = true;
            if (extras.containsKey("currentCity")) {
                currentCity = (City)extras.getSerializable("currentCity");
            }
        } else {
            titleTv.setText("目的地");
            isStartCity = false;
            if (extras.containsKey("startCity")) {
                startCity = (City)extras.getSerializable("startCity");
            }
            if (extras.containsKey("startStation")) {
                startStation = (Station)extras.getSerializable("startStation");
            }
            if (extras.containsKey("currentCity")) {
                currentCity = (City)extras.getSerializable("currentCity");
            }
        }

        if (isStartCity) {
            historyCities = HistoryPreference.getStartCities();
        } else {
            historyCities = HistoryPreference.getArrivalCities();
        }

        if (historyCities != null && historyCities.size() > 0) {
            hasHistory = true;
        }

        getActivity();
        // Only departure mode may use the cached list; arrival cities depend on the chosen start
        // city, so they are always requested.
        boolean allowUpdate = true;
        if (!isStartCity)
            allowUpdate = false;

        //开头城市数据
        startCities = BusApp.getStartCitys();

        // Cached start cities are grouped and shown at once; otherwise the request needs startCity
        // in arrival mode for its region id.
        if (startCities != null && allowUpdate) {
            groupCities(startCities, cityMap, letters);

            initViews(rootView);
        } else {
            BusClient<CityListResult> request = null;
            if (isStartCity) {
                request = CityApi.getStartCitys(1);
            } else {
                request = CityApi.getArrivalCitys(startCity.getRegionId(), 1);
            }

            request.enableLoadingDialog(getActivity());
            // The callback receives allowUpdate and feeds its result back through the static
            // accessors.
            request.get(new CityListCallback(this, allowUpdate));
        }

        rootView.findViewById(R.id.search_layout).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Search opens only when the current mode's list is loaded and non-empty; the copy only
        // gates the launch, as just the mode flag and start city or station are sent.
        if (id == R.id.search_layout) {
            List<City> cities = null;
            if (isStartCity) {
                if (startCities != null && startCities.size() > 0) {
                    cities = new ArrayList<City>(startCities);
                }
            } else {
                if (arrivalCities != null && arrivalCities.size() > 0) {
                    cities = new ArrayList<City>(arrivalCities);
                }
            }

            if (cities != null) {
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
                // The same request code is matched in onActivityResult.
                startActivityForResult(intent, 714);
            }
        } else if (id == R.id.map_text) {
            confirmSelection();
        } else if (id == R.id.left_title_btn) {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from search is forwarded unchanged as this activity's result, closing both
        // screens.
        if (resultCode == Activity.RESULT_OK && requestCode == 714) {
            getActivity().setResult(Activity.RESULT_OK, data);
            finish();
        }
    }


    /**
     * Must run after groupCities, because the letter bar is given the letters list as it stands at
     * this point.
     */
    private void initViews(View rootView) {
        TextView titleView = (TextView)rootView.findViewById(R.id.message_text);
        if (isStartCity)
            titleView.setText(R.string.city_list_placeholder_start);
        else
            titleView.setText(R.string.city_list_placeholder_arrival);

        listView = (PinnedHeaderListView)rootView.findViewById(R.id.pinned_header_listview);
        // The adapter reads this page's state through the static accessors.
        adapter = new CityListAdapter(this, (byte) 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CityItemClickListener(this));
        listView.setOnItemChoosedListener(new CityItemChoosedListener(this));

        letterLayout = (CityLetterLayout)rootView.findViewById(R.id.letterlistview);
        letterLayout.setLetter(letters);
        letterLayout.setOnTouchingLetterChangedListener(new LetterTouchListener(this));

        View emptyView = rootView.findViewById(R.id.city_list_empty);
        listView.setEmptyView(emptyView);
    }


    /**
     * Reuses the launching intent, records the city in history under its region id, and returns it
     * under "startCity" or "arrivalCity" according to the mode.
     */
    private void returnCity(City city) {
        LogUtils.d(TAG, "goBackSearch city " + city);

        Intent intent = getActivity().getIntent();

        Bundle bundle = new Bundle();
        if (isStartCity) {
            HistoryPreference.addStartCity(city.getRegionId(), city);
            bundle.putSerializable("startCity", city);
        } else {
            HistoryPreference.addArrivalCity(city.getRegionId(), city);
            bundle.putSerializable("arrivalCity", city);
        }

        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Nothing happens when currentCity or the current mode's list is null; contains relies on
     * City's equality.
     */
    private void confirmSelection() {
        if (currentCity != null) {
            if (isStartCity) {
                if (startCities != null) {
                    if (startCities.contains(currentCity)) {
                        returnCity(currentCity);
                    } else {
                        PromptUtils.showToast(getString(R.string.not_start_city, currentCity.getCnName()));
                    }
                }
            } else {
                if (arrivalCities != null) {
                    if (arrivalCities.contains(currentCity)) {
                        returnCity(currentCity);
                    } else {
                        PromptUtils.showToast(getString(R.string.not_start_city, currentCity.getCnName()));
                    }
                }
            }
        }
    }



    /**
     * Groups cities by the upper-cased first character of getName, so every city needs a non-empty
     * name or substring throws.
     */
    private void groupCities(List<City> allCitys, HashMap<String, ArrayList<City>> cityMap, ArrayList<String> letters) {
        long lStartTime = System.currentTimeMillis();
        //分组
        for (City city : allCitys) {
            String letter = city.getName().substring(0, 1).toUpperCase();

            // contains keeps each letter once, and the first city of a letter creates its group.
            if (!letters.contains(letter)) {
                letters.add(letter);

                ArrayList<City> cities = new ArrayList<City>();
                cities.add(city);
                cityMap.put(letter, cities);
            } else {
                cityMap.get(letter).add(city);
            }
        }

        //对每个分组中排序
        Collections.sort(letters);
        for (String leter: letters) {
            ArrayList<City> cities = cityMap.get(leter);
            Collections.sort(cities);
        }

        // Positions count rows: the " " section takes two, the history section two, and each
        // letter one header plus one per city. With history, A(3) and B(2) give " "→0, "  "→2,
        // A→4, B→8.
        int posIndex = 0;
        if (sectionIndex == null) {
            sectionIndex = new HashMap<String, Integer>();
        } else {
            sectionIndex.clear();
        }

        // The TreeMap walks cityMap's keys in sorted order, matching the order of the sorted
        // letters.
        TreeMap<String, ArrayList<City>> sortedMap = new TreeMap<String, ArrayList<City>>(cityMap);
        Set<String> keys = sortedMap.keySet();

        sectionIndex.put(" ", posIndex);
        posIndex += 2;
        // Inserted after sorting so the blank key stays first; the history key goes at index 1,
        // right after it.
        letters.add(0, " ");

        //历史城市
        if (hasHistory) {
            // In arrival mode history keeps only cities in the arrival list; if none remain, the
            // history section is dropped. Departure history is kept as stored.
            if (!isStartCity) {
                ArrayList<City> re = new ArrayList<City>(0);
                for (City city : historyCities) {
                    if (allCitys.contains(city)) {
                        re.add(city);
                    }
                }
                if (re.size() > 0) {
                    historyCities = re;
                } else {
                    hasHistory = false;
                }
            }
            if (hasHistory) {
                sectionIndex.put("  ", posIndex);
                posIndex += 2;
                letters.add(1, "  ");
            }
        }

        for (String key : keys) {
            sectionIndex.put(key, posIndex);
            posIndex++;
            posIndex += cityMap.get(key).size();
        }

        long lEndTime = System.currentTimeMillis();
        // Logs how long grouping took and how many cities were processed.
        LogUtils.d(TAG, "process consume " + (lEndTime - lStartTime) + " allCitys " + allCitys.size());
    }

}
