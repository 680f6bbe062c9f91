/*
 * Keeps a view of the bind-card activity above the soft keyboard. While the keyboard shows, the
 * view's bottom margin shrinks by the keyboard's height, and it goes back to full when the
 * keyboard hides. The view comes from BindCardImplActivity.a and the base margin from b.
 */
package unnamed;

import android.widget.LinearLayout;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.widget.SafeScrollView.onKeyBoardStatusChangeListener;

public class BindCardKeyboardListener implements onKeyBoardStatusChangeListener {
	final BindCardImplActivity activity;

	public BindCardKeyboardListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onKeyBoardStatusChange(boolean keyboardShowing, int keyboardHeight) {
		if (keyboardShowing) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)BindCardImplActivity.a(activity).getLayoutParams();
			// The margin is the base minus the keyboard height, but never below zero. For example,
			// a base of 300 with a 500 keyboard gives 0, and a base of 600 gives 100.
			if(BindCardImplActivity.b(activity) - keyboardHeight < 0){
				params.bottomMargin =0;
				
			}else{
				params.bottomMargin = BindCardImplActivity.b(activity) - keyboardHeight;
			}
			BindCardImplActivity.a(activity).setLayoutParams(params);
			
			// The view from c is redrawn only in the showing branch.
			BindCardImplActivity.c(activity).postInvalidate();
			return;
		}else{
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)BindCardImplActivity.a(activity).getLayoutParams();
			// Hiding the keyboard restores the full base margin.
			params.bottomMargin = BindCardImplActivity.b(activity);
			BindCardImplActivity.a(activity).setLayoutParams(params);
			return;
		}
		
	}
}
