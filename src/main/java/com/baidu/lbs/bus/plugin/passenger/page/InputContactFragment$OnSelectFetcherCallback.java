package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

public interface InputContactFragment$OnSelectFetcherCallback {
    /**
     * Receives the fetcher selected (722) or newly added (721).
     */
    void onFetcherSelected(Contact contact);
}
