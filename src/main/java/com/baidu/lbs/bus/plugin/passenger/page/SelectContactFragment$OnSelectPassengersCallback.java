/*
 * Declares the callback a host implements to receive the list of selected passengers.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

import java.util.List;

public interface SelectContactFragment$OnSelectPassengersCallback {
    void onPassengersSelected(List<Contact> passengers);
}
