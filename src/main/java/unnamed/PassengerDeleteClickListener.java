/*
 * Deletes one passenger from the contact-input fragment's list when its delete icon is tapped,
 * then refreshes the adapter, the fragment's passenger UI and any registered passengers callback.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

class PassengerDeleteClickListener implements View.OnClickListener {

	final ContactPassengerAdapter adapter;
	final Contact contact;

	PassengerDeleteClickListener(ContactPassengerAdapter adapter, Contact contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		// Removal relies on Contact equality, so with duplicate equal contacts only the first one
		// in the list goes.
		InputContactFragment.getPassengerList(adapter.fragment).remove(contact);
		adapter.notifyDataSetChanged();
		adapter.fragment.refreshPassengerUi();
		if (InputContactFragment.getPassengersCallback(adapter.fragment) != null)
			InputContactFragment.getPassengersCallback(adapter.fragment).onPassengersSelected(InputContactFragment.getPassengerList(adapter.fragment));
	}

}
