/*
 * On save, copies the trimmed name, mobile and ID text into the page's contact, creating one if
 * there is none. It then validates the fields, hides the keyboard, and sends an edit or an add
 * request depending on the page's mode.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.AddPassengerPage;

/**
 * 联系人保存按钮事件。
 */
public class SavePassengerClickListener implements View.OnClickListener {
    final AddPassengerPage page;

    public SavePassengerClickListener(AddPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (AddPassengerPage.getContact(page) == null) {
            AddPassengerPage.setContact(page, new Contact());
        }

        // The fields are written before validation, so the contact holds the new text even when a
        // check fails.
        AddPassengerPage.getContact(page).setName(AddPassengerPage.getNameEdit(page).getText().toString().trim());
        AddPassengerPage.getContact(page).setPhone(AddPassengerPage.getMobileEdit(page).getText().toString().trim());
        AddPassengerPage.getContact(page).setIds(AddPassengerPage.getIdEdit(page).getText().toString().trim());

        // && stops at the first failure: name is checked first, then ID, then mobile. The mobile
        // check is skipped entirely when isCheckEnabled is true.
        boolean isValid = AddPassengerPage.validateName(page, true) && AddPassengerPage.validateId(page, true) &&
                (AddPassengerPage.isCheckEnabled(page) || AddPassengerPage.validateMobile(page, true));
        if (isValid) {
            InputMethodUtils.hideKeyboard(AddPassengerPage.getNameEdit(page));
            if (AddPassengerPage.isEditMode(page)) {
                AddPassengerPage.sendEditRequest(page);

            } else {
                AddPassengerPage.sendAddRequest(page);
            }
        }
    }
}
