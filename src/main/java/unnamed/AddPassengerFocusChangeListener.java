/*
 * Checks one field of the add-passenger form when that field loses focus. It picks the name, ID or
 * mobile check by comparing the view with the page's three edit fields, and passes false as the
 * second argument.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.AddPassengerPage;

/**
 * Edit FocusChangeListener.
 */
public class AddPassengerFocusChangeListener implements View.OnFocusChangeListener {
    final AddPassengerPage page;

    public AddPassengerFocusChangeListener(AddPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus runs a check. Gaining focus does nothing.
        if (!hasFocus) {
            if (v == AddPassengerPage.getNameEdit(page)) {
                AddPassengerPage.validateName(page, false);

            } else if (v == AddPassengerPage.getIdEdit(page)) {
                AddPassengerPage.validateId(page, false);

            } else if (v == AddPassengerPage.getMobileEdit(page)) {
                AddPassengerPage.validateMobile(page, false);
            }
        }
    }
}
