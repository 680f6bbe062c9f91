/*
 * Handles the gallery's top-bar buttons. The back button closes the activity. The save button
 * builds a file path for the current page's image and starts SaveImageTask unless a file already
 * exists at that path. Files go to a folder named after the app on external storage.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.utils.FileUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

import java.io.File;

public class SaveImageClickListener implements View.OnClickListener {
    final GalleryActivity activity;

    public SaveImageClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gallery_top_left_btn) {
            activity.finish();
        } else if (id == R.id.iv_gallery_save) {
            // The current page index must fall inside the URL list; otherwise the save fails at
            // once with a toast.
            if (GalleryActivity.getPageIndex(activity) >= 0 && GalleryActivity.getPageIndex(activity) < GalleryActivity.getUrls(activity).size()) {
                String photoURL = (String) GalleryActivity.getUrls(activity).get(GalleryActivity.getPageIndex(activity));
                // The file name is the text after the last slash, so a URL ending in a slash
                // yields an empty name.
                String photoName = photoURL.substring(photoURL.lastIndexOf("/") + 1, photoURL.length());
                if (StringUtils.isEmpty(photoName)) {
                    String type = FileUtils.getFileExtension(photoURL);
                    if (StringUtils.isEmpty(type)) {
                        type = "jpg";
                    }
                    // An empty name falls back to a timestamp plus the URL's extension, or jpg
                    // when the URL has none.
                    photoName = TimeUtil.formatTime(System.currentTimeMillis(), TimeUtil.DateFormat.YYYYMMDDHHMMSS) + "." + type;
                }
                String filePath = Environment.getExternalStorageDirectory() + File.separator + activity.getResources().getString(R.string.app_name) + File.separator + photoName;
                if (FileUtils.exists(filePath)) {
                    PromptUtils.showToast("图片已经保存");
                } else {
                    new SaveImageTask(activity).execute(new String[]{photoURL, filePath});
                }
            } else {
                PromptUtils.showToast("图片保存失败");
            }
        }
    }
}
