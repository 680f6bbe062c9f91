package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

public interface InputContactFragment$OnSelectContactCallback {
    /**
     * Receives the contact added (723) or selected (724).
     */
    void onContactSelected(Contact contact);
}
