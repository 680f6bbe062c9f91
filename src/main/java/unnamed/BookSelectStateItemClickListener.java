/*
 * Handles a tap on a state row. It reads the tapped item from the fragment's list, and when that
 * state differs from the current one and a listener is set, it reports the new state and leaves
 * the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.plugin.driver.fragment.BookSelectStateFragment;

/**
 * BookStateSelectListener
 */
public class BookSelectStateItemClickListener implements AdapterView.OnItemClickListener {

    // Fragment
    final BookSelectStateFragment fragment;

    public BookSelectStateItemClickListener(BookSelectStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the fragment's item list directly, so that list must match the
        // adapter's order and size.
        BookHistoryResult.SelectItem item =
                (BookHistoryResult.SelectItem) BookSelectStateFragment.getSelectItems(fragment).get(position);
        // Re-tapping the state that is already selected does nothing, and so does having no
        // listener; in both cases the fragment stays open. For example, with state A selected,
        // tapping A is ignored.
        if (item.state != BookSelectStateFragment.getSelectedState(fragment)
                && BookSelectStateFragment.getSelectListener(fragment) != null) {
            BookSelectStateFragment.getSelectListener(fragment).select(item.state);
            // Back is pressed only after the listener has received the new state.
            fragment.onBackPressed();
        }
    }
}
