/*
 * Holds a result code, a type and a payload, and hands them unchanged to
 * ChargeFragment.handleResult on whatever thread runs it.
 */
package unnamed;

import com.baidu.fastpay.ui.ChargeFragment;

public class FragmentUpdateRunnable implements Runnable {
    
    final ChargeFragment fragment;
    final int code;
    final int type;
    final Object data;
    
    public FragmentUpdateRunnable(ChargeFragment fragment, int code, int type, Object data) {
        super();
        this.fragment = fragment;
        this.code = code;
        this.type = type;
        this.data = data;
    }
    
    @Override
    public void run() {
        ChargeFragment.handleResult(fragment, code, type, data);
    }
    
}
