/*
 * Deferred task that shows the tag page's guide for a newly created carpool. It reaches the page
 * through the callback that scheduled it.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddTagPage;

class CarpoolCreatedRunnable implements Runnable {

    // Outer
    final CreateCarpoolCallback outer;

    // CreateCarpoolResult
    final CreateCarpoolResult result;

    CarpoolCreatedRunnable(CreateCarpoolCallback outer, CreateCarpoolResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        // getData and getCarpool are read only when the task runs, so the result must still hold
        // them after the delay.
        DriverAddTagPage.showGuideFor(outer.page, result.getData().getCarpool());
    }
}
