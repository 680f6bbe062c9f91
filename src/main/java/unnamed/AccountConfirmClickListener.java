/*
 * Forwards a click on its view to TransferAccountConfirmActivity.submitFromClick with the held
 * confirm activity and adds no logic of its own.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferAccountConfirmActivity;

public class AccountConfirmClickListener implements
		android.view.View.OnClickListener {

	public AccountConfirmClickListener(TransferAccountConfirmActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		TransferAccountConfirmActivity.submitFromClick(activity);
	}

	final TransferAccountConfirmActivity activity;
}
