/*
 * Handles the passenger list response: on success the caller first receives a
 * USER_GET_PASSENGER_LIST check with the whole result, then the module's cached list is replaced
 * by the contact list from the result; on failure only the error number is forwarded and the cache
 * is kept.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.modules.user.UserModule;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 乘客联系人列表的响应回调<br/>
 */
public class PassengerListRequestCallback implements RequestCallback {

    final UserModule module;

    final OnMessageResponseCallback callback;

    public PassengerListRequestCallback(UserModule module, OnMessageResponseCallback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onFailure(BaseResult result) {

        onPassengerListFailure((ContactListResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {

        onPassengerListReceived((ContactListResult) result);
    }

    public void onPassengerListReceived(ContactListResult result) {

        if (callback != null) {

            callback.onMessageResponseCheck(
                    UIAsyncMessageID.USER_GET_PASSENGER_LIST,
                    result);
        }

        // Runs after the callback, so code in the callback still sees the previous cached list;
        // the cache is set even when no callback is given.
        UserModule.setPassengers(module, result.getData().getContactList());
    }

    public void onPassengerListFailure(ContactListResult result) {

        if (callback != null) {

            callback.onResponseFail(result.errno);
        }
    }

}
