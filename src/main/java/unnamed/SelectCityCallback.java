/*
 * Fills the city picker's list from the city list request. Success builds a new adapter over the
 * returned list and attaches it to the list view. Failure empties the current adapter, if one
 * exists, which leaves the list blank.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.page.SelectCityPage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public class SelectCityCallback implements RequestCallback {
    final SelectCityPage page;

    public SelectCityCallback(SelectCityPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(BaseResult result) {
        handleFailure((ProfileCityListResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {
        handleSuccess((ProfileCityListResult) result);
    }

    public void handleSuccess(ProfileCityListResult result) {
        // A new adapter is made on every success, so the previous list is replaced rather than
        // appended to.
        SelectCityPage.setListAdapter(page, new CityAdapter(SelectCityPage.getPageActivity(page),
                R.layout.item_select_industry, R.id.tv_item, result.getData().getList()));
        SelectCityPage.getListView(page).setAdapter(SelectCityPage.getListAdapter(page));
    }

    public void handleFailure(ProfileCityListResult result) {
        if (SelectCityPage.getListAdapter(page) != null) {
            SelectCityPage.getListAdapter(page).clear();
        }
    }
}
