/*
 * Keeps the letter bar in step with the pinned-header list: when the reported position differs
 * from the page's stored selected index, it stores the new index and highlights that position on
 * the letter layout.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

public class CityPinnedItemChoosedListener implements
        PinnedHeaderListView.OnItemChoosedListener {

    final CityListPage page;

    public CityPinnedItemChoosedListener(final CityListPage page) {
        this.page = page;
    }

    @Override
    public void onSelectItemPosition(int position) {
        if (CityListPage.getSelectedIndex(page) != position) {
            CityListPage.setSelectedIndex(page, position);
            CityListPage.getLetterLayout(page).setSelectItemPosition(position);
        }
    }
}
