package unnamed;

import android.content.DialogInterface;

import com.baidu.paysdk.ui.SelectPayActivity;

/** The balance/score choice closes only through its next button: the rest is paid by card. */
public class BalanceDialogDismissListener implements DialogInterface.OnDismissListener {
    final SelectPayActivity activity;

    public BalanceDialogDismissListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.bindCardPay();
    }
}
