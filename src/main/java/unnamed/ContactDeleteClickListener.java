/*
 * Sends an asynchronous USER_DEL_PASSENGER message for one contact when clicked. The list changes
 * only later, in ContactDeleteCallback, which reads this listener's page and contact fields.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * 删除联系人按钮点击事件。
 */
public class ContactDeleteClickListener implements View.OnClickListener {

    /**
     * These fields are package-private, so ContactDeleteCallback can read them.
     */
    final Contact contact;

    final AbstractSelectContactPage page;

    public ContactDeleteClickListener(AbstractSelectContactPage page, Contact contact) {
        this.page = page;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_DEL_PASSENGER,
                new ContactDeleteCallback(this), contact);
    }
}
