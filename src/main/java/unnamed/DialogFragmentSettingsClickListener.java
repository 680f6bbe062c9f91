/*
 * Click handler that dismisses through DialogFragment.h with the constant 3851 and then opens the
 * system settings screen with request code 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DialogFragmentSettingsClickListener implements View.OnClickListener {
    final DialogFragment fragment;

    public DialogFragmentSettingsClickListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }
    
    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(DialogFragment.h(fragment), 3851);
        try {
            // Any failure to start the settings activity, such as no activity handling the action,
            // is swallowed, so the click never throws.
            Intent intent = new Intent("android.settings.SETTINGS");
            fragment.startActivityForResult(intent, 0);
        } catch (Exception exception) {
        }
    }
}
