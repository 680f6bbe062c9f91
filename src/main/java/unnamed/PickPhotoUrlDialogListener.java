/*
 * Dismisses the photo source dialog, then hands the tapped item index to the handler so it
 * launches the matching picker.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.lib.common.hybrid.impl.PickPhotoUrlHandler;

public class PickPhotoUrlDialogListener implements DialogInterface.OnClickListener {
    final PickPhotoUrlHandler handler;

    public PickPhotoUrlDialogListener(PickPhotoUrlHandler handler_) {
        handler = handler_;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PickPhotoUrlHandler.launchPickerFrom(handler, which);
    }
}
