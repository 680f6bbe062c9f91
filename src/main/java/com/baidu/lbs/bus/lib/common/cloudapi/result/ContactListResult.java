/*
 * Holds a contact list either parsed from the "data" object's "contacts" key or built from a list
 * passed to the constructor; both paths fill the same Data list.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 获取通讯录返回结果
 */
public class ContactListResult extends BaseResult {

    private static final long serialVersionUID = -369672391128796742L;

    @SerializedName("data")
    private Data mData;

    public ContactListResult() {
    }

    /**
     * @param contactList
     *            通讯录列表
     */
    public ContactListResult(ArrayList<Contact> contactList) {
        // Data is created eagerly because addAll needs its list. A null contactList makes addAll
        // throw NullPointerException, and elements are copied into Data's own list, not shared
        // with the caller's.
        mData = new Data();
        mData.getContactList().addAll(contactList);
    }

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public static class Data {

        @SerializedName("contacts")
        private ArrayList<Contact> mContactList;

        public ArrayList<Contact> getContactList() {
            if (mContactList == null) {
                mContactList = new ArrayList<Contact>(0);
            }
            return mContactList;
        }
    }
}
