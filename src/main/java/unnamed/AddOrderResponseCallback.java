/*
 * Handles the add-order response. On success it casts the data to AddOrderResult, opens
 * OrderDetailsActivity for that order id with the header hidden, and then finishes the current
 * activity. Failures are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.modules.bus.AddOrderResult;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

public class AddOrderResponseCallback extends OnMessageResponseCallback {
    final BusAddOrderPage page;

    public AddOrderResponseCallback(BusAddOrderPage page) {
        this.page = page;
    }

	@Override
public void onResponseSuccess(final Object data) {
			showOrderDetails((AddOrderResult) data);
		}

	
public void showOrderDetails(final AddOrderResult data) {
			Activity activity = page.getActivity();
			// The page may no longer be attached to an activity when the response arrives; in that
			// case nothing is opened.
			if (activity == null) {
				return;
			}

			Intent intent = new Intent(activity, OrderDetailsActivity.class);
			intent.putExtra("orderid", data.getOrderId());
			intent.putExtra("showHeader", false);

			// The fetcher's phone is added as the "phone" extra only when no user is logged in.
			if (!BusAppContext.isLogin()) {
				intent.putExtra("phone", data.getFetcherPhone());
			}

			activity.startActivity(intent);
			activity.finish();
		}

	@Override
public void onResponseFail(int messageType) {
		}
}
