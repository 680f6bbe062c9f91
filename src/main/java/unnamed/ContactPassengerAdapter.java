/*
 * Adapts the passenger list for the contact-input fragment. It reuses the base adapter's row, sets
 * the ticket-type label by page mode, and gives each row a delete button that removes that row's
 * contact from the fragment's passenger list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.adapter.PassengerAdapter;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

import java.util.List;

public class ContactPassengerAdapter extends PassengerAdapter {

	final InputContactFragment fragment;

	public ContactPassengerAdapter(InputContactFragment fragment, Context context, List<Contact> data) {
		super(context, data);
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View convert = super.getView(position, convertView, parent);
		// Relies on the base getView having set a PassengerAdapter.ViewHolder as the row's tag;
		// the cast fails otherwise.
		PassengerAdapter.ViewHolder holder = (PassengerAdapter.ViewHolder) convert.getTag();
		// The ticket type shows only in the fill-in order mode. INVISIBLE keeps its space, so the
		// row layout does not shift.
		holder.mTvTicketType.setVisibility(InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_FILLIN_ORDER ? View.VISIBLE : View.INVISIBLE);
		// Position indexes the fragment's passenger list, not this adapter's own data, so the two
		// must stay aligned or the wrong contact is deleted.
		final Contact contact = InputContactFragment.getPassengerList(fragment).get(position);
		holder.mIvDelete.setVisibility(View.VISIBLE);
		// A new listener on every bind ties the button to this row's contact, so a recycled view
		// never deletes the contact it showed before.
		holder.mIvDelete.setOnClickListener(new PassengerDeleteClickListener(this, contact));
		return convert;
	}

}
