/*
 * Checks a city-list response before a schedule test. If the list holds a city matching the test
 * parameter's start city id, CoreTest.testBusSchedule runs with the stored context and parameter.
 * Otherwise, and on any failure, nothing happens.
 */
package unnamed;

import android.content.Context;

import com.baidu.lbs.bus.lib.common.cloudapi.CoreTest;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public final class CityCheckCallback implements RequestCallback {

    final CoreTest.TestParam param;
    final Context context;

    public CityCheckCallback(CoreTest.TestParam param, Context context) {
        this.param = param;
        this.context = context;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((CityListResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleCityList((CityListResult) baseResult);
    }

    public void handleCityList(CityListResult result) {
        // The probe City has only its region id set, so whether contains finds a match rests on
        // City.equals.
        City city = new City();
        city.setRegionId(param.getStartcityid());
        if (result.getData().getCitys().contains(city)) {
            CoreTest.testBusSchedule(context, param);
        }
    }

    public void handleFailure(CityListResult result) {
    }
}
