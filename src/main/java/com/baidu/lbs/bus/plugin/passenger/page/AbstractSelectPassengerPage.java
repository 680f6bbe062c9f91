/*
 * Lets the user tick passengers from their saved list, mark one as ticket fetcher (PASSENGER mode)
 * or carpool contact (other modes), and return the choice to the calling activity. onCreateView
 * first restores the last fetcher, the last carpool contact and any passengers passed in, then
 * shows the bottom bar and confirm button and wires row taps. The list arrives through
 * getContactList's asynchronous callback. adapterGetView draws each row's tick and marker from the
 * shared fetcher and carpoolContact fields, which listener classes change through the static
 * accessors. Added or edited contacts come back in onActivityResult, and the confirm button packs
 * the final result.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config.UserType;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;

import java.util.ArrayList;

import unnamed.PassengerSelectItemClickListener;
import unnamed.PassengerListCallback;
import unnamed.PassengerCheckClickListener;

public abstract class AbstractSelectPassengerPage extends ContactListPage {

    private Contact editingContact;
    /**
     * Passengers handed in by the caller under "passengers"; null when that key is absent. In this
     * class it is read only through getSelectedPassengers.
     */
    private ArrayList<Contact> selectedPassengers;
    /**
     * The marked contact for PASSENGER mode. carpoolContact plays the same role in every other
     * mode, and isCurrentContact picks between the two by user type.
     */
    private Contact fetcher;
    private Contact carpoolContact;

    @Override
    public abstract UserType getUserType();
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the parent builds the view, so the restored fields are already set while it
        // does.
        loadSavedState();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_carpool_passenger_hint).setVisibility(
                getUserType() == UserType.CARPOOL_PASSENGER ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        mlvContacts.setOnItemClickListener(new PassengerSelectItemClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 716:                    
                    Bundle bundle = data.getExtras();
                    Contact addedContact = (Contact) bundle.getSerializable("contact");
                    if (addedContact == null) {
                        return;
                    }
                    // Scrolls to the position equal to the old count, which is the index the new
                    // contact takes once it is appended.
                    mlvContacts.setSelection(mAdapter.getCount());
                    // A new contact is ticked at once. If no fetcher or carpool contact exists yet
                    // and there is no history entry, it becomes the default marker.
                    addedContact.setSelected(true);
                    mAllContacts.add(addedContact);
                    setDefaultContact(addedContact);
                    refreshBottomUi(getSelectedSize());
                    mAdapter.notifyDataSetChanged();
                    break;
                case 717:                  
                    Contact editedContact = (Contact) data.getExtras().getSerializable("contact");
                    if (editedContact == null) {
                        return;
                    }
                    editedContact.setSelected(true);
                    
                    // The edited copy takes the old contact's index. fetcher or carpoolContact is
                    // repointed when it was the contact being edited, so the marker stays on that
                    // row. Example: editing current fetcher A into A' leaves fetcher = A' at A's
                    // index.
                    int index = mAllContacts.indexOf(editingContact);
                    if (index >= 0) {
                        mAllContacts.remove(index);
                        mAllContacts.add(index, editedContact);
                    }
                    if (isSameContact(fetcher, editingContact)) {
                        fetcher = editedContact;
                    }
                    if (isSameContact(carpoolContact, editingContact)) {
                        carpoolContact = editedContact;
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        
        // The result is built only when checkPassengerCount allows it; otherwise this method adds
        // nothing to the parent's click handling.
        if (R.id.btn_ok == id && checkPassengerCount()) {
            // Because the launch intent is reused and putExtras merges, any keys it arrived with
            // stay in the result unless they are overwritten below.
            Intent intent = mActivity.getIntent();
            Bundle b = new Bundle();

            // Only the marker that matches the user type is returned, under "fetcher" or
            // "carpool_contact", and only when it is set.
            if (getUserType() == UserType.PASSENGER) {
                if (fetcher != null) {
                    b.putSerializable("fetcher", fetcher);
                }
            } else {
                if (carpoolContact != null) {
                    b.putSerializable("carpool_contact", carpoolContact);
                }
            }
            // The list keeps mAllContacts order. When nothing is ticked, no "passengers" key is
            // written here.
            if (getSelectedSize() > 0) {
                ArrayList<Contact> selectedContact = new ArrayList<Contact>(getSelectedSize());
                for (Contact c : mAllContacts) {
                    if (c.isSelected()) {
                        selectedContact.add(c);
                    }
                }
                b.putParcelableArrayList("passengers", selectedContact);
            }            
            intent.putExtras(b);
            mActivity.setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getContactList() {
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_GET_PASSENGER_LIST,
                new PassengerListCallback(this));
    }

    @Override
    public void adapterGetView(final ViewHolder itemView, final Contact contact) {
        itemView.ivEdit.setVisibility(View.GONE);
        // The label reads "set as ticket fetcher" in PASSENGER mode and "set as contact"
        // otherwise.
        itemView.tvSelectPassenger.setText(getUserType() == UserType.PASSENGER ? "设为取票人" : "设为联系人");
        if (contact.isSelected()) {
            itemView.ivSelected.setImageResource(R.drawable.ic_passenger_selected);
            itemView.llBottom.setVisibility(View.VISIBLE);
            itemView.llFetcherBar.setVisibility(View.VISIBLE);
        } else {
            itemView.ivSelected.setImageResource(R.drawable.ic_passenger_not_selected);
            itemView.llBottom.setVisibility(View.GONE);
        }
        // isCurrentContact compares this row against fetcher or carpoolContact, depending on user
        // type, to choose the check icon.
        if (isCurrentContact(contact)) {
            itemView.ivFetcher.setImageResource(R.drawable.ic_fetcher_checked);
        } else {
            itemView.ivFetcher.setImageResource(R.drawable.ic_fetcher_unchecked);
        }
        // A new listener is made on each bind and carries this row's contact, so a recycled view
        // acts on the contact it was last bound to.
        itemView.llFetcherBar.setOnClickListener(new PassengerCheckClickListener(this,contact));
    }

    private void loadSavedState() {
        Bundle bundle = mActivity.getIntent().getExtras();
        // Both markers are restored from history regardless of user type; only the one matching
        // the type is shown or returned.
        fetcher = HistoryPreference.getLastFetcher();
        carpoolContact = Cache.getLastContact();
        if (bundle.containsKey("passengers")) {
            selectedPassengers = bundle.getParcelableArrayList("passengers");
        }
    }

    private boolean isCurrentContact(Contact contact) {
        Contact current = getUserType() == UserType.PASSENGER ? this.fetcher : this.carpoolContact;
        return isSameContact(current, contact);
    }

    /**
     * 尚未设置取票人（或拼车联系人）且无历史记录时，以新添加的乘客作为默认值
     * @param contact
     */
    private void setDefaultContact(Contact contact) {
        if (getUserType() == UserType.PASSENGER) {
            // History is read again here, so a marker cleared to null through the accessors is not
            // refilled while a history entry exists.
            if (fetcher == null && HistoryPreference.getLastFetcher() == null) {
                fetcher = contact;
            }
        } else {
            if (carpoolContact == null && Cache.getLastContact() == null) {
                carpoolContact = contact;
            }
        }
    }

    /**
     * Opens AddPassengerActivity on an existing contact with request 717, the code whose result
     * replaces editingContact in place.
     */
    private void startAddPassenger(Contact contact) {
        Intent intent = new Intent(mActivity, AddPassengerActivity.class);
        Bundle b = new Bundle();
        editingContact = contact;
        b.putSerializable("contact", contact);
        b.putSerializable("user_type",UserType.PASSENGER);
        if (mOrderFormat != null) {
            b.putSerializable("schedule_details", mOrderFormat);
        }
        intent.putExtras(b);
        startActivityForResult(intent, 717);
    }

    // Accessors used by the page's listeners and callbacks
    public static void addPassenger(AbstractSelectPassengerPage page, Contact contact) {
        page.startAddPassenger(contact);
    }

    public static void setDefaultContact(AbstractSelectPassengerPage page, Contact contact) {
        page.setDefaultContact(contact);
    }

    public static ArrayList<Contact> getSelectedPassengers(AbstractSelectPassengerPage page) {
        return page.selectedPassengers;
    }

    public static Contact getFetcher(AbstractSelectPassengerPage page) {
        return page.fetcher;
    }

    public static Contact setFetcher(AbstractSelectPassengerPage page, Contact contact) {
        return page.fetcher = contact;
    }

    public static Contact getCarpoolContact(AbstractSelectPassengerPage page) {
        return page.carpoolContact;
    }

    public static Contact setCarpoolContact(AbstractSelectPassengerPage page, Contact contact) {
        return page.carpoolContact = contact;
    }
}
