/*
 * Saves a gallery image in the background. doInBackground takes the URL and the target path,
 * re-encodes the cached bitmap and writes it to the path. onPostExecute then reports the outcome.
 * A null result means failure; a non-null result is the saved path.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.utils.FileUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class SaveImageTask extends AsyncTask {
    final GalleryActivity activity;

    SaveImageTask(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return savePhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((String) result);
    }

    protected void showSaveResult(String result) {
        super.onPostExecute(result);
        PromptUtils.showLongToast(result == null ? this.activity.getString(R.string.photo_save_fail) : this.activity.getString(R.string.photo_save_success, new Object[]{result}));
        if (result != null) {
            // Only a successful save sends this broadcast, which asks the media scanner to index
            // the new file.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(result)));
            this.activity.sendBroadcast(intent);
        }
    }

    protected String savePhoto(String... params) {
        // Only an image still in the memory cache can be saved; nothing is downloaded here.
        Bitmap bitmap = ImageUtils.getBitmapFromMemCache(params[0]);
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A png target is encoded as PNG at quality 100; any other extension is encoded as
            // JPEG.
            bitmap.compress(FileUtils.getFileExtension(params[1]).equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, baos);
            if (FileUtils.store(new ByteArrayInputStream(baos.toByteArray()), params[1])) {
                return params[1];
            }
        }
        return null;
    }
}
