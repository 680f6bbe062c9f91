package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

import java.util.ArrayList;

/**
 * Stores the loaded contact list, then pre-fills the form from the last used contact.
 */
public class InputContactListCallback extends OnMessageResponseCallback {

	final InputContactFragment fragment;

	public InputContactListCallback(InputContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponseSuccess(Object message) {
		handleContactList((ContactListResult) message);
	}

	public void handleContactList(ContactListResult response) {
		// A copy: the module keeps this very list as its passenger cache and adds to it itself.
		InputContactFragment.setContacts(fragment, new ArrayList<Contact>(response.getData().getContactList()));
		// The fill-in order mode restores the last fetcher from history, and the carpool and
		// intercity modes use the cached last contact. Any other mode only stores the list.
		if (InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_FILLIN_ORDER) {
			Contact lastFetcher = HistoryPreference.getLastFetcher();
			// With no last contact, the original becomes an empty Contact while fillContactFrom
			// still receives null.
			InputContactFragment.setOriginalContact(fragment, lastFetcher != null ? lastFetcher.clone(lastFetcher) : new Contact());
			InputContactFragment.fillContactFrom(fragment, lastFetcher);
		} else {
			if (InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_CARPOOL_ADD_ORDER || InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_INTER_CITY_ADD_ORDER) {
				Contact lastContact = Cache.getLastContact();
				InputContactFragment.setOriginalContact(fragment, lastContact != null ? lastContact.clone(lastContact) : new Contact());
				InputContactFragment.fillContactFrom(fragment, lastContact);
			}
		}
	}

	/**
	 * A failed request leaves the contacts and the form unchanged.
	 */
	@Override
	public void onResponseFail(int what) {
	}

}
