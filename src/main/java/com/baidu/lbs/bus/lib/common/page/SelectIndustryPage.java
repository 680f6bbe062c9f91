/*
 * Lets the user choose an industry from a server-provided list. onCreateView wires the ListView to
 * an IndustryItemClickListener, requests the list with an IndustryListCallback and sets the title.
 * Both helpers receive this page and use the static accessors to install the adapter, read the
 * list view and host activity, store the chosen industry and close the page.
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
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;

import unnamed.IndustryAdapter;
import unnamed.IndustryItemClickListener;
import unnamed.IndustryListCallback;

public class SelectIndustryPage extends BasePage {

    private ListView listView;
    private IndustryAdapter industryAdapter;
    private IndustryListResult.Industry selectedIndustry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares its layout with the city picker; lv_list is the list used.
        View view = inflater.inflate(R.layout.fragment_select_industry, null);

        listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new IndustryItemClickListener(this));

        // Fetched with no loading dialog; industryAdapter stays null until the callback installs
        // one.
        CityApi.getIndustryList().get(new IndustryListCallback(this));
        mActivity.setTitle("选择行业");
        return view;
    }

    /**
     * Static accessors read or write the given page's private fields directly, with no checks.
     */
    public static void setIndustryAdapter(SelectIndustryPage page, IndustryAdapter adapter) {
        page.industryAdapter = adapter;
    }

    public static IndustryAdapter getIndustryAdapter(SelectIndustryPage page) {
        return page.industryAdapter;
    }

    public static ListView getListView(SelectIndustryPage page) {
        return page.listView;
    }

    public static android.app.Activity getPageHostActivity(SelectIndustryPage page) {
        return page.mActivity;
    }

    public static void setSelectedIndustry(SelectIndustryPage page, IndustryListResult.Industry industry) {
        page.selectedIndustry = industry;
    }

    public static IndustryListResult.Industry getSelectedIndustry(SelectIndustryPage page) {
        return page.selectedIndustry;
    }

    public static void finishPage(SelectIndustryPage page) {
        page.finish();
    }
}
