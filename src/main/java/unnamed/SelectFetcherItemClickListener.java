/*
 * Returns the tapped contact from the select-fetcher list as the chosen fetcher, and ignores taps
 * on the footer row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.plugin.passenger.page.SelectFetcherPage;

public class SelectFetcherItemClickListener implements AdapterView.OnItemClickListener {
    
    final SelectFetcherPage page;

    public SelectFetcherItemClickListener(SelectFetcherPage page) {
        this.page = page;
    }

    /**
     * ListView点击事件处理.
     *
     * @param adapterView 列表容器
     * @param view 项view
     * @param position 项所在位置
     * @param id 该项的id
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as an index into mAllContacts, so the rows before the footer
        // must match that list one to one.
        if (!page.isFooterClick(position)) {
            SelectFetcherPage.returnFetcher(page, page.mAllContacts.get(position));
        }
    }    
}
