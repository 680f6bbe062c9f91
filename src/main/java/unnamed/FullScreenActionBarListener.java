/*
 * Any click on the view this is set on dismisses the given full-screen dialog; nothing else
 * changes.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.dialog.FullScreenDialog;

public class FullScreenActionBarListener implements View.OnClickListener {
    final FullScreenDialog dialog;

    public FullScreenActionBarListener(FullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
