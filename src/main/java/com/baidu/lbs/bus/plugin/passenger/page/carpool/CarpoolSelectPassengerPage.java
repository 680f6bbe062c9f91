/*
 * Picks a passenger for a carpool order by giving the shared passenger-selection page the
 * CARPOOL_PASSENGER user type.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectPassengerPage;

/**
 * The 'pick passenger' page for carpool order.
 */
public class CarpoolSelectPassengerPage extends AbstractSelectPassengerPage {

	@Override
	public Config.UserType getUserType() {
		return Config.UserType.CARPOOL_PASSENGER;
	}
}
