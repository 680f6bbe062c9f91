/*
 * When run, makes the view passed at construction clickable again; as with any view change, run
 * must happen on the thread that owns the view.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferBankCardActivity;

public class ViewEnableRunnable implements Runnable {

	public ViewEnableRunnable(TransferBankCardActivity activity, View view) {
		super();
		this.activity = activity;
		this.view = view;
	}

	public void run() {
		view.setClickable(true);
	}

	final TransferBankCardActivity activity;
	final View view;
}
