/*
 * Shows a fixed 250 x 276 dp dialog that requests a QR code image for the given content through
 * OrderApi as soon as it is constructed, with the progress bar visible during the request. The
 * response goes to a QrCodeCallback built with this dialog. The static accessors expose the image
 * view, hint text, progress bar and the base64 decoder to any holder of the dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.QrCodeCallback;

public class QrCodeDialog extends BusBaseDialog{
    private String qrContent;
    private ImageView qrImage;
    private TextView hintText;
    private ProgressBar progressBar;

    public static Bitmap decodeBitmap(QrCodeDialog dialog, String data) {
        return dialog.decodeBitmap(data);
    }

    public static ProgressBar getProgressBar(QrCodeDialog dialog) {
        return dialog.progressBar;
    }

    public static ImageView getQrImage(QrCodeDialog dialog) {
        return dialog.qrImage;
    }

    public static TextView getHintText(QrCodeDialog dialog) {
        return dialog.hintText;
    }

    public QrCodeDialog(Context context, String qrContent) {
        super(context, R.layout.bus_dialog_qr_code, DisplayUtils.dp2px(250), DisplayUtils.dp2px(276));
        this.qrContent = qrContent;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        qrImage = (ImageView) findViewById(R.id.iv_dialog_qr_code);
        hintText = (TextView) findViewById(R.id.tv_qr_code_hint);
        progressBar = (ProgressBar) findViewById(R.id.pb_dialog_qr_code);
        // The request starts during construction, before the caller has shown the dialog.
        loadQrCode();
    }

    private void loadQrCode() {
        progressBar.setVisibility(View.VISIBLE);
        OrderApi.
                getQrCode(qrContent).
                get(new QrCodeCallback(this));
    }

    /**
     * Decodes the base64 text with default flags into bytes, then into a Bitmap. Any Throwable,
     * such as malformed base64, is caught: a toast asks the user to reopen, the dialog is
     * dismissed, and a failure inside dismiss is swallowed too. BitmapFactory returns null for
     * bytes that are not an image, so callers get null both on failure and for undecodable data.
     */
    private Bitmap decodeBitmap(String data) {
        Bitmap bitmap = null;
        try {
            byte[] buffer = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        } catch (Throwable e) {
            e.printStackTrace();

            PromptUtils.showToast("解析二维码失败，请重新打开！");
            try {
                dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return bitmap;
    }
}
