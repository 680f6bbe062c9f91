/*
 * Finishes setting up add-order data once the contact list arrives. Passengers are merged with the
 * returned contacts, a fetcher is picked from the selected passengers, and the ticket count and
 * pay price are recomputed. The data is then broadcast under the bus or intercity cache-init ID.
 * On failure the merge and fetcher steps are skipped, but the count, price and broadcast still
 * happen, so listeners get the init broadcast either way.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class ContactListCallback extends OnMessageResponseCallback {
    final AddOrderModule module;
    final List passengers;
    final Contact contact;
    final boolean useFetcherPhone;
    final String fetcherPhone;
    final boolean isBusOrder;

    public ContactListCallback(AddOrderModule module_, List passengers_, Contact contact_,
                               boolean useFetcherPhone_, String fetcherPhone_, boolean isBusOrder_) {
        module = module_;
        passengers = passengers_;
        contact = contact_;
        useFetcherPhone = useFetcherPhone_;
        fetcherPhone = fetcherPhone_;
        isBusOrder = isBusOrder_;
    }

    @Override
    public void onResponseSuccess(Object data) {
        handleContactList((ContactListResult) data);
    }

    public void handleContactList(ContactListResult result) {
        ArrayList<Contact> contactList = result.getData().getContactList();
        AddOrderModule.mergeSelectedPassengers(
                module, passengers, contactList);
        // Must run after the merge, because it reads the selected-passenger list that the merge
        // may have changed.
        AddOrderModule.selectFetcher(module, contact,
                module.mAddOrderData.getSelectedPassengerList());
        AddOrderModule.updateTicketCount(module);
        module.resetPayPrice();
        // When useFetcherPhone is false, the stored fetcherPhone overwrites the data's fetcher
        // phone after selection. When it is true, the phone stays as the earlier steps left it.
        if (!useFetcherPhone) {
            module.mAddOrderData.setFetcherPhone(fetcherPhone);
        }
        // isBusOrder chooses only the broadcast ID; both branches send the same
        // module.mAddOrderData payload.
        if (isBusOrder) {
            BroadcastManager.getInstance().sendBroadcast(
                    BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
                    module.mAddOrderData);
        } else {
            BroadcastManager.getInstance().sendBroadcast(
                    BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                    module.mAddOrderData);
        }
    }

    @Override
    public void onResponseFail(int errNo) {
        AddOrderModule.updateTicketCount(module);
        module.resetPayPrice();
        if (isBusOrder) {
            BroadcastManager.getInstance().sendBroadcast(
                    BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
                    module.mAddOrderData);
        } else {
            BroadcastManager.getInstance().sendBroadcast(
                    BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                    module.mAddOrderData);
        }
    }
}
