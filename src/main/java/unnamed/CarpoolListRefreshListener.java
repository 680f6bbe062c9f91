/*
 * On pull-to-refresh, resets the page number to 1 when it has grown past 1, then requests the
 * first page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

public class CarpoolListRefreshListener
	implements OnRefreshStartListener
{

	final CarpoolListPage page;

	public CarpoolListRefreshListener(CarpoolListPage page)
	{
		this.page = page;
	}

	@Override
	public void onRefreshStart(PtrView ptrView)
	{
		// A page number of 1 or less is left unchanged; only larger values are reset.
		if (CarpoolListPage.getPageNo(page) > 1)
		{
			CarpoolListPage.setPageNo(page, 1);
		}
		CarpoolListPage.requestFirstPage(page);
	}
}
