/*
 * Lets the user pick a start or arrival city for a bus trip and returns it to the launching
 * activity as an intent result. onCreateView reads the intent extras and loads the matching
 * history from HistoryPreference. It then uses start cities cached in BusAppContext, or requests
 * the city list from CityApi. groupCities splits the cities into first-letter sections, puts fixed
 * location, history and hot sections in front, and fills indexMap with the list position of each
 * section for the letter bar. The static methods let the listener, adapter and callback classes
 * read and set the page's private state. selectCity finishes only with a city that is in the
 * loaded start or arrival list.
 */
package com.baidu.lbs.bus.plugin.passenger.page.search;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.lib.common.permission.OnPermissionResult;
import com.baidu.lbs.bus.lib.common.permission.PermissionHelper;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.CityLetterLayout;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.CityArrayAdapter;
import unnamed.CityItemClickListener;
import unnamed.CityListSectionAdapter;
import unnamed.CityListCallback;
import unnamed.CityListClickListener;
import unnamed.CityListHandler;
import unnamed.CityLetterTouchListener;
import unnamed.CityPinnedItemChoosedListener;
import unnamed.CityPinnedItemClickListener;

public class CityListPage extends BasePage implements OnPermissionResult {
    /**
     * City passed in through the intent or found by location; the location view shows it and a tap
     * on that view offers it.
     */
    private City currentCity;

    /**
     * Read only in arrival mode; its region id is required to request the arrival cities.
     */
    private City startCity;

    private Station startStation;

    /**
     * Channel sent with every city request and used for every cache lookup.
     */
    private int channelType;

    private View rootView;

    private TextView locationView;

    private PinnedHeaderListView cityListView;

    private CityLetterLayout letterLayout;

    private CityListSectionAdapter adapter;

    /**
     * Maps a section title to the list position of that section's first row, built by groupCities.
     */
    private Map<String, Integer> indexMap;

    /**
     * First-letter key to the cities under it; each list is sorted once grouping ends.
     */
    private HashMap<String, ArrayList<City>> cityFirstWord = new HashMap<String, ArrayList<City>>();

    /**
     * Section titles in letter-bar order: fixed titles first, then the sorted letter keys.
     */
    private ArrayList<String> wordTitle = new ArrayList<String>();

    /**
     * Chooses start or arrival mode: which history is loaded, which city list is requested or
     * checked, and which result key is used.
     */
    private boolean isStartCity;

    private List<City> startCitys;

    /**
     * Starts at -1 until a letter index is set.
     */
    private int selectLetterIndex = -1;

    private TextView letterHintView;

    private List<City> arrivalCities;

    private List<City> historyCitys;

    /**
     * True only when historyCitys is non-empty; in arrival mode groupCities can turn it off again.
     */
    private boolean hasHistory = false;

    private PermissionHelper permissionHelper;

    /**
     * Starts as an empty list, so the hot-section check works before any list is set; setPopCities
     * and loadCities may replace it with null.
     */
    private List<City> popCitys = new ArrayList<City>(0);

    /**
     * Number of fixed sections before the letter sections, from 0 to 3, set by groupCities.
     */
    private int listHeadCount = 0;

    /**
     * Returned by isEnableLocate; it is turned on only after location permission is confirmed.
     */
    private boolean locateEnabled = false;

    private Handler handler = new CityListHandler(this);

    // Accessors used by the page's listeners, adapters and callbacks.

    public static int setSelectedIndex(CityListPage page, int index) {
        // Returns the stored value, as the other static setters here do.
        page.selectLetterIndex = index;
        return index;
    }

    public static ArrayList<String> getLetters(CityListPage page) {
        return page.wordTitle;
    }

    public static List<City> setPopCities(CityListPage page, List<City> popCitys) {
        page.popCitys = popCitys;
        return popCitys;
    }

    public static void initHeaderView(CityListPage page, View view) {
        page.initViews(view);
    }

    public static void setupLocationView(CityListPage page, TextView view) {
        page.setupLocationView(view);
    }

