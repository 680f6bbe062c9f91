/*
 * Checks the new name typed into the rename dialog and, if it passes, sends the rename request for
 * the selected card. An empty name, or one longer than 8 characters, is rejected in place with a
 * red tip and the dialog stays open. With no selected card, dialog 6 closes and no request is
 * sent. Otherwise a progress dialog appears, a RenameBusCardBean with id 57357 is fetched and run,
 * and BusCardRenameCallback handles the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.nfc.beans.NfcBeanFactory;
import com.baidu.nfc.beans.RenameBusCardBean;
import com.baidu.wallet.base.widget.EditTextDialog;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class BusCardRenameConfirmListener implements View.OnClickListener {
    final MyBusCardActivity activity;
    final EditTextDialog dialog;

    public BusCardRenameConfirmListener(MyBusCardActivity myBusCardActivity, EditTextDialog editTextDialog) {
        this.activity = myBusCardActivity;
        this.dialog = editTextDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.dialog.getText())) {
            this.dialog.setTipsText(ResUtils.getString(this.activity.getActivity(), "wallet_nfc_buscard_cardlists_modify_card_error_empty_tips"));
            this.dialog.setTextColor(ResUtils.getColor(this.activity.getActivity(), "wallet_nfc_text_red_color"));
        } else if (this.dialog.getText().length() > 8) {
            this.dialog.setTipsText(ResUtils.getString(this.activity.getActivity(), "wallet_nfc_buscard_cardlists_modify_card_error_tips"));
            this.dialog.setTextColor(ResUtils.getColor(this.activity.getActivity(), "wallet_nfc_text_red_color"));
        } else if (MyBusCardActivity.getSelectedCard(this.activity) == null) {
            GlobalUtils.safeDismissDialog(this.activity, 6);
        } else {
            GlobalUtils.safeShowDialog(this.activity, -1, "");
            RenameBusCardBean bean = (RenameBusCardBean) NfcBeanFactory.getInstance().getBean(this.activity.getActivity(), 57357, "MyBusCardActivity");
            bean.setParams(MyBusCardActivity.getSelectedCard(this.activity).id, this.dialog.getText());
            // The callback holds this listener so that it can reach the activity and the dialog
            // when the reply arrives.
            bean.setResponseCallback(new BusCardRenameCallback(this));
            bean.execBean();
        }
    }
}
