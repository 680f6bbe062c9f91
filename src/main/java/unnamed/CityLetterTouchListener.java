/*
 * Letter-bar listener that marks the touched letter on the city list, scrolls the list to that
 * letter's index, shows the letter in a hint view and delays handler message 714.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.CityLetterLayout.OnTouchingLetterChangedListener;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

public class CityLetterTouchListener implements OnTouchingLetterChangedListener {

    final CityListPage page;

    public CityLetterTouchListener(final CityListPage page) {
        this.page = page;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        CityListPage.getCityListView(page).setChooseLetter(s);
        CityListPage.getCityListView(page).setSelection(CityListPage.getLetterIndex(page).get(s));
        CityListPage.showLetterHint(page).setText(s);
        // Removing any pending 714 first means rapid touches keep pushing it back, so it fires
        // 1000 ms after the last letter change.
        CityListPage.getHandler(page).removeMessages(714);
        CityListPage.getHandler(page).sendEmptyMessageDelayed(
                714, 1000);
    }
}
