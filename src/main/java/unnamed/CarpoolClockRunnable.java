/*
 * Runs a background loop that drives the carpool countdown through the fragment's handler until
 * the fragment's stored thread is interrupted.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

/**
 * Posts the current time in seconds as MESSAGE_COUNT_DOWN, once a minute.
 */
public class CarpoolClockRunnable implements Runnable {

	final DriverCarpoolFragment fragment;
	
	public CarpoolClockRunnable(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void run() {
		// An interrupt that arrives during sleep clears the thread's flag, so in that case the
		// catch's break, not this check, ends the loop.
		while (!DriverCarpoolFragment.getThread(fragment).isInterrupted()) {
			try {
				long timestamp = System.currentTimeMillis() / 1000;
				DriverCarpoolFragment.getHandler(fragment)
						.obtainMessage(DriverCarpoolFragment.MESSAGE_COUNT_DOWN, (Long) timestamp).sendToTarget();
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
