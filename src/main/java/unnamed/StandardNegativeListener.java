package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

/**
 * Calls the caller's cancel listener, then closes the dialog.
 */
public class StandardNegativeListener implements View.OnClickListener {
    final StandardDialog dialog;

    public StandardNegativeListener(StandardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed, and the dialog still closes.
        if (StandardDialog.getNegativeClickListener(dialog) != null) {
            StandardDialog.getNegativeClickListener(dialog).onClick(v);
        }
        // Dismiss comes after the callback, so the listener runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
