/*
 * Request callback for the car list. On success it stores the list size on the page, and when
 * there are no cars it relabels the select view with a fixed text. Failures change nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthXingShi;

/**
 * Car List Callback
 */
public class CarListCallback implements RequestCallback {

    // Page
    final DriverAuthXingShi shi;

    public CarListCallback(DriverAuthXingShi shi) {
        this.shi = shi;
    }

    @Override
    public void onFailure(BaseResult data) {
        // Both paths cast to CarListResult, so the request must deliver that type or a
        // ClassCastException is thrown.
        onCarListFailed((CarListResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onCarListLoaded((CarListResult) data);
    }

    public void onCarListLoaded(CarListResult data) {
        // getData and getCarList must be non-null here. An empty list stores zero and triggers the
        // relabel below.
        DriverAuthXingShi.setCarCount(shi, data.getData().getCarList().size());
        if (DriverAuthXingShi.getCarCount(shi) == 0) {
            DriverAuthXingShi.getSelectView(shi).setText("添加");
        }
    }

    public void onCarListFailed(CarListResult data) {

    }
}
