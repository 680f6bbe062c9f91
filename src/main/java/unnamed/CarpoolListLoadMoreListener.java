/*
 * When the list's load-more starts, raises the page number by one and then requests that page.
 * PassengerCarpoolListCallback lowers the number again if that request fails.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

public class CarpoolListLoadMoreListener
	implements OnLoadMoreStartListener
{

	final CarpoolListPage page;

	public CarpoolListLoadMoreListener(CarpoolListPage page)
	{
		this.page = page;
	}

	@Override
	public void onLoadMoreStart(LoadMoreContainer container)
	{
		CarpoolListPage.incrementPageNo(page);
		CarpoolListPage.requestNextPage(page);
	}
}
