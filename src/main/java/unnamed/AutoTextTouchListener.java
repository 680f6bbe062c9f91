/*
 * Touch handler for a CustomAutoTextView that raises the input method and turns touch positions
 * into a text selection. A down event maps its point to a character offset, passes it to
 * CustomAutoTextView.a, and then puts the cursor at the offset returned by CustomAutoTextView.d.
 * Move and up events select from that same d offset to the offset now under the finger.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.wallet.base.widget.CustomAutoTextView;
import com.baidu.wallet.core.utils.GlobalUtils;

public class AutoTextTouchListener implements View.OnTouchListener {
    final CustomAutoTextView view;

    public AutoTextTouchListener(CustomAutoTextView customautotextview) {
        view = customautotextview;
    }
    
    @Override
    public boolean onTouch(View view1, MotionEvent motionevent) {
        boolean flag = false;
        // The input method is requested on every touch event, before any selection work.
        GlobalUtils.showInputMethod(CustomAutoTextView.c(view), view1);
        int aint[] = new int[2];
        view.getLocationInWindow(aint);
        int i = aint[0];
        int j = view.getPaddingLeft();
        int k = motionevent.getAction();
        Layout layout = view.getLayout();
        switch (k) {
            case MotionEvent.ACTION_DOWN: {
                // scrollY is added so that scrolled lines map correctly. The left
                // padding is removed so that x is relative to the text.
                int l = layout.getLineForVertical(view.getScrollY() + (int) motionevent.getY());
                int k1 = layout.getOffsetForHorizontal(l, (int) (motionevent.getX() - j));
                CustomAutoTextView.a(view, k1);
                Selection.setSelection(view.getEditableText(), CustomAutoTextView.d(view));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                int l = layout.getLineForVertical(view.getScrollY() + (int) motionevent.getY());
                int i1 = layout.getOffsetForHorizontal(l, (int) motionevent.getX() - j);
                Selection.setSelection(view.getEditableText(), CustomAutoTextView.d(view), i1);
                break;
            }
        }
        // Always returns false, so the event is not consumed and the view's own touch handling
        // still runs.
        return flag;
    }

}
