/*
 * Refills the contact page's list from a contact-list reply while keeping the same list object.
 * For CARPOOL_CONTACT users it marks entries matching the cached last contact as selected, then
 * hands the list to the adapter.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

import java.util.ArrayList;

/**
 * 获取乘客列表的回调。
 */
public class SelectContactListCallback extends OnMessageResponseCallback {
    final AbstractSelectContactPage page;

    public SelectContactListCallback(AbstractSelectContactPage page) {
        this.page = page;
    }

    @Override
    public void onResponseSuccess(Object data) {
        handleContactList((ContactListResult) data);
    }

    public void handleContactList(ContactListResult result) {
        // The list is created once. clear and addAll then reuse it, so every holder of this list
        // sees the new contents.
        if (page.mAllContacts == null) {
            page.mAllContacts = new ArrayList<Contact>(0);
        }

        page.mAllContacts.clear();
        // addAll needs a non-null contact list in the reply.
        page.mAllContacts.addAll(result.getData().getContactList());

        if (page.getUserType() == Config.UserType.CARPOOL_CONTACT) {
            //设置缓存的最后联系人为选中
            Contact lastContact = Cache.getLastContact();
            // Every matching entry is marked, so duplicates of the last contact all appear
            // selected.
            if (lastContact != null) {
                for (Contact contact : page.mAllContacts) {
                    if (page.isSameContact(lastContact, contact)) {
                        contact.setSelected(true);
                    }
                }
            }
        }

        page.mAdapter.setAllContacts(page.mAllContacts);
    }

    @Override
    public void onResponseFail(int errorCode) {

    }
}
