/*
 * Shows the loading view, compresses the drawing to JPEG on a new background thread, and posts the
 * bytes as message 0 to the activity's handler, which takes over from there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.ufosdk.ui.FeedbackDrawActivity;
import com.baidu.ufosdk.ui.FeedbackDrawView;

import java.io.ByteArrayOutputStream;

/**
 * "下一步": packs the marked-up picture off the main thread and hands it to the handler.
 */
public class DrawNextClickListener implements View.OnClickListener {
    final FeedbackDrawActivity activity;

    public DrawNextClickListener(FeedbackDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final FeedbackDrawView drawView = FeedbackDrawActivity.getDrawView(activity);
        FeedbackDrawActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no view or bitmap the message still goes out with an empty array, so the
                // handler hides the loading view and finishes either way.
                byte[] shot = new byte[0];
                if (drawView != null && drawView.getBitmap() != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Quality 85 of 100 gives up some detail for a smaller byte array.
                    drawView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 85, out);
                    shot = out.toByteArray();
                }
                FeedbackDrawActivity.getHandler(activity).obtainMessage(0, shot).sendToTarget();
            }
        }).start();
    }
}
