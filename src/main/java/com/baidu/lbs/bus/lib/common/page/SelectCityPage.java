package com.baidu.lbs.bus.lib.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CityApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

import unnamed.CityAdapter;

/**
 * Two-level picker: the province list is shown first, and tapping a province replaces it with that
 * province's cities. Picking a city publishes SELECT_ONE_CITY and closes the page.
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
        View view = inflater.inflate(R.layout.fragment_select_industry, null);

        listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same ListView and adapter field serve every level, so navLevel alone decides
                // how a tapped position is read.
                if (navLevel == 0) {
                    ProfileCityListResult.City city = listAdapter.getDataSource().get(position);
                    selectedProvince = city;
                    // navLevel changes only when the city request succeeds. If it fails, the page
                    // stays on the province list and another tap retries.
                    loadCityList(city.getRegionid());
                } else if (navLevel == 1) {
                    ProfileCityListResult.City city = listAdapter.getDataSource().get(position);
                    selectedCity = city;
                    // Listeners get a new City that carries the province id and name alongside the
                    // city's own id and name. The adapter's item lacks the province fields.
                    ProfileCityListResult.City cityCopy = new ProfileCityListResult.City();
                    cityCopy.setProvinceId(selectedProvince.getRegionid());
                    cityCopy.setProvinceName(selectedProvince.getCnname());
                    cityCopy.setRegionid(selectedCity.getRegionid());
                    cityCopy.setCnname(selectedCity.getCnname());
                    // UserProfilePage listens for this event and sends the region id of this
                    // object on save.
                    EventNotification.getInstance().notify(Event.SELECT_ONE_CITY, cityCopy);
                    finish();
                } else if (navLevel == 2) {
                    ProfileCityListResult.City city = listAdapter.getDataSource().get(position);
                    selectedDistrict = city;
                    finish();
                }
            }
        });

        loadProvinces();
        mActivity.setTitle("选择所在城市");
        return view;
    }

    /**
     * Fills the first level. No loading dialog is shown, and failure leaves the list without an
     * adapter, so nothing can be tapped.
     */
    private void loadProvinces() {
        BusClient<ProfileCityListResult> client = CityApi.getProviceList();
        client.get(new RequestCallback<ProfileCityListResult>() {
            @Override
            public void onSuccess(ProfileCityListResult result, int statusCode, String rawBody) {
                listAdapter = new CityAdapter(result.getResult());
                listView.setAdapter(listAdapter);
            }

            @Override
            public void onFailure(Throwable t, int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Replaces the current list with the cities under regionId, shown behind a loading dialog.
     */
    private void loadCityList(String regionId) {
        BusClient<ProfileCityListResult> client = CityApi.getCityList();
        client.addParam("regionid", regionId);
        client.enableLoadingDialog(this.mActivity);
        client.get(new RequestCallback<ProfileCityListResult>() {
            @Override
            public void onSuccess(ProfileCityListResult result, int statusCode, String rawBody) {
                // The adapter is swapped before navLevel is raised, so the next click reads
                // positions from the city list.
                listAdapter = new CityAdapter(result.getResult());
                listView.setAdapter(listAdapter);
                navLevel++;
            }

            @Override
            public void onFailure(Throwable t, int errorCode, String errorMessage) {

            }
        });
    }
}
