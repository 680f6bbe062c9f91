/*
 * Toggles the row's contact as the page's single chosen contact. For PASSENGER users it sets or
 * clears the fetcher, and for other user types the carpool contact. The list is then redrawn.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectPassengerPage;

/**
 * 联系人设置事件。
 */
public class PassengerCheckClickListener implements View.OnClickListener {
    final AbstractSelectPassengerPage page;

    final Contact contact;

    public PassengerCheckClickListener(AbstractSelectPassengerPage page, Contact contact) {
        this.page = page;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // Clicking the contact already chosen clears the choice to null, while clicking another
        // replaces it. So at most one contact is chosen per role.
        if (page.getUserType() == Config.UserType.PASSENGER) {
            if (page.isSameContact(AbstractSelectPassengerPage.getFetcher(page), contact)) {
                AbstractSelectPassengerPage.setFetcher(page, null);
            } else {
                AbstractSelectPassengerPage.setFetcher(page, contact);
            }
        } else {
            if (page.isSameContact(AbstractSelectPassengerPage.getCarpoolContact(page), contact)) {
                AbstractSelectPassengerPage.setCarpoolContact(page, null);
            } else {
                AbstractSelectPassengerPage.setCarpoolContact(page, contact);
            }
        }

        // Redraws every row so each one shows the new choice.
        page.mAdapter.notifyDataSetChanged();
    }
}
