/*
 * Click handler that closes the screen by finishing the host activity obtained from the
 * BusAddOrderPage it was built with.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

public class FinishPageClickListener implements View.OnClickListener {
    final BusAddOrderPage page;

    public FinishPageClickListener(BusAddOrderPage p) {
        page = p;
    }

    @Override
    public void onClick(View view) {
        BusAddOrderPage.getHostActivity(page).finish();
    }
}
