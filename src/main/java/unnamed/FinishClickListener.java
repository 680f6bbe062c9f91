/*
 * Finishes the activity that the intercity add-order page is attached to when the registered view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class FinishClickListener implements View.OnClickListener {
    final InterCityAddOrderPage page;

    public FinishClickListener(InterCityAddOrderPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        InterCityAddOrderPage.attachedActivityOf(page).finish();
    }
}
