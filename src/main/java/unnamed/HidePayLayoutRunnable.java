/*
 * Hides the intercity add-order page's pay layout when run. GONE also frees the space the layout
 * took up.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class HidePayLayoutRunnable implements Runnable {
    final InterCityAddOrderPage page;

    public HidePayLayoutRunnable(InterCityAddOrderPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        InterCityAddOrderPage.getPayLayout(page).setVisibility(View.GONE);
    }
}
