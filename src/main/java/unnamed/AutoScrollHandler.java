/*
 * Runs two message loops for a FocusImageViewGroup. Message 1 advances the carousel every 3000 ms.
 * Message 2 polls every 3000 ms until all image items have paths or a check counter passes 5. The
 * group is held weakly. Once it is gone, incoming messages are dropped and neither loop
 * reschedules itself.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.home.ui.widget.FocusImageViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class AutoScrollHandler extends Handler {
    private WeakReference<FocusImageViewGroup> groupRef;

    public AutoScrollHandler(FocusImageViewGroup focusImageViewGroup) {
        this.groupRef = new WeakReference<FocusImageViewGroup>(focusImageViewGroup);
    }

    @Override
    public void handleMessage(Message msg) {
        FocusImageViewGroup group = (FocusImageViewGroup) this.groupRef.get();
        // A null message or a collected group ends the chain here, because nothing is re-sent.
        if (msg != null && group != null) {
            boolean allLoaded = true;
            switch (msg.what) {
                case 1:
                    Rect rect = new Rect();
                    group.getGlobalVisibleRect(rect);
                    // Advances only while the group's visible rectangle starts at screen x 0. The
                    // 3000 ms rescheduling below still runs when it doesn't, so the loop
                    // continues.
                    if (rect.left == 0) {
                        group.moveToNext();
                    }
                    sendMessageDelayed(obtainMessage(1), 3000);
                    return;
                case 2:
                    // The counter is only read and reset here. Once it exceeds 5, polling stops
                    // whether or not the images are loaded.
                    if (FocusImageViewGroup.getCheckCount(group) > 5) {
                        FocusImageViewGroup.setCheckCount(group, 0);
                        removeMessages(2);
                        return;
                    }
                    // An empty list counts as not loaded, so polling continues until items arrive
                    // or the counter limit is hit.
                    if (FocusImageViewGroup.getItemCount(group) < 1) {
                        allLoaded = false;
                    }
                    // Keep polling while any image item still has an empty path
                    Iterator iterator = FocusImageViewGroup.getImageItems().iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.isEmpty(FocusImageViewGroup.ImageItem.getImagePath((FocusImageViewGroup.ImageItem) iterator.next()))) {
                            allLoaded = false;
                            break;
                        }
                    }
                    if (allLoaded) {
                        removeMessages(2);
                        return;
                    } else {
                        sendMessageDelayed(obtainMessage(2), 3000);
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
