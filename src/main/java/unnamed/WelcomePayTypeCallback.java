/*
 * A callback that, when its method a is called, tells the welcome activity to run selectPayType.
 */
package unnamed;

import com.baidu.paysdk.ui.WelcomeActivity;
import com.baidu.wallet.base.controllers.PayController.a;

public class WelcomePayTypeCallback implements a {
	final WelcomeActivity activity;

	public WelcomePayTypeCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		activity.selectPayType();
	}
}
