/*
 * Wraps one contact from the "data" key; getData creates and stores an empty Contact when none was
 * sent, so repeated calls return the same object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.google.gson.annotations.SerializedName;

/**
 * 联系人返回结果
 */
public class ContactResult extends BaseResult {

    private static final long serialVersionUID = 6079326185476452284L;

    /** data */
    @SerializedName("data")
    private Contact mData;

    public Contact getData() {
        if (mData == null) {
            mData = new Contact();
        }
        return mData;
    }
}
