/*
 * Looks up the tapped booking by section and position in the fragment's adapter and opens its
 * detail screen, passing the order id and the order user id as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.driver.activity.DriverBookDetailActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

/**
 * Opens the booking detail of the tapped row.
 */
public class DriverBookItemClickListener extends PinnedHeaderListView.OnItemClickListener {

    final DriverBookFragment fragment;

    public DriverBookItemClickListener(DriverBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
        // The adapter item must be a Book; anything else fails the cast.
        Book book = (Book) DriverBookFragment.getAdapter(fragment).getItem(section, position);
        Intent intent = new Intent(fragment.getActivity(), DriverBookDetailActivity.class);
        intent.putExtra("INTENT_BOOK_ORDER_ID", book.orderid);
        intent.putExtra("INTENT_BOOK_ORDER_USER_ID", book.orderuserid);
        fragment.startActivity(intent);
    }

    /**
     * Section clicks open nothing.
     */
    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {
    }
}
