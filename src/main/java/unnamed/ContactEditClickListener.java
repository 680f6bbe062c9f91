/*
 * On a click, passes this listener's page and contact to startEditContact to begin editing that
 * contact.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * 联系人修改事件。
 */
public class ContactEditClickListener implements View.OnClickListener {
    final AbstractSelectContactPage page;

    /**
     * The contact is fixed at construction, so each row needs its own listener.
     */
    final Contact contact;

    public ContactEditClickListener(AbstractSelectContactPage page, Contact contact) {
        this.page = page;
        this.contact = contact;
    }
    @Override
    public void onClick(View v) {
        AbstractSelectContactPage.startEditContact(page, contact);
    }
}
