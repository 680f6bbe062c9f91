/*
 * When a finger lifts from the touched view, prepares the ID-card keyboard for that view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

public class IdCardKeyboardTouchListener implements View.OnTouchListener {
    final IdCardKeyboardView view;

    public IdCardKeyboardTouchListener(IdCardKeyboardView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            IdCardKeyboardView.prepareForEditText(view, v);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
