/*
 * Click handler for a menu item's view that forwards the click to the item's own listener, passing
 * the BdMenuItem; nothing happens when the item has no listener.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.base.widget.BdContextMenuView;
import com.baidu.wallet.base.widget.BdMenuItem;

public class MenuItemClickListener implements View.OnClickListener {
    final BdContextMenuView view;
    final BdMenuItem item;

    public MenuItemClickListener(BdContextMenuView view, BdMenuItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BdMenuItem.OnItemClickListener itemclicklistener = item.getOnClickListener();
        if (itemclicklistener != null)
            itemclicklistener.onClick(item);
    }
}
