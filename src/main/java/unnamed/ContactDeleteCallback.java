/*
 * Finishes a deletion started by ContactDeleteClickListener. On success it removes that listener's
 * contact from the page's list and tells the adapter to redraw.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;

/**
* 删除联系人回调。
*/
class ContactDeleteCallback extends OnMessageResponseCallback {
    final ContactDeleteClickListener listener;

    ContactDeleteCallback(ContactDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponseSuccess(Object data) {
        removeContact((Contact) data);
    }

    public void removeContact(Contact targetContact) {
        // The removal uses the contact captured by the listener, not the reply data. Nothing
        // changes if the page is no longer added.
        if (listener.page.isAdded()) {
            listener.page.mAllContacts.remove(listener.contact);
            listener.page.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponseFail(int errorCode) {

    }
}
