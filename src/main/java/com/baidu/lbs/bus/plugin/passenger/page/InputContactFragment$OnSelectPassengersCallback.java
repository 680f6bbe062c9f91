package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

import java.util.List;

public interface InputContactFragment$OnSelectPassengersCallback {
    /**
     * Receives the current passenger list, which can be null.
     */
    void onPassengersSelected(List<Contact> passengers);
}
