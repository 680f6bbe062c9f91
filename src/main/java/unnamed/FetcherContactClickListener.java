/*
 * Selects the fetcher whose Contact is stored as the tapped view's tag, shows that fetcher, and
 * moves the selected state from the 'other' tag to the tapped view.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.FetcherFragment;

public class FetcherContactClickListener implements View.OnClickListener {
    final FetcherFragment fragment;
    
    public FetcherContactClickListener(FetcherFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        // The tag must hold a Contact: any other type throws ClassCastException, and a null tag
        // passes null on as the selection.
        Contact contact = (Contact) v.getTag();
        FetcherFragment.selectFetcher(fragment, contact);
        FetcherFragment.showSelectedFetcher(fragment, contact);
        // 让展示的标签选中.
        v.setSelected(true);
        // 让另一个标签不选中.
        FetcherFragment.getOtherTagView(fragment).setSelected(false);
    }
}
