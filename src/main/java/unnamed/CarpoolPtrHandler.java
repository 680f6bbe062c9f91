/*
 * Lets the driver carpool page start a pull-to-refresh only when the fragment's own list view can
 * be pulled down.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ptr.PtrHandler;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

public class CarpoolPtrHandler extends PtrHandler {

	final DriverCarpoolFragment fragment;

	public CarpoolPtrHandler(DriverCarpoolFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrView frame, View content, View header) {
		// The content view passed in is not used; the fragment's list decides.
		return PtrHandler.checkContentCanBePulledDown(frame,
				DriverCarpoolFragment.getListView(fragment), header);
	}

}
