/*
 * Handles the server response to adding a passenger. On success it copies the server-assigned id,
 * gender and type onto the caller's Contact, appends that same object to the module's passenger
 * list when one exists, hands it to the caller and broadcasts USER_PASSENGER_ADDED. On failure it
 * only forwards the error number. Both RequestCallback entry points cast the generic result to
 * ContactResult.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactResult;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.user.UserModule;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 新增乘车人的响应回调<br/>
 */
public class AddPassengerRequestCallback implements RequestCallback {

    final UserModule module;

    final Contact contact;

    final OnMessageResponseCallback callback;

    public AddPassengerRequestCallback(UserModule module, Contact contact, OnMessageResponseCallback callback) {
        this.module = module;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public void onFailure(BaseResult result) {

        // The cast expects a ContactResult; any other result type throws ClassCastException here.
        onAddPassengerFailure((ContactResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {

        onAddPassengerSuccess((ContactResult) result);
    }

    public void onAddPassengerSuccess(ContactResult result) {

        Contact newContact = result.getData();
        // The caller's object, not newContact, is updated and kept, so references the caller
        // already holds see the new id.
        contact.setPassengerId(newContact.getPassengerId());
        contact.setGender(newContact.getGender());
        contact.setType(newContact.getType());

        // The list is touched only when the module holds one; the callback and broadcast still run
        // when it does not.
        if (UserModule.getPassengers(module) != null) {

            UserModule.getPassengers(module).add(contact);
        }

        if (callback != null) {

            callback.onResponseSuccess(contact);
        }

        BroadcastManager.getInstance().sendBroadcast(BroadcastID.USER_PASSENGER_ADDED, contact);
    }

    public void onAddPassengerFailure(ContactResult result) {

        if (callback != null) {

            callback.onResponseFail(result.errno);
        }
    }

}
