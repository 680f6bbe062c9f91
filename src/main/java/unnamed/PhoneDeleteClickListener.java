/*
 * Each tap takes exactly one of three paths, checked in order: clearing the field, refusing with a
 * toast when contact access is missing, or launching the contact picker.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.baidu.transfer.TransferAccountActivity;
import com.baidu.wallet.core.permission.PermissionManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Icon beside the notify phone: while it shows the delete icon it clears the field, otherwise
 * (contacts icon) it opens the contact picker, answered as request 103 in onActivityResult.
 */
public class PhoneDeleteClickListener implements View.OnClickListener {
    final TransferAccountActivity activity;

    public PhoneDeleteClickListener(TransferAccountActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // isPendingConfirm decides which icon is showing; in that state the text is only emptied
        // and no permission is checked.
        if (TransferAccountActivity.isPendingConfirm(activity)) {
            TransferAccountActivity.getPhoneEdit(activity).setText("");
        } else if (!PermissionManager.checkCallingPermission(TransferAccountActivity.getActivityForClear(activity),
                Manifest.permission.READ_CONTACTS)) {
            // Without READ_CONTACTS the picker is never started; the user only sees the permission
            // tip string from resources.
            GlobalUtils.toast(TransferAccountActivity.getActivityForClear(activity),
                    ResUtils.getString(TransferAccountActivity.getActivityForClear(activity), "ebpay_permission_tips_read_contact"));
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Started from the activity returned by getActivityForClear, so that activity is the
            // one that receives the picked contact.
            TransferAccountActivity.getActivityForClear(activity).startActivityForResult(intent, 103);
        }
    }
}