    public static void selectCity(CityListPage page, City city) {
        // The history and hot grids pass an element of their own list; the location view passes
        // currentCity itself.
        if (city != page.currentCity) {
            // Membership is by reference, so a city that is equal to a history entry but is not
            // the same object counts as a hot tap.
            boolean inHistory = false;
            if (page.historyCitys != null) {
                for (City c : page.historyCitys) {
                    inHistory |= (c == city);
                }
            }
            if (inHistory) {
                page.onClickHistory();
            } else {
                page.onClickHot();
            }
        }
        // After the hook runs, the tap is checked against the loaded cities like any other tap.
        page.selectCity(city);
    }

    public static void setupHistoryGrid(CityListPage page, List<City> citys, GridView view) {
        page.setupHistoryGrid(citys, view);
    }

    public static void groupCities(CityListPage page, List<City> citys, HashMap<String, ArrayList<City>> cityFirstWord,
            ArrayList<String> wordTitle) {
        page.groupCities(citys, cityFirstWord, wordTitle);
    }

    public static int getHeaderCount(CityListPage page) {
        return page.listHeadCount;
    }

    public static List<City> setStartCities(CityListPage page, List<City> startCitys) {
        page.startCitys = startCitys;
        return startCitys;
    }

    public static void finishWithCity(CityListPage page, City city) {
        // List taps run the item hook and finish directly, without the membership check that
        // selectCity applies.
        page.onClickItem();
        page.finishWithCity(city);
    }

    public static HashMap<String, ArrayList<City>> getCityGroups(CityListPage page) {
        return page.cityFirstWord;
    }

    public static List<City> setArrivalCities(CityListPage page, List<City> arrivalCities) {
        page.arrivalCities = arrivalCities;
        return arrivalCities;
    }

    public static City getCurrentCity(CityListPage page) {
        return page.currentCity;
    }

    public static List<City> getHistoryCities(CityListPage page) {
        return page.historyCitys;
    }

    public static List<City> getPopCities(CityListPage page) {
        return page.popCitys;
    }

    public static int getSelectedIndex(CityListPage page) {
        return page.selectLetterIndex;
    }

    public static CityLetterLayout getLetterLayout(CityListPage page) {
        return page.letterLayout;
    }

    public static PinnedHeaderListView getCityListView(CityListPage page) {
        return page.cityListView;
    }

    public static Map<String, Integer> getLetterIndex(CityListPage page) {
        return page.indexMap;
    }

    public static TextView showLetterHint(CityListPage page) {
        // Runs the letter-bar hook, then returns the hint view, already made visible.
        page.onClickQuickIndex();
        return page.getLetterHintView();
    }

    public static Handler getHandler(CityListPage page) {
        return page.handler;
    }

    public static List<City> getStartCities(CityListPage page) {
        return page.startCitys;
    }

    public static View getRootView(CityListPage page) {
        return page.rootView;
    }

    public static CityListSectionAdapter getListAdapter(CityListPage page) {
        return page.adapter;
    }

