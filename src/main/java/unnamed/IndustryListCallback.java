/*
 * On success, builds an IndustryAdapter from the returned industry info and attaches it to the
 * page's list view. On failure, does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;
import com.baidu.lbs.bus.lib.common.page.SelectIndustryPage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 行业列表返回的回调
 */
public class IndustryListCallback implements RequestCallback {

    final SelectIndustryPage page;

    public IndustryListCallback(SelectIndustryPage aPage) {
        page = aPage;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The cast assumes an IndustryListResult was requested.
        handleIndustryList((IndustryListResult) result);
    }

    @Override
    public void onFailure(BaseResult result) {
        handleIndustryListFailure((IndustryListResult) result);
    }

    public void handleIndustryList(IndustryListResult result) {
        // The adapter is stored on the page first, so the list view and later item clicks read the
        // same instance.
        SelectIndustryPage.setIndustryAdapter(page, new IndustryAdapter(SelectIndustryPage.getPageHostActivity(page),
                R.layout.item_select_industry, R.id.tv_item, result.getData()
                .getIndustryinfo()));
        SelectIndustryPage.getListView(page).setAdapter(SelectIndustryPage.getIndustryAdapter(page));
    }

    public void handleIndustryListFailure(IndustryListResult result) {
    }
}
