/*
 * Shows the menu using the value from BdMenu.d and ignores any exception thrown while showing it.
 */
package unnamed;

import com.baidu.wallet.base.widget.BdMenu;

public class MenuShowRunnable implements Runnable {
    final BdMenu menu;

    public MenuShowRunnable(BdMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        try {
            menu.showMenu(BdMenu.d(menu));
        } catch (Exception e) {

        }
    }

}
