/*
 * Toggles a passenger row's selection. Selecting first checks the contact against the order's
 * passenger info; a contact that fails goes to addPassenger and stays unselected. Otherwise the
 * row's bottom area is shown and the contact becomes the default. Deselecting hides that area. The
 * bottom bar and the list are refreshed afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuLayout;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectPassengerPage;
import com.baidu.lbs.bus.plugin.passenger.page.ContactListPage;

/**
 * 联系人列表项点击事件。
 */
public class PassengerSelectItemClickListener implements AdapterView.OnItemClickListener {
    final AbstractSelectPassengerPage page;

    public PassengerSelectItemClickListener(AbstractSelectPassengerPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (page.isFooterClick(position)) {
            //点击为 foot 项
            return;
        }

        // Rows are SwipeMenuLayouts whose content view carries a ContactListPage.ViewHolder tag.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view;
        ContactListPage.ViewHolder viewHolder = (ContactListPage.ViewHolder)
                swipeMenuLayout.getContentView().getTag();

        // position indexes mAllContacts directly, so the rows must match the list order.
        Contact contact = page.mAllContacts.get(position);
        if (!contact.isSelected()) {
            //选中
            //验证联系人是否符合订单的乘客信息要求
            boolean bChecked = Contact.checkContact(contact, page.mOrderFormat.getPassengerInfo(), true);
            if (!bChecked) {
                // This path returns early, so neither the count nor the list is refreshed.
                AbstractSelectPassengerPage.addPassenger(page, contact);

                return;
            } else {
                contact.setSelected(true);
                viewHolder.llBottom.setVisibility(View.VISIBLE);
                AbstractSelectPassengerPage.setDefaultContact(page, contact);
            }
        } else {
            //取消选中
            contact.setSelected(false);
            viewHolder.llBottom.setVisibility(View.GONE);
        }

        page.refreshBottomUi(page.getSelectedSize());
        // The redraw follows the direct visibility change above, so the rows are rebuilt from the
        // contacts' selected flags.
        page.mAdapter.notifyDataSetChanged();

        //保持当前被操作项可见
        if (position == (page.mAllContacts.size() - 1)) {
            // Only the last row scrolls. With 5 contacts, a tap on position 4 calls
            // setSelection(4).
            page.mlvContacts.setSelection(position);
        }
    }
}
