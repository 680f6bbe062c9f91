/*
 * Applies the order-tip flags from a successful response to the InitApp held by BusAppContext,
 * updating its unpaid and untravelled red dots. It then logs the response data as JSON. Failures
 * are ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderTipsResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.google.gson.Gson;

public final class OrderTipsCallback implements RequestCallback {
    @Override
    public void onSuccess(BaseResult baseResult) {
        handleSuccess((OrderTipsResult) baseResult);
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((OrderTipsResult) baseResult);
    }

    public void handleSuccess(OrderTipsResult response) {
        // The result is written into the InitApp returned by BusAppContext; no new object is
        // stored back.
        InitApp initApp = BusAppContext.getInitApp();
        initApp.updateUnpaidReddot(response.getData().getUnpaidreddot());
        initApp.updateUntravelReddot(response.getData().getUntravelreddot());

        // A new Gson is built on every call, only to log the data.
        LogUtils.d("WebUtils", "queryOrderTips:" + new Gson().toJson(response.getData()));
    }

    public void handleFailure(OrderTipsResult response) {
    }
}
