package unnamed;

import com.baidu.transfer.TransferHomePageActivity;

public class HomeResetRunnable implements Runnable {

	public HomeResetRunnable(TransferHomePageActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Only calls openAccountPage, the same step the 202 dismiss listener runs after dismissing.
	 */
	public void run() {
		TransferHomePageActivity.openAccountPage(activity);
	}

	final TransferHomePageActivity activity;
}
