/*
 * Handles messages for the city list page: code 714 hides the cached letter hint, and every other
 * code does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

public class CityListHandler extends Handler {

    final CityListPage page;

    public CityListHandler(CityListPage p) {
        page = p;
    }

    /**
     * Overriding dispatchMessage sends every message through this switch.
     */
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 714: {
                CityListPage.getCachedLetterHint(page).setVisibility(View.GONE);
                break;
            }
        }
    }
}
