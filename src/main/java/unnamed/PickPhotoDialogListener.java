/*
 * Handles the two-item photo source dialog of a PickPhotoPage. Item 0 takes a new photo into the
 * page's raw image URI, but only when external storage is mounted. Item 1 picks a photo from the
 * gallery. The dialog is dismissed first for every choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Environment;

import com.baidu.lbs.bus.lib.common.base.PickPhotoPage;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class PickPhotoDialogListener implements DialogInterface.OnClickListener {
    final PickPhotoPage page;

    public PickPhotoDialogListener(PickPhotoPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                // Without mounted storage, only a toast is shown and no camera is started.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    this.page.doTakePhoto(PickPhotoPage.getRawImageUri(this.page));
                    return;
                } else {
                    PromptUtils.showToast("没有SD卡");
                    return;
                }
            case 1:
                this.page.doPickPhotoFromGallery();
                return;
            default:
                return;
        }
    }
}
