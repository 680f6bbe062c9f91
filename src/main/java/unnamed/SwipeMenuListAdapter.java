/*
 * Adapter that connects the swipe menu list view to its menus. It builds each menu with the list
 * view's menu creator and forwards menu item taps to the list view's listener.
 */
package unnamed;

import android.content.Context;
import android.widget.ListAdapter;

import com.baidu.nfc.adapter.SwipeMenuAdapter;
import com.baidu.nfc.ui.widget.SwipeMenu;
import com.baidu.nfc.ui.widget.SwipeMenuListView;
import com.baidu.nfc.ui.widget.SwipeMenuView;

public class SwipeMenuListAdapter
        extends SwipeMenuAdapter
{
    final SwipeMenuListView listView;

    public SwipeMenuListAdapter(SwipeMenuListView listView, Context context, ListAdapter adapter) {
        super(context, adapter);
        this.listView = listView;
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index)
    {
        // The listener gets the row position from the menu view plus the tapped item's index; with
        // no listener set, the tap is ignored.
        if (SwipeMenuListView.getOnMenuItemClickListener(listView) != null) {
            SwipeMenuListView.getOnMenuItemClickListener(listView).onMenuItemClick(
                    view.getPosition(), menu, index);
        }
        // The opened menu is closed smoothly after every tap, whether or not a listener ran.
        if (SwipeMenuListView.getOpenedMenuView(listView) != null) {
            SwipeMenuListView.getOpenedMenuView(listView).smoothCloseMenu();
        }
    }

    @Override
    public void createMenu(SwipeMenu menu)
    {
        // Without a creator, the menu is left as it was passed in.
        if (SwipeMenuListView.getMenuCreator(listView) != null)
            SwipeMenuListView.getMenuCreator(listView).create(menu);
    }
}
