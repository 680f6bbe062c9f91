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
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

import unnamed.IndustryAdapter;

/**
 * Loads the industry list and publishes the tapped item as SELECT_ONE_INDUSTRY before closing.
 * UserProfilePage picks it up through its event listener.
 */
public class SelectIndustryPage extends BasePage {

    private ListView listView;
    private IndustryAdapter industryAdapter;
    private IndustryListResult.Industry selectedIndustry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_industry, null);

        listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is set only after a successful load, so a tap can only arrive once
                // the data source exists.
                selectedIndustry = industryAdapter.getDataSource().get(position);
                EventNotification.getInstance().notify(Event.SELECT_ONE_INDUSTRY, selectedIndustry);
                finish();
            }
        });

        CityApi.getIndustryList().get(new RequestCallback<IndustryListResult>() {
            @Override
            public void onSuccess(IndustryListResult result, int statusCode, String rawBody) {
                industryAdapter = new IndustryAdapter(result.getResult());
                listView.setAdapter(industryAdapter);
            }

            @Override
            public void onFailure(Throwable t, int errorCode, String errorMessage) {
                // A failed load closes the page at once, leaving the caller's industry unchanged.
                finish();
            }
        });
        mActivity.setTitle("选择行业");
        return view;
    }
}
