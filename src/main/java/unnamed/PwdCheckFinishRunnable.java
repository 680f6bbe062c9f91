/*
 * Runnable that, when run, closes the held PwdCheckActivity through finishWithoutAnim.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdCheckActivity;

public class PwdCheckFinishRunnable implements Runnable {
	final PwdCheckActivity activity;
	
	public PwdCheckFinishRunnable(PwdCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finishWithoutAnim();
	}
}
