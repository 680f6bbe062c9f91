/*
 * On a tap in the industry list, stores the tapped item as the page's selected industry,
 * broadcasts it as SELECT_ONE_INDUSTRY, and then finishes the page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.page.SelectIndustryPage;

public class IndustryItemClickListener implements
        AdapterView.OnItemClickListener {

    final SelectIndustryPage page;

    public IndustryItemClickListener(SelectIndustryPage aPage) {
        page = aPage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectIndustryPage.setSelectedIndustry(page, SelectIndustryPage.getIndustryAdapter(page).getItem(position));
        // The event carries the value read back from the page right after it was set, so listeners
        // get the tapped industry.
        EventNotification.getInstance().notify(
                Event.SELECT_ONE_INDUSTRY, SelectIndustryPage.getSelectedIndustry(page));
        SelectIndustryPage.finishPage(page);
    }
}
