/*
 * Runnable that asks the input method service of the fake activity's host activity to show the
 * soft keyboard for the given view, with no flags.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;

public class ShowKeyboardRunnable implements Runnable {
    final PluginFakeActivity activity;
    final View view;

	public ShowKeyboardRunnable(PluginFakeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

	@Override
	public void run() {
        ((InputMethodManager) PluginFakeActivity.getHostActivity(activity)
                .getSystemService("input_method"))
                .showSoftInput(view, 0);
	}
}
