/*
 * Clears the selected state of the pay layout's arrow on the intercity add-order page when the
 * dialog this listener is attached to is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class ArrowDismissListener implements DialogInterface.OnDismissListener {
    final InterCityAddOrderPage page;

    public ArrowDismissListener(InterCityAddOrderPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InterCityAddOrderPage.getPayLayout(page).unSelectArrow();
    }
}
