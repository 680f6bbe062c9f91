/*
 * Click handler that dismisses the wrapped BaseTipDialog, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.base.widget.BaseTipDialog;

public class DialogDismissClickListener implements View.OnClickListener {
    final BaseTipDialog dialog;

    public DialogDismissClickListener(BaseTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
