/*
 * List adapter that reads the fragment's contact list on every call, so rows show whatever that
 * list holds at the time of a redraw.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;

/**
 * Rows of the contact picker dialog. A tap on a row checks or unchecks the contact; the edit icon
 * opens the contact in the form.
 */
public class SelectPassengerDialogAdapter extends SimpleBaseAdapter {
    final SelectPassengerDialogFragment fragment;

    public SelectPassengerDialogAdapter(SelectPassengerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Size and items both come from getContacts at call time; the adapter keeps no copy, so a
        // change to the list shows after notifyDataSetChanged.
        return SelectPassengerDialogFragment.getContacts(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return SelectPassengerDialogFragment.getContacts(fragment).get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is given; a recycled row gets its
            // texts, state and both listeners replaced below.
            convertView = View.inflate(parent.getContext(), R.layout.item_select_passenger, null);
        }
        final Contact contact = (Contact) getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_select_passenger_name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.tv_select_passenger_id)).setText(contact.getFormatIds());
        final View chooseView = convertView.findViewById(R.id.tv_select_passenger_choose);
        // The choose mark mirrors the contact's selected flag, so a recycled row never keeps the
        // previous contact's state.
        chooseView.setSelected(contact.isSelected());
        // A new listener is set on each bind and captures this row's contact; the toggle changes
        // the model first and then the mark, keeping both in step.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contact.setSelected(!contact.isSelected());
                chooseView.setSelected(contact.isSelected());
            }
        });
        convertView.findViewById(R.id.iv_select_passenger_list_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact and the user type go as serializable extras under contact and
                // user_type; the dialog's add button sends only user_type.
                Intent intent = new Intent(fragment.getActivity(), AddPassengerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("contact", contact);
                bundle.putSerializable("user_type", SelectPassengerDialogFragment.getUserType(fragment));
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            }
        });
        return convertView;
    }
}
