/*
 * Item listener that dismisses the menu first and then forwards the chosen item to the listener
 * from BdMenu.b, if that is non-null.
 */
package unnamed;

import com.baidu.wallet.base.widget.BdMenu;
import com.baidu.wallet.base.widget.BdMenuItem;

public class MenuItemSelectListener implements BdMenuItem.OnItemClickListener {
    final BdMenu menu;

    public MenuItemSelectListener(BdMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(BdMenuItem item) {
        menu.dismiss();
        if (BdMenu.b(menu) != null) {
            BdMenu.b(menu).onClick(item);
        }
    }

}
