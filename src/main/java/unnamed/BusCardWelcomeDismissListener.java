/*
 * Closes the welcome screen's dialog with id 241 when the bound view is clicked, going through
 * GlobalUtils.safeDismissDialog instead of keeping a reference to the dialog.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BusCardWelcomeDismissListener implements View.OnClickListener {
    final BusCardWelcomeActivity activity;

    public BusCardWelcomeDismissListener(BusCardWelcomeActivity busCardWelcomeActivity) {
        this.activity = busCardWelcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 241);
    }
}
