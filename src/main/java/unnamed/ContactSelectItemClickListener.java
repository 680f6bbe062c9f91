/*
 * Picks a contact from the list. A tap on any row except the footer finishes the page with the
 * contact at that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * 列表项选择事件。
 */
public class ContactSelectItemClickListener implements AdapterView.OnItemClickListener {
    final AbstractSelectContactPage page;

    public ContactSelectItemClickListener(AbstractSelectContactPage page) {
        this.page = page;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (page.isFooterClick(position)) {
            //点击为 foot 项
            return;
        }
        // position is used as the index into mAllContacts with no header offset, unlike
        // HistoryRouteItemClickListener.
        Contact contact = page.mAllContacts.get(position);
        AbstractSelectContactPage.finishWithContact(page, contact);
    }
}
