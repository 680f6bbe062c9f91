/*
 * Action click handler for the carpool details page: any action click, whichever action it
 * carries, asks the page to show its carpool dialog.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;

public class CarpoolDetailsActionListener implements OnActionClickListener {
	final CarpoolDetailsPage page;

	public CarpoolDetailsActionListener(CarpoolDetailsPage page) {
		this.page = page;
	}

	@Override
	public void onClick(Action action) {
		CarpoolDetailsPage.accessShowCarpoolDialog(page);
	}
}
