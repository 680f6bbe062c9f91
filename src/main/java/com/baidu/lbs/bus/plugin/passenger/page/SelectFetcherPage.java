/*
 * Shows the contact list in fetcher mode so the user can pick a ticket fetcher, then hands that
 * choice back to the calling activity. The list is requested asynchronously with the
 * passenger-list message. Rows show only a selected or unselected marker, and item clicks go to a
 * listener built with this page. A contact can also arrive through onActivityResult. Both paths
 * end in returnFetcher, which stores the contact under "fetcher" in the result intent and closes
 * the page.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.SelectFetcherContactListCallback;
import unnamed.SelectFetcherItemClickListener;

public class SelectFetcherPage extends ContactListPage {

    /**
     * Static entry that runs the private returnFetcher on a given page, so code outside the class
     * that holds only the page can complete a selection.
     */
    public static void returnFetcher(SelectFetcherPage page, Contact fetcher) {
        page.returnFetcher(fetcher);
    }

    @Override
    public Config.UserType getUserType() {
        return Config.UserType.FETCHER;
    }

    @Override
    public void getContactList() {
        // The fetcher list is loaded with the same passenger-list message, and the callback
        // receives this page so it can deliver results.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_GET_PASSENGER_LIST,
                new SelectFetcherContactListCallback(this));
    }

    @Override
    public void adapterGetView(ViewHolder holder, Contact contact) {
        if (contact.isSelected()) {
            holder.ivSelected.setImageResource(
                    R.drawable.ic_passenger_selected);
        } else {
            holder.ivSelected.setImageResource(
                    R.drawable.ic_passenger_not_selected);
        }

        // The page is for selection only, so the edit icon and the bottom area are hidden on every
        // row.
        holder.ivEdit.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        view.findViewById(R.id.ll_bottom).setVisibility(View.GONE);

        mlvContacts.setOnItemClickListener(new SelectFetcherItemClickListener(this));

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 716 is handled. The contact is read from the
        // "contact" serializable extra, and a missing contact ends the method before super is
        // reached.
        if (resultCode == Activity.RESULT_OK && requestCode == 716) {
            Bundle extras = data.getExtras();
            Contact fetcher = (Contact) extras.getSerializable("contact");
            if (fetcher == null) {
                return;
            }

            returnFetcher(fetcher);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void returnFetcher(Contact fetcher) {
        // Reuses the activity's launch intent as the result intent, so its existing extras travel
        // back together with "fetcher".
        Intent returnIntent = mActivity.getIntent();

        Bundle returnBundle = new Bundle();
        returnBundle.putSerializable("fetcher", fetcher);
        returnIntent.putExtras(returnBundle);

        mActivity.setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }
}
