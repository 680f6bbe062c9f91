/*
 * Declares the callback a host implements to receive a picked contact.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

public interface SelectContactFragment$OnSelectContactCallback {
    void onContactSelected(Contact contact);
}
