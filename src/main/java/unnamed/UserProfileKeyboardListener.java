/*
 * When the keyboard opens on the profile page, moves the cursor to the end of the slogan or
 * occupation field, whichever has focus and holds text. Closing does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.page.UserProfilePage;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils.OnKeyboardEventListener;

/**
 * 输入法关闭、弹出回调
 */
public class UserProfileKeyboardListener implements
        OnKeyboardEventListener {

    final UserProfilePage page;

    public UserProfileKeyboardListener(UserProfilePage aPage) {
        page = aPage;
    }

    @Override
    public void onSoftKeyboardOpened() {
        if (UserProfilePage.getSloganEdit(page).isFocused() && !TextUtils.isEmpty(UserProfilePage.getSloganEdit(page).getText())) {
            // A selection at the text length puts the caret after the last character; e.g.
            // "teacher", of length 7, puts it at 7.
            UserProfilePage.getSloganEdit(page).setSelection(UserProfilePage.getSloganEdit(page).getText().length());
        }
        if (UserProfilePage.getOccupationEdit(page).isFocused() && !TextUtils.isEmpty(UserProfilePage.getOccupationEdit(page).getText())) {
            UserProfilePage.getOccupationEdit(page).setSelection(UserProfilePage.getOccupationEdit(page).getText().length());
        }
    }

    @Override
    public void onSoftKeyboardClosed() {

    }
}
