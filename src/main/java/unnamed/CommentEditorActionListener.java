/*
 * Keyboard action listener for the carpool comment box. The Done or Send action submits the
 * comment and consumes the event. Any other action returns false, so the default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolCommentPage;

public class CommentEditorActionListener implements
		TextView.OnEditorActionListener {
	final CarpoolCommentPage page;

	public CommentEditorActionListener(CarpoolCommentPage page) {
		this.page = page;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId,
			KeyEvent keyEvent) {
		if ((actionId == EditorInfo.IME_ACTION_DONE)
				|| (actionId == EditorInfo.IME_ACTION_SEND)) {
			CarpoolCommentPage.callSubmitComment(page);
			return true;
		}
		return false;
	}
}