    public static TextView getCachedLetterHint(CityListPage page) {
        return page.letterHintView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets this page as both host and listener; requestPermission guards against it
        // being null.
        permissionHelper = new PermissionHelper(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_page_city_list, null);
        // Order matters: readArguments sets isStartCity and startCity, loadHistory reads
        // isStartCity, and loadCities may call groupCities, which reads hasHistory and
        // historyCitys.
        readArguments();
        loadHistory();
        loadCities(isStartCity, channelType);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_search_view) {
            // The input hook runs before the network check, so it fires even when offline.
            onClickInput();
            if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast(R.string.bus_no_network_msg);
            } else {
                openSearch();
            }
        } else if (id == R.id.tv_current_city) {
            // Uses the private selectCity, so the located city must be in the loaded list, and no
            // history or hot hook runs.
            selectCity(currentCity);
        } else if (id == R.id.iv_header_back) {
            onBackPressed();
        }
    }
    
    // Hooks for the start and arrival pages: a tap on the history grid, the hot grid, a city of
    // the letter list, the search box, and the letter bar.
    protected void onClickHistory() {
    }

    protected void onClickHot() {
    }

    protected void onClickItem() {
    }

    protected void onClickInput() {
    }

    protected void onClickQuickIndex() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 714: request code of the city search result
        if (resultCode == Activity.RESULT_OK && requestCode == 714) {
            // Passes the search page's data on unchanged as this page's result, then closes the
            // page.
            getActivity().setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void refreshLocationText() {
        // Needs locationView and currentCity to be set.
        locationView.setBackgroundResource(R.drawable.bus_history_city_highlight_bg);
        int textColor = getResources().getColor(R.color.main_color_1);
        locationView.setTextColor(textColor);
        locationView.setText(currentCity.getCnName());
        // tag 3: location found
        locationView.setTag(Integer.valueOf(3));
    }

    @Override
    protected boolean isEnableLocate() {
        return locateEnabled;
    }

    @Override
    protected void onLocateSuccess(BDLocation location, City city) {
        currentCity = city;
        // Stores the location as the app-wide geo before the text is updated.
        BusAppContext.setGeo(new Geo(location));
        refreshLocationText();
    }

    private void setupLocationView(TextView view) {
        locationView = view;
        // Three outcomes: no permission, a city already known, or a location request that
        // onLocateSuccess completes.
        if (!PermissionHelper.hasPermission(permission.ACCESS_COARSE_LOCATION)) {
            locationView.setText("点击开启权限");
            // tag 0: no location permission
            locationView.setTag(Integer.valueOf(0));
        } else {
            if (currentCity != null) {
                refreshLocationText();
            } else {
                // Turned on here so that isEnableLocate reports true from now on.
                locateEnabled = true;
                registerLocationListener();
                startLoc();
                locationView.setText("定位中");
                // tag 1: locating
                locationView.setTag(Integer.valueOf(1));
            }
        }
        // Set in every case, after the tag has recorded the state.
        locationView.setOnClickListener(new CityListClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to the helper, which was created with this page as its listener.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestPermission(int requestCode, String[] permissions) {
        if (permissionHelper != null) {
            permissionHelper.requestPermissions(requestCode, permissions);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, String[] permissions) {
        // Checks the permission directly instead of reading the granted array, then starts
        // locating as setupLocationView does.
        if (PermissionHelper.hasPermission(permission.ACCESS_COARSE_LOCATION)) {
            locateEnabled = true;
            registerLocationListener();
            startLoc();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions) {
    }

    @Override
    public void onPermissionPartiallyGranted(int requestCode, String[] grantedPermissions, String[] deniedPermissions) {
    }

    private void loadHistory() {
        // Arrival history is later filtered against the fetched arrival list in groupCities.
        if (isStartCity) {
            historyCitys = HistoryPreference.getStartCities();
        } else {
            historyCitys = HistoryPreference.getArrivalCities();
        }
        // A null or empty history leaves hasHistory false.
        if (historyCitys != null && historyCitys.size() > 0) {
            hasHistory = true;
        }
    }
    
    private void setupHistoryGrid(List<City> historyCitys, GridView view) {
        // The click listener gets the same list that the adapter shows.
        CityArrayAdapter adapter = new CityArrayAdapter(this, mActivity, R.layout.item_history_city, R.id.tv_text, historyCitys, historyCitys);
        view.setAdapter(adapter);
        CityItemClickListener listener = new CityItemClickListener(this, historyCitys);
        view.setOnItemClickListener(listener);
    }

    private void initViews(View parent) {
        View searchView = parent.findViewById(R.id.rl_search_view);
        searchView.setOnClickListener(this);
        cityListView = (PinnedHeaderListView) parent.findViewById(R.id.bus_city_listview);
        // The adapter starts with no data.
        adapter = new CityListSectionAdapter(this, null);
        cityListView.setAdapter(adapter);
        cityListView.setOnItemClickListener(new CityPinnedItemClickListener(this));
        cityListView.setOnItemChoosedListener(new CityPinnedItemChoosedListener(this));
        letterLayout = (CityLetterLayout) parent.findViewById(R.id.bus_citylist_cityletter_layout);
        letterLayout.setTextSize(12);
        // Receives wordTitle; on the cached path, groupCities has already filled it before this
        // call.
        letterLayout.setLetter(wordTitle);
        letterLayout.setOnTouchingLetterChangedListener(new CityLetterTouchListener(this));
        View emptyView = parent.findViewById(R.id.rl_empty);
        cityListView.setEmptyView(emptyView);
    }

    private void finishWithCity(City city) {
        LogUtils.d(TAG, "finishSelectCity city " + city);
        // Reuses the launching intent, so its existing extras go back with the result along with
        // the new key.
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        if (isStartCity) {
            // Records the choice in the matching history, keyed by region id, before the result is
            // set.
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

    private void readArguments() {
        // The intent must carry extras, or getInt throws a NullPointerException; start mode reads
        // only currentCity.
        Bundle bundle = getActivity().getIntent().getExtras();
        channelType = bundle.getInt("CHANNEL_TYPE");
        if (bundle.getBoolean("isStartCity")) {
            isStartCity = true;
            if (bundle.containsKey("currentCity")) {
                currentCity = (City) bundle.getSerializable("currentCity");
            }
        } else {
            isStartCity = false;
            // Arrival mode needs startCity, because loadCities reads its region id.
            if (bundle.containsKey("startCity")) {
                this.startCity = (City) bundle.getSerializable("startCity");
            }
            if (bundle.containsKey("startStation")) {
                startStation = (Station) bundle.getSerializable("startStation");
            }
            if (bundle.containsKey("currentCity")) {
                currentCity = (City) bundle.getSerializable("currentCity");
            }
        }
    }

    private void selectCity(City city) {
        // A null city, such as a current city that is not known yet, does nothing.
        if (city != null) {
            if (isStartCity) {
                // While the list is still null, a tap does nothing; otherwise the city must be in
                // the list by City equality, or a toast names it.
                if (startCitys != null) {
                    if (startCitys.contains(city)) {
                        finishWithCity(city);
                    } else {
                        PromptUtils.showToast(getString(R.string.bus_city_out_of_service, city.getCnName()));
                    }
                }
            } else {
                if (arrivalCities != null) {
                    if (arrivalCities.contains(city)) {
                        finishWithCity(city);
                    } else {
                        PromptUtils.showToast(getString(R.string.bus_city_out_of_service, city.getCnName()));
                    }
                }
            }
        }
    }

    private void loadCities(boolean isStart, int channelType) {
        // Cached start and hot cities are read for the channel; the hot cities are used in both
        // modes.
        startCitys = BusAppContext.getStartCitys(channelType);
        popCitys = BusAppContext.getPopCitys(channelType);
        // Only start mode with a cached list skips the request; arrival cities are always fetched
        // for the current start city.
        if (startCitys == null || !isStart) {
            BusClient<CityListResult> client = null;
            if (isStart) {
                client = CityApi.getStartCitys(channelType);
            } else {
                client = CityApi.getArrivalCitys(startCity.getRegionId(), channelType);
            }
            // Shows a loading dialog over the activity while the request runs; the callback
            // receives the mode and the channel.
            client.enableLoadingDialog(getActivity());
            client.get(new CityListCallback(this, isStart, channelType));
        } else {
            // Groups first, so wordTitle and indexMap are filled before initViews hands wordTitle
            // to the letter layout.
            groupCities(startCitys, cityFirstWord, wordTitle);
            initViews(rootView);
        }
    }

    private void groupCities(List<City> citys, HashMap<String, ArrayList<City>> cityFirstWord, ArrayList<String> wordTitle) {
        long start = System.currentTimeMillis();
        for (City city : citys) {
            String name = city.getName();
            String key = "";
            // Cities without a name go under "#".
            if (TextUtils.isEmpty(name)) {
                key = "#";
            } else {
                // The key is the first character, upper-cased, so names that start with b and with
                // B share the key B.
                key = name.substring(0, 1);
                key = key.toUpperCase();
            }
            // Every key in wordTitle has a list in cityFirstWord, because both are added
            // together below.
            if (wordTitle.contains(key)) {
                ArrayList<City> list = cityFirstWord.get(key);
                list.add(city);
            } else {
                wordTitle.add(key);
                ArrayList<City> list = new ArrayList<City>();
                list.add(city);
                cityFirstWord.put(key, list);
            }
        }
        // Sorts the titles and each section; the order of cities comes from City's own compareTo.
        Collections.sort(wordTitle);
        for (String key : wordTitle) {
            ArrayList<City> list = cityFirstWord.get(key);
            Collections.sort(list);
        }
        // Reused if it already exists and cleared, so no positions from an earlier grouping
        // remain.
        if (indexMap == null) {
            indexMap = new HashMap<String, Integer>();
        } else {
            indexMap.clear();
        }
        // The TreeMap walks keys in the same String order as the sorted wordTitle, so the
        // positions follow the order of the letter bar.
        Map<String, ArrayList<City>> map = new TreeMap<String, ArrayList<City>>(cityFirstWord);
        // index: list position of each section; indexIndex: where the next fixed section title is inserted
        int index = 0;
        int indexIndex = 0;
        // Each fixed section takes two positions. Example: start mode with history and hot cities
        // gives location 0, history 2, hot 4, listHeadCount 3, and the first letter section at 6;
        // if that section has 3 cities, the next one starts at 10.
        if (isStartCity) {
            indexMap.put("定位", index);
            wordTitle.add(0, "定位");
            index += 2;
            indexIndex++;
        }
        if (hasHistory) {
            // Arrival history keeps only cities found in the fetched list, compared with contains;
            // if none remain, the history section is dropped.
            if (!isStartCity) {
                ArrayList<City> cityList = new ArrayList<City>(0);
                for (City historyCity: historyCitys) {
                	if (citys.contains(historyCity)) {
                	    cityList.add(historyCity);
                	}
                }
                if (cityList.size() > 0) {
                    historyCitys = cityList;
                } else {
                    hasHistory = false;
                }
            }
            if (hasHistory) {
                indexMap.put("历史", index);
                wordTitle.add(indexIndex, "历史");
                index += 2;
                indexIndex++;
            }
        }
        if (popCitys != null && popCitys.size() > 0) {
            indexMap.put("热门", index);
            wordTitle.add(indexIndex, "热门");
            index += 2;
            indexIndex++;
        }
        // Equal to the number of fixed titles added at the front of wordTitle.
        listHeadCount = indexIndex;
        for (String key : map.keySet()) {
            ArrayList<City> list = cityFirstWord.get(key);
            indexMap.put(key, index);
            // Each letter section takes a title row plus one row per city.
            index += list.size() + 1;
        }
        long consume = System.currentTimeMillis() - start;
        LogUtils.d(TAG, "process consume " + consume + " allCitys " + citys.size());
    }

    private void openSearch() {
        // Adds the search page over the whole content area and onto the back stack, so back
        // returns here; commitAllowingStateLoss lets the commit run even after state has been
        // saved.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SearchCityPage basePage = new SearchCityPage();
        Bundle requestBundle = new Bundle();
        basePage.setArguments(requestBundle);
        ft.add(android.R.id.content, basePage);
        ft.addToBackStack("SearchCityPage");
        ft.commitAllowingStateLoss();
    }

    private TextView getLetterHintView() {
        // Looked up once and cached; it is made visible on every call.
        if (letterHintView == null) {
            letterHintView = (TextView) rootView.findViewById(R.id.tv_letter_hint);
        }
        letterHintView.setVisibility(View.VISIBLE);
        return letterHintView;
    }
}
