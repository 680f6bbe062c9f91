/*
 * Request callback of the QR code dialog; both outcomes hide the progress bar first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.result.QrCodeResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.widget.QrCodeDialog;

/**
 * Shows the fetched QR code image and its hint in the dialog.
 */
public class QrCodeCallback implements RequestCallback<QrCodeResult> {
    final QrCodeDialog dialog;

    public QrCodeCallback(QrCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(QrCodeResult result) {
        QrCodeDialog.getProgressBar(dialog).setVisibility(View.GONE);
        // The dialog decodes the code string from the result into a bitmap; on null the image view
        // keeps what it had, but the hint is still set.
        Bitmap bitmap = QrCodeDialog.decodeBitmap(dialog, result.getData().getQrCode());
        if (bitmap != null) {
            QrCodeDialog.getQrImage(dialog).setImageBitmap(bitmap);
        }
        QrCodeDialog.getHintText(dialog).setText(result.getData().getHint());
    }

    @Override
    public void onFailure(QrCodeResult result) {
        QrCodeDialog.getProgressBar(dialog).setVisibility(View.GONE);
        // On failure the image and hint stay unchanged and the result's message is shown as a
        // toast.
        PromptUtils.showToast(result.getMsg());
    }
}
