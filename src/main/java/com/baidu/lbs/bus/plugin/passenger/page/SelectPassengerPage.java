/*
 * Passenger variant of the shared select-passenger page, with its user type fixed to PASSENGER.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.config.Config;

public class SelectPassengerPage extends AbstractSelectPassengerPage {

    @Override
    public Config.UserType getUserType() {
        return Config.UserType.PASSENGER;
    }
}
