/*
 * Click listener for the confirm button of a StandardDialogV2.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialogV2;

/**
 * Calls the caller's confirm listener, then closes the dialog unless auto-dismiss is off.
 */
public class PositiveButtonClickListener implements View.OnClickListener {
    final StandardDialogV2 dialog;

    public PositiveButtonClickListener(StandardDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null confirm listener is allowed; the dialog can still close.
        if (StandardDialogV2.getPositiveClickListener(dialog) != null) {
            StandardDialogV2.getPositiveClickListener(dialog).onClick(v);
        }
        // Dismissal comes after the caller's listener, so that listener runs while the dialog
        // still shows; with auto-dismiss off the caller must close it.
        if (StandardDialogV2.isAutoDismissWhenConfirm(dialog)) {
            dialog.dismiss();
        }
    }
}
