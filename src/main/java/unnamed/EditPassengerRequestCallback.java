/*
 * Handles the edit-passenger response: on success it finds the cached passenger equal to the
 * edited contact and copies the edits into it, then passes the edited contact to the caller and
 * broadcasts USER_PASSENGER_EDITED; failures forward only the error number.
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
 * 编辑乘车人的响应回调<br/>
 */
public class EditPassengerRequestCallback implements RequestCallback<BaseResult> {

    final UserModule module;

    final Contact contact;

    final OnMessageResponseCallback callback;

    public EditPassengerRequestCallback(UserModule module, Contact contact, OnMessageResponseCallback callback) {
        this.module = module;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResult result) {

        if (UserModule.getPassengers(module) != null) {

            // Inside the loop, contact is the cached element and this.contact the edited copy; the
            // cached object is updated in place so other holders of it see the change.
            for (Contact contact : UserModule.getPassengers(module)) {

                if (contact.equals(this.contact)) {

                    contact.editBy(this.contact);
                    // Only the first equal element is updated.
                    break;
                }
            }
        }

        if (callback != null) {

            callback.onResponseSuccess(contact);
        }

        BroadcastManager.getInstance().sendBroadcast(BroadcastID.USER_PASSENGER_EDITED, contact);
    }

    @Override
    public void onFailure(BaseResult result) {

        if (callback != null) {

            callback.onResponseFail(result.errno);
        }
    }

}
