package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

public class CarpoolClockHandler implements Handler.Callback {

	final DriverCarpoolFragment fragment;
	
	public CarpoolClockHandler(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// MESSAGE_COUNT_DOWN carries a Long time in seconds, and MESSAGE_UPDATE_CARPOOL carries a
		// schedule id. Every message, even one of unknown type, is reported handled.
		if (msg.what == DriverCarpoolFragment.MESSAGE_COUNT_DOWN) {
			final long timestamp = (Long) msg.obj;
			DriverCarpoolFragment.getAdapter(fragment).setPeroidRemainTime(timestamp);
		} else if (msg.what == DriverCarpoolFragment.MESSAGE_UPDATE_CARPOOL) {
			final String carpoolScheduleId = (String) msg.obj;
			DriverCarpoolFragment.loadCarpoolDetailStatic(fragment, carpoolScheduleId);
		}
		
		return true;
	}

}
