/*
 * Loads the passenger list into the selection page. The reply's contact list becomes mAllContacts,
 * and contacts matching earlier selections are marked selected. The adapter and the bottom bar are
 * then refreshed.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectPassengerPage;

import java.util.ArrayList;

/**
 * 获取乘客列表回调。
 */
public class PassengerListCallback extends OnMessageResponseCallback {
    final AbstractSelectPassengerPage page;

    public PassengerListCallback(AbstractSelectPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onResponseSuccess(Object data) {
        handlePassengerList((ContactListResult) data);
    }

    public void handlePassengerList(ContactListResult result) {
        //设置返回的乘客联系人信息
        page.mAllContacts = result.getData().getContactList();
        if (page.mAllContacts == null) {
            // A null list becomes an empty one, so the adapter and the size count never get null.
            // The selection pass is then skipped.
            page.mAllContacts = new ArrayList<Contact>(0);
        } else if (AbstractSelectPassengerPage.getSelectedPassengers(page) != null) {
            //有选项, 判断是否选项中有存在于联系人中的项
            for (Contact selectedContact : AbstractSelectPassengerPage.getSelectedPassengers(page)) {
                // Each selected contact is compared with every list entry, so a selection matching
                // two entries marks both.
                for (Contact listContact : page.mAllContacts) {
                    if (page.isSameContact(selectedContact, listContact)) {
                        listContact.setSelected(true);
                    }
                }
            }
        }

        page.mAdapter.setAllContacts(page.mAllContacts);
        // This is called after the marking, so the bottom bar is updated with the restored
        // selections in place.
        page.refreshBottomUi(page.getSelectedSize());
    }

    @Override
    public void onResponseFail(int errorCode) {

    }
}
