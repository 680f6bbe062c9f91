/*
 * Runnable that calls show() on the ID-card keyboard, so showing can be posted to run later.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

public class IdCardKeyboardShowTask implements Runnable {
    final IdCardKeyboardView view;

    public IdCardKeyboardShowTask(IdCardKeyboardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.show();
    }
}
