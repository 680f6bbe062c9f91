package unnamed;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

/**
 * Posts the current time in seconds as message 1, once a minute.
 */
public class CarpoolClockRunnable implements Runnable {

	final DriverCarpoolFragment fragment;
	
	public CarpoolClockRunnable(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void run() {
		while (!DriverCarpoolFragment.getThread(fragment).isInterrupted()) {
			try {
				long timestamp = System.currentTimeMillis() / 1000;
				DriverCarpoolFragment.getHandler(fragment)
						.obtainMessage(1, (Long) timestamp).sendToTarget();
				// Interruption during sleep clears the flag, so the catch must break out.
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
