/*
 * Handles the delete-passenger response: on success it removes the contact from the module's
 * cached passenger list when there is one, hands the same contact to the caller and broadcasts
 * USER_PASSENGER_DELETED; on failure the caller only receives the result's error number.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.user.UserModule;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 删除乘客信息的响应回调<br/>
 */
public class DeletePassengerRequestCallback implements RequestCallback<BaseResult> {

    final UserModule module;

    final Contact contact;

    final OnMessageResponseCallback callback;

    public DeletePassengerRequestCallback(UserModule module, Contact contact, OnMessageResponseCallback callback) {
        this.module = module;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResult result) {

        if (UserModule.getPassengers(module) != null) {

            // Removal goes through Contact.equals, so the element removed is the first one equal
            // to this contact, which need not be the same object.
            UserModule.getPassengers(module).remove(contact);
        }

        if (callback != null) {

            callback.onResponseSuccess(contact);
        }

        BroadcastManager.getInstance().sendBroadcast(BroadcastID.USER_PASSENGER_DELETED, contact);
    }

    @Override
    public void onFailure(BaseResult result) {

        if (callback != null) {

            callback.onResponseFail(result.errno);
        }
    }

}
