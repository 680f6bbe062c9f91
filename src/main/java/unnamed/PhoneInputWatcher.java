/*
 * Reacts to edits in the fragment's phone input by keeping the fragment's phone builder in step
 * with the field text and driving the contacts or delete icon, the history list, number checks and
 * the charge button. afterTextChanged does nothing when the builder and the new text match once
 * spaces are removed, so edits that only add or drop spaces are skipped. Otherwise it takes one of
 * two paths, depending on whether the text equals the fragment's formatted phone value. Both paths
 * validate the spaceless number at exactly 13 characters, spaces included, and schedule a reset
 * for any other length. onTextChanged refreshes the phone adapter on each edit, before
 * afterTextChanged runs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.traffic.beans.sdk.BaiduTraffic;
import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.contacts.PhoneContactsMananger;

public class PhoneInputWatcher implements TextWatcher {
    final TrafficFragment fragment;

    public PhoneInputWatcher(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            LogUtil.d(TrafficFragment.getLogTag(), "afterTextChanged. s = " + s.toString());
            String inputText;
            // Both sides lose their spaces before comparing, so a builder of "12 3" and new text
            // "123" count as the same and nothing below runs.
            if (!TrafficFragment.getPhoneBuilder(this.fragment).toString().replace(" ", "").equals(s.toString().replace(" ", ""))) {
                // This path covers text equal to the formatted value the fragment stored. Unlike
                // the other path, it keeps that value, leaves the operator and host texts alone,
                // and never queries phone info.
                if (s.toString().equals(TrafficFragment.getFormattedPhone(this.fragment))) {
                    // The builder is replaced with the field's current text, spaces kept, so every
                    // length check below counts spaces.
                    TrafficFragment.getPhoneBuilder(this.fragment).delete(0, TrafficFragment.getPhoneBuilder(this.fragment).length());
                    TrafficFragment.getPhoneBuilder(this.fragment).append(TrafficFragment.getPhoneInput(this.fragment).getText().toString());
                    // Non-empty text shows the delete icon and hides the history list; empty text
                    // restores the contacts icon and shows history. The flag checks skip setting
                    // an image that is already shown.
                    if (TrafficFragment.getPhoneBuilder(this.fragment).length() > 0) {
                        if (!TrafficFragment.isShowClearIcon(this.fragment)) {
                            TrafficFragment.setShowClearIcon(this.fragment, true);
                            TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_delete"));
                        }
                        this.fragment.displayHistoryList(false);
                    } else {
                        if (TrafficFragment.isShowClearIcon(this.fragment)) {
                            TrafficFragment.setShowClearIcon(this.fragment, false);
                            TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_contacts_icon"));
                        }
                        this.fragment.displayHistoryList(true);
                    }
                    // The length is measured on the spaced builder text, not on the digits alone.
                    if (TrafficFragment.getPhoneBuilder(this.fragment).length() == 13) {
                        LogUtil.d(TrafficFragment.getLogTag(), "afterTextChanged. mobile = " + TrafficFragment.getPhoneBuilder(this.fragment));
                        inputText = TrafficFragment.getPhoneInput(this.fragment).getText().toString();
                        inputText = inputText.replace(" ", "");
                        // An invalid number shows the number error, clears the face list and
                        // disables charging. A valid one clears the dialog message, restores the
                        // contacts icon and hides the cursor and keyboard.
                        if (!BaiduTraffic.getInstance().isValidPhone(inputText)) {
                            TrafficFragment.showNumberErrorFor(this.fragment, false);
                            TrafficFragment.renderFaceListOf(this.fragment, null, "");
                            TrafficFragment.getChargeButton(this.fragment).setEnabled(false);
                        } else {
                        	TrafficFragment.setDialogMessage(this.fragment, "");
                            if (TrafficFragment.isShowClearIcon(this.fragment)) {
                                TrafficFragment.setShowClearIcon(this.fragment, false);
                                TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_contacts_icon"));
                            }
                            TrafficFragment.getPhoneInput(this.fragment).setCursorVisible(false);
                            GlobalUtils.hideKeyboard(TrafficFragment.getAfterChangeActivity(this.fragment).getActivity());
                        }
                        // The fixed-phone lookup is skipped when the spaced number is already in
                        // the history list or equals the fragment's phone number; both are
                        // compared in the spaced form the builder holds.
                        if (!TrafficFragment.getHistoryList(this.fragment).contains(TrafficFragment.getPhoneBuilder(this.fragment).toString()) && !TrafficFragment.getPhoneBuilder(this.fragment).toString().equals(TrafficFragment.getPhoneNumber(this.fragment))) {
                            PhoneContactsMananger.getInstance(TrafficFragment.getAfterChangeActivity(this.fragment).getApplicationContext()).loadFixPhoneList(TrafficFragment.getPhoneBuilder(this.fragment).toString(), 1);
                        }
                    } else {
                        // Any length other than 13 lands here; runResetInput is called only while
                        // isResetPending reports false.
                        if (!TrafficFragment.isResetPending(this.fragment)) {
                            TrafficFragment.runResetInput(this.fragment);
                        }
                        if (TrafficFragment.getChargeButton(this.fragment).isEnabled()) {
                            TrafficFragment.getChargeButton(this.fragment).setEnabled(false);
                        }
                    }
                } else {
                    // Clearing the formatted value means a later edit that happens to equal the
                    // old value goes through this path.
                    TrafficFragment.setFormattedPhone(this.fragment, "");
                    // The builder still holds the previous text at this point, so this catches a
                    // drop from a full 13 characters to fewer and clears the operator, host and
                    // face list left from the full number. It must run before the builder is
                    // refreshed below.
                    if (TrafficFragment.getPhoneBuilder(this.fragment).length() == 13 && s.length() < 13) {
                        TrafficFragment.getOperatorText(this.fragment).setText("");
                        TrafficFragment.getHostText(this.fragment).setText("");
                        TrafficFragment.renderFaceListOf(this.fragment, null, "");
                    }
                    TrafficFragment.getPhoneBuilder(this.fragment).delete(0, TrafficFragment.getPhoneBuilder(this.fragment).length());
                    TrafficFragment.getPhoneBuilder(this.fragment).append(TrafficFragment.getPhoneInput(this.fragment).getText().toString());
                    if (TrafficFragment.getPhoneBuilder(this.fragment).length() > 0) {
                        if (!TrafficFragment.isShowClearIcon(this.fragment)) {
                            TrafficFragment.setShowClearIcon(this.fragment, true);
                            TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_delete"));
                        }
                        this.fragment.displayHistoryList(false);
                    } else {
                        if (TrafficFragment.isShowClearIcon(this.fragment)) {
                            TrafficFragment.setShowClearIcon(this.fragment, false);
                            TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_contacts_icon"));
                        }
                        this.fragment.displayHistoryList(true);
                    }
                    // The length check and validation run only when fixSelectText returns
                    // non-null; otherwise this path applies just the icon and history updates
                    // above.
                    if (TrafficFragment.fixSelectText(this.fragment) != null) {
                        if (TrafficFragment.getPhoneBuilder(this.fragment).length() == 13) {
                            LogUtil.d(TrafficFragment.getLogTag(), "afterTextChanged. mobile = " + TrafficFragment.getPhoneBuilder(this.fragment));
                            inputText = TrafficFragment.getPhoneInput(this.fragment).getText().toString();
                            inputText = inputText.replace(" ", "");
                            if (!BaiduTraffic.getInstance().isValidPhone(inputText)) {
                                TrafficFragment.showNumberErrorFor(this.fragment, false);
                                TrafficFragment.renderFaceListOf(this.fragment, null, "");
                                TrafficFragment.getChargeButton(this.fragment).setEnabled(false);
                            } else {
                            	TrafficFragment.setHintText(this.fragment, "");
                                if (TrafficFragment.isShowClearIcon(this.fragment)) {
                                    TrafficFragment.setShowClearIcon(this.fragment, false);
                                    TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_contacts_icon"));
                                }
                                // Unlike the other path, a valid number here triggers
                                // queryPhoneInfoFor with the spaceless text before the keyboard is
                                // hidden.
                                TrafficFragment.queryPhoneInfoFor(this.fragment, inputText);
                                TrafficFragment.getPhoneInput(this.fragment).setCursorVisible(false);
                                GlobalUtils.hideKeyboard(TrafficFragment.getAfterChangeActivity(this.fragment).getActivity());
                            }
                            if (!TrafficFragment.getHistoryList(this.fragment).contains(TrafficFragment.getPhoneBuilder(this.fragment).toString()) && !TrafficFragment.getPhoneBuilder(this.fragment).toString().equals(TrafficFragment.getPhoneNumber(this.fragment))) {
                                PhoneContactsMananger.getInstance(TrafficFragment.getAfterChangeActivity(this.fragment).getApplicationContext()).loadFixPhoneList(TrafficFragment.getPhoneBuilder(this.fragment).toString(), 1);
                            }
                        } else {
                            if (!TrafficFragment.isResetPending(this.fragment)) {
                                TrafficFragment.runResetInput(this.fragment);
                            }
                            if (TrafficFragment.getChargeButton(this.fragment).isEnabled()) {
                                TrafficFragment.getChargeButton(this.fragment).setEnabled(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs, and only while the fragment has a host activity.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            LogUtil.d(TrafficFragment.getLogTag(), "beforeTextChanged. s = " + s.toString());
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d(TrafficFragment.getLogTag(), "onTextChanged. s = " + s.toString());
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            // The phone adapter is notified on each text change while the host activity exists,
            // ahead of the afterTextChanged logic.
            TrafficFragment.getPhoneAdapter(this.fragment).notifyDataSetChanged();
        }
    }
}
