/*
 * Lists the user's saved contacts so they can be picked or managed, built on ContactListPage's
 * list view, adapter and contact collection. onCreateView wires row taps (carpool-contact mode
 * only) and swipe menus to listener objects bound to this page. getContactList asks for the list
 * asynchronously, and adapterGetView styles each row by user type. Editing goes through
 * startEditContact, which remembers the row being edited and launches AddPassengerActivity with
 * request 717; onActivityResult later swaps the returned contact into that row's position. In
 * carpool-contact mode, a newly added contact is sent straight back to the caller through
 * finishWithContact.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config.UserType;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;

import unnamed.ContactSelectItemClickListener;
import unnamed.ContactSwipeMenuCreator;
import unnamed.ContactMenuItemClickListener;
import unnamed.SelectContactListCallback;
import unnamed.ContactEditClickListener;
import unnamed.ContactDeleteClickListener;

public abstract class AbstractSelectContactPage extends ContactListPage {
    /**
     * Contact handed to the edit screen. On a 717 result, its position in mAllContacts is where
     * the returned copy goes. It is never cleared after the edit finishes.
     */
    private Contact editingContact;

    @Override
    public abstract UserType getUserType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Row taps get a listener only in carpool-contact mode, while the swipe menu below is set
        // up in every mode.
        if (getUserType() == UserType.CARPOOL_CONTACT) {
            mlvContacts.setOnItemClickListener(new ContactSelectItemClickListener(this));
        }
        ContactSwipeMenuCreator swipeMenuCreator = new ContactSwipeMenuCreator(this);
        mlvContacts.setMenuCreator(swipeMenuCreator);
        mlvContacts.setOnMenuItemClickListener(new ContactMenuItemClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A newly added contact: in carpool-contact mode it is returned to the caller at
                // once, and in every mode it is also appended to the list.
                case 716:
                    Bundle bundle = data.getExtras();
                    Contact addedContact = (Contact) bundle.getSerializable("contact");
                    if (addedContact == null) {
                        return;
                    }
                    if (getUserType() == UserType.CARPOOL_CONTACT) {
                        finishWithContact(addedContact);
                    }
                    mAllContacts.add(addedContact);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 717:
                    Contact contact = (Contact) data.getExtras().getSerializable("contact");
                    if (contact == null) {                  
                        return;
                    }
                    contact.setSelected(true);
                    
                    // The returned contact takes editingContact's index as found by indexOf. If
                    // that contact is no longer in the list (index -1), nothing is replaced, but
                    // the adapter is still refreshed.
                    int index = mAllContacts.indexOf(editingContact);
                    if (index >= 0) {
                        mAllContacts.remove(index);
                        mAllContacts.add(index, contact);
                    }
                    mAdapter.notifyDataSetChanged();
                    
                    break;
            }
        }
        // The parent sees every result too, including non-OK results and request codes not handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getContactList() {
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_REFRESH_PASSENGER_LIST,
                new SelectContactListCallback(this));
    }

    @Override
    public void adapterGetView(final ViewHolder itemView, final Contact contact) {
        itemView.llBottom.setVisibility(View.GONE);
        // CONTACT mode hides the selection mark; every other mode shows it, checked or unchecked
        // according to contact.isSelected().
        boolean isContactList = getUserType() == UserType.CONTACT;
        itemView.ivSelected.setVisibility(isContactList ? View.GONE : View.VISIBLE);
        if (!isContactList) {
            if (contact.isSelected()) {
                itemView.ivSelected.setImageResource(R.drawable.ic_passenger_selected);
            } else {
                itemView.ivSelected.setImageResource(R.drawable.ic_passenger_not_selected);
            }
        }
        itemView.ivEdit.setVisibility(isContactList ? View.VISIBLE : View.INVISIBLE);
        // The edit icon stays visible and clickable for CONTACT, or when the contact lacks a phone or an id.
        // Otherwise it is set to GONE.
        if (isContactList || TextUtils.isEmpty(contact.getPhone())
                || TextUtils.isEmpty(contact.getIds())) {          
            itemView.ivEdit.setVisibility(View.VISIBLE);
            itemView.ivEdit.setOnClickListener(new ContactEditClickListener(this, contact));
        } else {
            itemView.ivEdit.setVisibility(View.GONE);
        }
    }

    private void finishWithContact(Contact contact) {
        // Reuses the intent that started the activity as the result, so its existing extras travel
        // back with the chosen contact under "contact".
        Intent intent = mActivity.getIntent();
        Bundle b = new Bundle();
        b.putSerializable("contact", contact);
        intent.putExtras(b);
        mActivity.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showDeleteDialog(Contact contact) {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setContentText("确定要删除此联系人吗？");
        // Deletion runs from the positive-button listener, which receives this page and the
        // contact.
        dialog.setPositiveButtonClickListener(new ContactDeleteClickListener(this,contact));
        dialog.show();
    }

    private void startEditContact(Contact contact) {
        Intent intent = new Intent(mActivity, AddPassengerActivity.class);
        Bundle b = new Bundle();
        // Recorded before launch so that the 717 result can find the row to replace.
        editingContact = contact;
        b.putSerializable("contact", contact);
        // The edit screen is always told PASSENGER here, whatever this page's own user type is.
        b.putSerializable("user_type", UserType.PASSENGER);
        // Schedule details are forwarded only when this page holds them.
        if (mOrderFormat != null) {
            b.putSerializable("schedule_details", mOrderFormat);
        }
        intent.putExtras(b);
        startActivityForResult(intent, 717);
    }

    // Accessors used by the page's listeners and callbacks
    public static void finishWithContact(AbstractSelectContactPage page, Contact contact) {
        page.finishWithContact(contact);
    }

    public static void showDeleteDialog(AbstractSelectContactPage page, Contact contact) {
        page.showDeleteDialog(contact);
    }

    public static void startEditContact(AbstractSelectContactPage page, Contact contact) {
        page.startEditContact(contact);
    }

    public static Activity getPageActivity(AbstractSelectContactPage page) {
        return page.getActivity();
    }
}
