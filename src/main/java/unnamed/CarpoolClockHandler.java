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
		// Message 1 carries a Long time in seconds, and message 2 carries a schedule id. Every
		// message, even one of unknown type, is reported handled.
		if (msg.what == 1) {
			final long timestamp = (Long) msg.obj;
			DriverCarpoolFragment.getAdapter(fragment).setPeroidRemainTime(timestamp);
		} else if (msg.what == 2) {
			final String carpoolScheduleId = (String) msg.obj;
			DriverCarpoolFragment.loadCarpoolDetailStatic(fragment, carpoolScheduleId);
		}
		
		return true;
	}

}
