/*
 * Sends this key's code to the adapter's ID-card keyboard view as soon as the key is pressed down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

class KeyTouchListener implements View.OnTouchListener {
    final KeyboardKeyAdapter adapter;
    final int keyCode;

    KeyTouchListener(KeyboardKeyAdapter adapter, int keyCode) {
        this.adapter = adapter;
        this.keyCode = keyCode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            IdCardKeyboardView.dispatchKey(adapter.view, keyCode);
        }

        // False leaves the event unconsumed for the key view's own handling.
        return false;
    }
}
