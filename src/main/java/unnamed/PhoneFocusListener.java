/*
 * Ties the phone input's cursor visibility to its focus, and on gaining focus switches the
 * contacts button to the delete icon, setting the fragment's clear flag, when that flag is not
 * already set and the text is not all digits.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.ResUtils;

public class PhoneFocusListener implements View.OnFocusChangeListener {
    final TrafficFragment fragment;

    public PhoneFocusListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        TrafficFragment.getPhoneInput(this.fragment).setCursorVisible(hasFocus);
        // TextUtils.isDigitsOnly is true for an empty string, so an empty field keeps the contacts
        // icon, while text with spaces counts as non-digits and gets the delete icon.
        if (hasFocus && !TrafficFragment.isShowClearIcon(this.fragment) && !TextUtils.isDigitsOnly(TrafficFragment.getPhoneInput(this.fragment).getText().toString()) && TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            TrafficFragment.setShowClearIcon(this.fragment, true);
            TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_delete"));
        }
    }
}
