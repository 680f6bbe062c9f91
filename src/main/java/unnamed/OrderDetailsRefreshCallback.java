/*
 * Request callback that tells the order details page about a successful result through
 * onCancelSuccess. The result body is never read, and failures are ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderDetailsRefreshCallback implements RequestCallback<BaseResult> {
    final BusOrderDetailsPage page;

    public OrderDetailsRefreshCallback(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onFailure(BaseResult baseResult) {
		}

	@Override
public void onSuccess(BaseResult baseResult) {
			BusOrderDetailsPage.onCancelSuccess(page);
		}
}
