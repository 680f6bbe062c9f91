/*
 * Validates a contact field when it loses focus: it works out which of the fragment's name, ID or
 * mobile edits lost focus and runs the matching Contact check on that edit, passing a value taken
 * from the fragment's schedule details.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

public class ContactFieldFocusListener implements View.OnFocusChangeListener {

	final InputContactFragment fragment;

	public ContactFieldFocusListener(InputContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Checks run only on focus loss and only while the hosting activity exists and is not
		// finishing, so no validation runs during teardown.
		if (!hasFocus && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
			// Falls back to 7 when the fragment has no schedule details; otherwise every check
			// gets the fetcher info value.
			int isSameParkCard = InputContactFragment.getScheduleDetails(fragment) == null ?
					7 : InputContactFragment.getScheduleDetails(fragment).getFetcherInfo();

			if (v == InputContactFragment.getNameEdit(fragment)) {
				Contact.checkName(InputContactFragment.getNameEdit(fragment), isSameParkCard, true);
			} else if (v == InputContactFragment.getIdEdit(fragment)) {
				Contact.checkId(InputContactFragment.getIdEdit(fragment), isSameParkCard, true);
			} else if (v == InputContactFragment.getMobileEdit(fragment)) {
				Contact.checkPhone(InputContactFragment.getMobileEdit(fragment), isSameParkCard, true);
			}
		}
	}

}
