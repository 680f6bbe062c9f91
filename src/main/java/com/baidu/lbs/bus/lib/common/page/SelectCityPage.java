/*
 * A list-based location picker page. onCreateView wires its ListView to a click listener and
 * starts the province request, and both the listener and the response callbacks receive this page.
 * Those helpers reach the page's private state only through the static accessors below, which take
 * the page as an argument. Through them they swap in adapters, raise the navigation depth, request
 * a region's sub-list, record chosen entries and close the page. A city list can only be fetched
 * once a region id is known, so the province list must arrive first.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;

import unnamed.CityAdapter;
import unnamed.SelectCityCallback;
import unnamed.RegionCityListCallback;
import unnamed.SelectCityItemClickListener;

/**
 * Three-level picker (SelectCityItemClickListener): province, city, then district. Picking a district
 * publishes SELECT_ONE_CITY and closes the page.
 */
public class SelectCityPage extends BasePage {
    private ListView listView;
    private CityAdapter listAdapter;
    // 0 while the province list is shown, raised once a city list has been loaded
    private int navLevel = 0;

    private ProfileCityListResult.City selectedProvince;
    private ProfileCityListResult.City selectedCity;
    private ProfileCityListResult.City selectedDistrict;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the industry picker's layout; only its lv_list ListView is looked up here.
        View view = inflater.inflate(R.layout.fragment_select_industry, null);

        listView = (ListView) view.findViewById(R.id.lv_list);
        // The listener keeps a reference to this page and drives all later navigation through the
        // static helpers.
        listView.setOnItemClickListener(new SelectCityItemClickListener(this));

        // The province request shows no loading dialog, unlike loadCityList.
        loadProvinces();
        mActivity.setTitle("选择所在城市");
        return view;
    }

    private void loadProvinces() {
        CityApi.getProviceList().get(new SelectCityCallback(this));
    }

    /**
     * Sends the region id as the "regionid" parameter and shows a loading dialog on the host
     * activity while waiting; the result goes to a RegionCityListCallback holding this page.
     */
    private void loadCityList(String regionId) {
        BusClient<ProfileCityListResult> client = CityApi.getCityList();
        client.addParam("regionid", regionId);
        client.enableLoadingDialog(this.mActivity);
        client.get(new RegionCityListCallback(this));
    }

    /**
     * Each static accessor reads or writes the given page's field directly, with no null or state
     * checks, so callers must pass a page whose view has been created.
     */
    public static void setListAdapter(SelectCityPage page, CityAdapter adapter) {
        page.listAdapter = adapter;
    }

    public static CityAdapter getListAdapter(SelectCityPage page) {
        return page.listAdapter;
    }

    public static ListView getListView(SelectCityPage page) {
        return page.listView;
    }

    public static android.app.Activity getPageActivity(SelectCityPage page) {
        return page.mActivity;
    }

    /**
     * Only ever increases in this class; nothing here resets navLevel back to 0.
     */
    public static void incrementNavLevel(SelectCityPage page) {
        page.navLevel++;
    }

    public static int getNavLevel(SelectCityPage page) {
        return page.navLevel;
    }

    /**
     * Exposes the private loadCityList to outside helpers.
     */
    public static void loadCityListFor(SelectCityPage page, String regionId) {
        page.loadCityList(regionId);
    }

    public static ProfileCityListResult.City getSelectedProvince(SelectCityPage page) {
        return page.selectedProvince;
    }

    public static void setSelectedProvince(SelectCityPage page, ProfileCityListResult.City city) {
        page.selectedProvince = city;
    }

    public static ProfileCityListResult.City getSelectedCity(SelectCityPage page) {
        return page.selectedCity;
    }

    public static void setSelectedCity(SelectCityPage page, ProfileCityListResult.City city) {
        page.selectedCity = city;
    }

    public static ProfileCityListResult.City getSelectedDistrict(SelectCityPage page) {
        return page.selectedDistrict;
    }

    public static void setSelectedDistrict(SelectCityPage page, ProfileCityListResult.City city) {
        page.selectedDistrict = city;
    }

    public static void finishPage(SelectCityPage page) {
        page.finish();
    }
}
