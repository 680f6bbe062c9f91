/*
 * Shows the input cursor only while the phone input has focus. When focus is gained, it may switch
 * the contact button to a delete icon.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.core.utils.ResUtils;

public class InputFocusListener implements View.OnFocusChangeListener {
    
    final ChargeFragment fragment;
    
    public InputFocusListener(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passing hasFocus directly hides the cursor again when focus is lost.
        ChargeFragment.getMobileInput(fragment).setCursorVisible(hasFocus);
        
        if (hasFocus) {
            // 显示删除按钮
            if (!ChargeFragment.isDeleteIconShown(fragment)) {
                
                // The swap needs text containing a non-digit and a selected contact. isDigitsOnly
                // is true for empty text, so an empty field never swaps. Setting the flag makes a
                // later focus skip this block.
                if (!TextUtils.isDigitsOnly((ChargeFragment.getMobileInput(fragment)).getText().toString())
                        && !(null == ChargeFragment.getSelectedContact(fragment))) {
                    ChargeFragment.setDeleteIconShown(fragment, true);
                    ChargeFragment.getContactButton(fragment).setImageResource(
                            ResUtils.drawable(ChargeFragment.getFocusIconContext(fragment), "wallet_base_delete"));
                }
            }
        }
    }
}
