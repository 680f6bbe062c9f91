/*
 * Builds the swipe menu for each contact row. It adds one item, 90 dp wide, with the ac_background
 * colour as its background and the delete-contact icon. ContactMenuItemClickListener treats index
 * 0 as delete, which matches this item being the first one added.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenu;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuCreator;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuItem;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * 滑动菜单菜单项创建回调。
 */
public class ContactSwipeMenuCreator implements SwipeMenuCreator {
    final AbstractSelectContactPage page;

    public ContactSwipeMenuCreator(AbstractSelectContactPage page) {
        this.page = page;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem item1 = new SwipeMenuItem(AbstractSelectContactPage.getPageActivity(page));
        SwipeMenuItem deleteItem = new SwipeMenuItem(AbstractSelectContactPage.getPageActivity(page));
        // The colour is read through the application context's resources, while the items are
        // built with the page's activity.
        int backGround = BusAppContext.getAppContext().getResources().getColor(R.color.ac_background);
        deleteItem.setBackground(new ColorDrawable(backGround));
        // dp2px turns 90 dp into pixels for the current screen density.
        deleteItem.setWidth(DisplayUtils.dp2px(90));
        deleteItem.setIcon(R.drawable.ic_detete_contact);
        // Only deleteItem is added to the menu.
        menu.addMenuItem(deleteItem);
    }
}
