/*
 * Receives the contact list response for the select-fetcher page and writes the list into the
 * page's mAllContacts. It marks any contact matching the last chosen fetcher as selected and hands
 * the list to the page adapter. A failure does nothing and leaves the page's list unchanged.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.passenger.page.SelectFetcherPage;

import java.util.ArrayList;

/**
 * 更新联系人列表并展示到UI.
 */
public class SelectFetcherContactListCallback extends OnMessageResponseCallback {

    final SelectFetcherPage page;

    public SelectFetcherContactListCallback(SelectFetcherPage page) {
        this.page = page;
    }

    @Override
    public void onResponseSuccess(Object response) {
        updateContacts((ContactListResult) response);
    }

    @Override
    public void onResponseFail(int resultCode) {
    }

    /**
     * 更新联系人列表.
     * @param result 联系人列表信息
     */
    public void updateContacts(ContactListResult result) {
        // The response must be a ContactListResult with non-null data. A null contact list is
        // replaced by an empty list, so the adapter never receives null.
        page.mAllContacts = result.getData().getContactList();
        if (page.mAllContacts == null) {
            page.mAllContacts = new ArrayList<Contact>(0);
        } else {
            // 上次选择的取票人如果在列表里，设为选中状态
            Contact lastFetcher = HistoryPreference.getLastFetcher();
            if (lastFetcher != null) {
                for (Contact contact : page.mAllContacts) {
                    // Every contact that matches through isSameContact is marked, so duplicates in
                    // the list all show as selected.
                    if (page.isSameContact(lastFetcher, contact)) {
                        contact.setSelected(true);
                    }
                }
            }
        }
        // Runs in both branches, so the adapter is refreshed even when the list is empty.
        page.mAdapter.setAllContacts(page.mAllContacts);
    }
}
