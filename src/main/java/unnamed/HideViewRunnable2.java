package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class HideViewRunnable2 implements Runnable {
    final InterCityAddOrderPage page;

    public HideViewRunnable2(InterCityAddOrderPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Uses GONE rather than INVISIBLE, so the pay layout no longer takes up space.
        InterCityAddOrderPage.getPayLayout(page).setVisibility(View.GONE);
    }
}
