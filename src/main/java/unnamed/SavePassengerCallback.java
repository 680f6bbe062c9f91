/*
 * Handles the success reply of a save request. It copies the passenger id from the reply into the
 * page's contact, then returns that contact to the calling activity under "contact" with RESULT_OK
 * and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.plugin.passenger.page.AddPassengerPage;

/**
 * 保存乘客回调。
 */
public class SavePassengerCallback extends OnMessageResponseCallback {
    final AddPassengerPage page;

    public SavePassengerCallback(AddPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onResponseSuccess(Object data) {
        handleSavedPassenger((Contact) data);
    }

    public void handleSavedPassenger(Contact targetContact) {
        // Nothing happens if the page is no longer added, so the activity is not touched after the
        // page is detached.
        if (page.isAdded()) {
            // Only the passenger id comes from the reply. The other fields keep the values already
            // held by the page's contact.
            AddPassengerPage.getContact(page).setPassengerId(targetContact.getPassengerId());
            Intent intent = page.getActivity().getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("contact", AddPassengerPage.getContact(page));
            intent.putExtras(bundle);
            page.getActivity().setResult(Activity.RESULT_OK, intent);
            LogUtils.e(AddPassengerPage.getLogTag(page), AddPassengerPage.getContact(page).toString());
            page.getActivity().finish();
        }
    }

    @Override
    public void onResponseFail(int errorCode) {

    }
}
