/*
 * Handles the success reply of an add-passenger message. While the page is still added, it puts
 * the page's contact into the hosting activity's intent under "contact", sets RESULT_OK and
 * finishes the activity, so the caller receives the passenger.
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
 * 添加乘客回调。
 */
public class AddPassengerResultCallback extends OnMessageResponseCallback {
    final AddPassengerPage page;

    public AddPassengerResultCallback(AddPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onResponseSuccess(Object data) {
        handleAddedPassenger((Contact) data);
    }

    public void handleAddedPassenger(Contact targetContact) {
        // When the page is no longer added, nothing is done, so the activity is not touched after
        // the page is detached.
        if (page.isAdded()) {
            Intent intent = page.getActivity().getIntent();
            Bundle bundle = new Bundle();
            // The contact sent back is the one held by the page, not the reply's data argument.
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
