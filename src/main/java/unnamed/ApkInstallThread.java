/*
 * Writes the downloaded APK bytes to a file in the public Downloads directory. It then asks the
 * system to open that file as a package archive through an ACTION_VIEW intent, all on this thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.utils.IoUtils;

import java.io.File;

public final class ApkInstallThread extends Thread {
    final byte[] apkBytes;
    final Activity activity;

    public ApkInstallThread(byte[] apkBytes, Activity activity) {
        this.apkBytes = apkBytes;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The file name includes BusAppContext.getAppVersionTime(), so runs with the same value
        // write to the same path.
        final String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + "/upgrade_from_" + BusAppContext.getAppVersionTime() + ".apk";

        IoUtils.bytes2File(fileName, apkBytes);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
