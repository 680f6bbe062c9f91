/*
 * Confirm button of StandardDialog, whose closing depends on the dialog's auto-dismiss setting.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

/**
 * Calls the caller's confirm listener, then closes the dialog unless auto-dismiss is off.
 */
public class StandardPositiveListener implements View.OnClickListener {
    final StandardDialog dialog;

    public StandardPositiveListener(StandardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (StandardDialog.getPositiveClickListener(dialog) != null) {
            StandardDialog.getPositiveClickListener(dialog).onClick(v);
        }
        // With auto-dismiss off, the dialog stays showing after the callback, and closing it is
        // left to other code.
        if (StandardDialog.isAutoDismissWhenConfirm(dialog)) {
            dialog.dismiss();
        }
    }
}
