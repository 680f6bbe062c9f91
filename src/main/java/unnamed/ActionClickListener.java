/*
 * Forwards a view click to the click listener stored on the action, passing the action itself;
 * when the action has no listener, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.base.Action;

public class ActionClickListener implements View.OnClickListener {
    final Action action;

    public ActionClickListener(Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (Action.getOnActionClickListener(action) != null) {
            Action.getOnActionClickListener(action).onClick(action);
        }
    }
}
