/*
 * Declares the callback a host implements to receive the chosen fetcher.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

public interface SelectContactFragment$OnSelectFetcherCallback {
    void onFetcherSelected(Contact contact);
}
