/*
 * Handles a binary HTTP download and shows its progress in the given dialog. onStart shows the
 * dialog and onProgress sets it to the percentage received. onSuccess passes the whole body and
 * the activity to WebUtils.runInBackground, then logs the size. A failure is only logged, and
 * onFinish dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.loopj.android.http.BinaryHttpResponseHandler;

import org.apache.http.Header;

// 文件下载回调
public final class ApkDownloadHandler extends BinaryHttpResponseHandler {
    final Activity activity;
    final ProgressDialog progressDialog;

    public ApkDownloadHandler(String[] contentTypes, Activity activity, ProgressDialog progressDialog) {
        super(contentTypes);

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.d("WebUtils", "onFailure arg0 " + statusCode);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        WebUtils.runInBackground(responseBody, activity);

        LogUtils.d("WebUtils", "onSuccess size " + responseBody.length);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);

        // The percentage is multiplied before dividing so integer division keeps precision: 512 of
        // 2048 bytes gives 100 * 512 / 2048 = 25.
        long progress = 100 * bytesWritten / totalSize;
        progressDialog.setProgress((int) progress);
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        try {
            // Any exception from dismiss is caught and printed, so onFinish itself does not throw.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
