/*
 * Handles taps on the swipe menu of the contact list. Only the first menu item is acted on: it
 * asks the page to show its delete dialog for the contact on that row.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenu;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuListView;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * 左滑菜单项点击事件。
 */
public class ContactMenuItemClickListener  implements SwipeMenuListView.OnMenuItemClickListener {
    final AbstractSelectContactPage page;

    public ContactMenuItemClickListener(AbstractSelectContactPage page) {
        this.page = page;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (index == 0) {
            //删除操作
            Contact contact = page.mAllContacts.get(position);
            AbstractSelectContactPage.showDeleteDialog(page, contact);
        }

        return false;
    }
}
