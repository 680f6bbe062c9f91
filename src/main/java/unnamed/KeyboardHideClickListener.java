/*
 * Click listener that hides the ID-card keyboard it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

public class KeyboardHideClickListener implements View.OnClickListener {
    final IdCardKeyboardView view;

    public KeyboardHideClickListener(IdCardKeyboardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.hide();
    }
}
