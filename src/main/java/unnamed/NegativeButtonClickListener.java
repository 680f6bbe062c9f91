/*
 * Click handler for the dialog's negative button.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialogV2;

/**
 * Calls the caller's cancel listener, then closes the dialog.
 */
public class NegativeButtonClickListener implements View.OnClickListener {
    final StandardDialogV2 dialog;

    public NegativeButtonClickListener(StandardDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional. Without one, the tap only closes the dialog.
        if (StandardDialogV2.getNegativeClickListener(dialog) != null) {
            StandardDialogV2.getNegativeClickListener(dialog).onClick(v);
        }
        // Dismissal comes after the callback, so the callback runs while the dialog is still open.
        dialog.dismiss();
    }
}
