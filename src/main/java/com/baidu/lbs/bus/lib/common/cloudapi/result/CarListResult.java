/*
 * Response wrapping a list of cars; getData passes data through Utils.notNullInstance and the car
 * list getter lazily supplies and stores an empty list.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CarListResult extends BaseResult {

    private static final long serialVersionUID = -5756043463080766204L;

    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data implements java.io.Serializable {
        /**
         * Field name carlist differs from the getter's getCarList casing.
         */
        private List<Car> carlist;

        public List<Car> getCarList() {
            // An absent list becomes a stored empty one, so callers may iterate at once.
            if (carlist == null) {
                carlist = new ArrayList<Car>(0);
            }

            return carlist;
        }
    }
}
