/*
 * Handles a click by setting the text field from BankCardInfoView.a to an empty string, which
 * clears whatever card input it holds.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.widget.BankCardInfoView;

public class ClearBankCardInputClickListener implements View.OnClickListener {

    final BankCardInfoView view;

    public ClearBankCardInputClickListener(BankCardInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BankCardInfoView.a(view).setText("");
    }
}
