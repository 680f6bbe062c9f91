/*
 * Stores a code, a type and a controller listener so that ChargeFragment.handleCallback can be
 * called later, on whatever thread runs this runnable, with those values unchanged.
 */
package unnamed;

import com.baidu.fastpay.controller.FastPayController;
import com.baidu.fastpay.ui.ChargeFragment;

public class FragmentCallbackRunnable implements Runnable {
    
    final ChargeFragment fragment;
    final int code;
    final int type;
    final FastPayController.Listener listener;
    
    public FragmentCallbackRunnable(ChargeFragment fragment, int code, int type, FastPayController.Listener listener) {
        super();
        this.fragment = fragment;
        this.code = code;
        this.type = type;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        ChargeFragment.handleCallback(fragment, code, type, listener);
    }
}
