/*
 * Holds the ticket fetcher's phone number on the add-order page. The field is prefilled from the
 * cached phone for the current login state, and refilled on login or logout when that cache is
 * non-empty. Other modules read or validate the number through synchronous module messages. A pick
 * button gets a listener constructed with this fragment. onActivityResult resolves a returned
 * contact through the contacts provider to its phone numbers: one number fills the field, several
 * open a chooser dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactChoiceClickListener;
import unnamed.PickContactClickListener;

public class PickContactFragment extends BaseFragment {

  private TextView titleView;

  /**
   * The module messages read this field's current text, so any edit here changes what they return.
   */
  private EditText phoneInput;

  // 通讯录查询projection
  static String[] contactProjection = new String[] {
      ContactsContract.Contacts._ID,
      ContactsContract.Contacts.HAS_PHONE_NUMBER};
  // 查询联系人电话projection
  static String[] phoneProjection = new String[] {
      ContactsContract.CommonDataKinds.Phone.NUMBER};

  // 供外部点击监听器访问
  public static EditText getPhoneInput(PickContactFragment fragment) {
    return fragment.phoneInput;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.frag_pick_contact, null);
    titleView = (TextView) root.findViewById(R.id.tv_pick_contact_title);
    phoneInput = (EditText) root.findViewById(R.id.et_contact_phone);
    String phone;
    // Logged-in and anonymous users have separate cached phones; an empty cache leaves the
    // layout's default text.
    if (BusAppContext.isLogin()) {
      phone = Cache.getLastFetcherPhone();
    } else {
      phone = Cache.getLastAnonymousFetcherPhone();
    }
    if (!StringUtils.isEmpty(phone)) {
      phoneInput.setText(phone);
    }
    root.findViewById(R.id.iv_pick_contact).setOnClickListener(new PickContactClickListener(this));
    return root;
  }

  @Override
  protected BroadcastID[] registerBroadcasts() {
    return new BroadcastID[] {BroadcastID.USER_LOGIN, BroadcastID.USER_LOGOUT};
  }

  @Override
  public void onBroadcastReceived(BroadcastID broadcastID, Object... params) {
    if (!isAdded()) {
      return;
    }
    switch (broadcastID) {
      case USER_LOGIN:
        // As in onCreateView, an empty cached phone leaves the current text as it is.
        String loginPhone = Cache.getLastFetcherPhone();
        if (!StringUtils.isEmpty(loginPhone)) {
          phoneInput.setText(loginPhone);
        }
        break;
      case USER_LOGOUT:
        String unloginPhone = Cache.getLastAnonymousFetcherPhone();
        if (!StringUtils.isEmpty(unloginPhone)) {
          phoneInput.setText(unloginPhone);
        }
        break;
    }
  }

  @Override
  protected ModuleMessageID[] registerModuleMessages() {
    return new ModuleMessageID[] {ModuleMessageID.ADD_ORDER_CHECK_FETCHER_PHONE,
        ModuleMessageID.ADD_ORDER_GET_FETCHER_PHONE};
  }

  @Override
  public Object handleModuleSyncMessage(ModuleMessageID moduleMessageID, Object... params) {
    String phone;
    boolean phoneValid;
    switch (moduleMessageID) {
      case ADD_ORDER_CHECK_FETCHER_PHONE:
        // The format check runs first; the toast then asks for a number when the field is empty,
        // or for a valid one when a non-empty number fails the check. The check's Boolean result
        // is returned either way.
        phone = phoneInput.getText().toString();
        phoneValid = StringUtils.contactPhoneFormatVerify(phone);
        if (StringUtils.isEmpty(phone)) {
          PromptUtils.showToast("请输入取票人手机号");
        } else if (!phoneValid) {
          PromptUtils.showToast("请输入合法的手机号");
        }
        return phoneValid;
      case ADD_ORDER_GET_FETCHER_PHONE:
        // Returns the raw text without validation; ADD_ORDER_CHECK_FETCHER_PHONE is the separate
        // validating call.
        return phoneInput.getText().toString();
    }
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with data is handled, whatever the request code. No numbers found leaves the
    // field unchanged.
    if (resultCode == Activity.RESULT_OK && data != null) {
      List<String> phoneNums = readPhoneNumbers(data);
      if (phoneNums.size() == 1) {
        phoneInput.setText(phoneNums.get(0));
      } else if (phoneNums.size() > 1) {
        showPhoneChooser(phoneNums);
      }
    }
  }

  private List<String> readPhoneNumbers(Intent data) {
    List<String> phoneNums = new ArrayList<String>(0);
    Uri contactUri = data.getData();
    if (contactUri != null) {
      Cursor cursor = null;
      Cursor phoneCursor = null;
      try {
        ContentResolver cr = getActivity().getContentResolver();
        // Queries the picked contact's URI and reads just the first row. Columns 0 and 1 follow
        // the order of contactProjection, _ID then HAS_PHONE_NUMBER, so reordering the projection
        // breaks these reads.
        cursor = cr.query(data.getData(), contactProjection, null, null, null);
        if (cursor != null) {
          if (cursor.moveToFirst()) {
            String contactId = cursor.getString(0);
            int hasPhone = cursor.getInt(1);
            if (hasPhone > 0) {
              // The second query fetches every phone row of that contact, binding the contact ID
              // as a selection argument.
              String where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?";
              phoneCursor = cr.query(
                  ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                  phoneProjection,
                  where, new String[] {contactId}, null
              );
              if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {
                  do {
                    String pnum = phoneCursor.getString(0);
                    // Each number is normalized: "138 0000-1234" is trimmed and loses its spaces
                    // and dashes, giving "13800001234".
                    phoneNums.add(pnum.trim().replaceAll(" ", "").replaceAll("-", ""));
                  } while (phoneCursor.moveToNext());
                }
                // Both cursors are closed on the normal path; the finally block closes whichever
                // is still open after an exception, checking isClosed first so that neither is
                // closed twice.
                phoneCursor.close();
              }
            }
          }
          cursor.close();
        }
      } catch (Exception e) {
        // A failed query is only printed, and the numbers gathered before it are returned,
        // possibly an empty list.
        e.printStackTrace();
      } finally {
        if (phoneCursor != null && !phoneCursor.isClosed()) {
          phoneCursor.close();
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    }
    return phoneNums;
  }

  private void showPhoneChooser(List<String> phoneNums) {
    StandardDialog phoneChooser = new StandardDialog(getActivity(), true, false);
    phoneChooser.setTitle("选择手机号");
    String[] items = new String[phoneNums.size()];
    phoneNums.toArray(items);
    // The listener gets the same array that fills the dialog, together with this fragment.
    phoneChooser.setItems(items, new ContactChoiceClickListener(this, items));
    phoneChooser.show();
  }

}
