/*
 * Response callback for the picker's contact request; both outcomes do nothing once the fragment
 * is no longer added, so a late reply touches no detached views.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;

import java.util.List;

/**
 * Fills the picker dialog with the user's contacts, checking those already chosen.
 */
public class SelectPassengerDialogListCallback extends OnMessageResponseCallback<ContactListResult> {
    final SelectPassengerDialogFragment fragment;

    public SelectPassengerDialogListCallback(SelectPassengerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponseSuccess(ContactListResult result) {
        if (!fragment.isAdded()) {
            return;
        }
        // The fragment's own list is cleared and refilled in place, so anything holding it sees
        // the new rows; a null contact list leaves it empty.
        List<Contact> contacts = SelectPassengerDialogFragment.getContacts(fragment);
        contacts.clear();
        if (result.getData().getContactList() != null) {
            contacts.addAll(result.getData().getContactList());
        }
        List<Contact> selected = SelectPassengerDialogFragment.getSelectedContacts(fragment);
        for (Contact contact : contacts) {
            // Selection is recomputed for every contact with contains, so it relies on Contact
            // equality; with no chosen list every contact ends unchecked.
            contact.setSelected(selected != null && selected.contains(contact));
        }
        // The empty state is set before the redraw: NO_DATA when nothing came back, NONE
        // otherwise.
        SelectPassengerDialogFragment.getEmptyView(fragment).updateState(
                contacts.isEmpty() ? EmptyState.NO_DATA : EmptyState.NONE);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(int errorCode) {
        if (fragment.isAdded()) {
            // A failure keeps the previous rows and only switches the empty view to FAILED.
            SelectPassengerDialogFragment.getEmptyView(fragment).updateState(EmptyState.FAILED);
        }
    }
}
