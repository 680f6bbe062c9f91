/*
 * On success, builds a CityAdapter from the returned list, shows it in the picker's list view and
 * moves the page one navigation level deeper. Failure does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.page.SelectCityPage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 取城市列表成功的回调
 */
public class RegionCityListCallback implements RequestCallback {

    final SelectCityPage page;

    public RegionCityListCallback(SelectCityPage aPage) {
        page = aPage;
    }

    @Override
    public void onSuccess(BaseResult result) {
        handleCityList((ProfileCityListResult) result);
    }

    @Override
    public void onFailure(BaseResult result) {
        handleCityListFailure((ProfileCityListResult) result);
    }

    public void handleCityList(ProfileCityListResult result) {
        // The industry row layout is reused for city rows, so CityAdapter's TextView cast depends
        // on that layout.
        SelectCityPage.setListAdapter(page, new CityAdapter(SelectCityPage.getPageActivity(page),
                R.layout.item_select_industry, R.id.tv_item, result.getData()
                .getList()));
        SelectCityPage.getListView(page).setAdapter(SelectCityPage.getListAdapter(page));
        // The level is raised only after the new list is shown, so a failed request leaves the
        // level unchanged.
        SelectCityPage.incrementNavLevel(page);
    }

    public void handleCityListFailure(ProfileCityListResult result) {
    }
}
