/*
 * Close button of StandardDialog. A tap only calls dismiss; none of the caller's positive,
 * negative or item listeners is read here.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;


public class StandardCloseListener implements View.OnClickListener {
    final StandardDialog dialog;

    public StandardCloseListener(StandardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
