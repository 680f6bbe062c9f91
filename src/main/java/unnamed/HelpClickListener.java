package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

/**
 * "Go to help" on the unsupported-card dialog (241): the dialog closes and the NFC help page opens
 * as from the help link of the page.
 */
public class HelpClickListener implements View.OnClickListener {
    final BusCardWelcomeActivity activity;

    public HelpClickListener(BusCardWelcomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 241);
        new BusCardWelcomeHelpClickListener(activity).onClick(v);
    }
}
