/*
 * When the popup closes, forwards the event to onDismissMenu of the object from BdMenu.c, skipping
 * it when that is null.
 */
package unnamed;

import android.widget.PopupWindow;

import com.baidu.wallet.base.widget.BdMenu;

public class MenuDismissListener implements PopupWindow.OnDismissListener {
    final BdMenu menu;

    public MenuDismissListener(BdMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        if (BdMenu.c(menu) != null) {
            BdMenu.c(menu).onDismissMenu();
        }
    }

}
