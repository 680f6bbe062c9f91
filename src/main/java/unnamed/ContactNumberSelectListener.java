package unnamed;

import android.text.Selection;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Number picked from a contact with several numbers (dialog 17): a valid mobile number fills the
 * payee field and is queried, as the single-number case in onActivityResult does.
 */
public class ContactNumberSelectListener implements AdapterView.OnItemClickListener {
    final TransferHomePageActivity activity;

    public ContactNumberSelectListener(TransferHomePageActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Index 0 holds the contact's name, as in onActivityResult.
        if (position > 0 && position < TransferHomePageActivity.getContacts(activity).size()) {
            GlobalUtils.safeDismissDialog(TransferHomePageActivity.getHostActivity(activity), 17);
            String phoneNo = ((String) TransferHomePageActivity.getContacts(activity).get(position)).replace(" ", "");
            if (CheckUtils.isMobileAvailable(phoneNo)) {
                TransferHomePageActivity.getPayeeAccountInput(activity).setText(phoneNo);
                Selection.setSelection(TransferHomePageActivity.getPayeeAccountInput(activity).getEditableText(), phoneNo.length());
                TransferHomePageActivity.queryPayee(activity, phoneNo);
            } else {
                GlobalUtils.toast(TransferHomePageActivity.getHostActivity(activity),
                        ResUtils.getString(TransferHomePageActivity.getHostActivity(activity), "wallet_select_correct_phonenumber"));
            }
        }
    }
}
