/*
 * Key listener that closes the menu when Back or Menu is released and then forwards the same key
 * event to the listener from BdMenu.a, if present.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.baidu.wallet.base.widget.BdMenu;

public class MenuKeyListener implements View.OnKeyListener {
    final BdMenu menu;

    public MenuKeyListener(BdMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU: {
                // Only the up event is consumed; down events and other keys return false, so
                // normal key handling continues.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    menu.dismiss();
                    if (BdMenu.a(menu) != null) {
                        BdMenu.a(menu).onKey(v, keyCode, event);
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

}
