/*
 * Passes any click on the order-details page's title action to the page's handleTitleAction; the
 * clicked Action itself is not inspected.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

public class CarpoolOrderActionListener
	implements OnActionClickListener
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderActionListener(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	@Override
	public void onClick(Action action)
	{
		CarpoolOrderDetailsPage.handleTitleAction(page);
	}
}
