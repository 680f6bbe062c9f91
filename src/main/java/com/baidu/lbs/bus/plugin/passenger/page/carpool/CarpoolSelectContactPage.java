/*
 * Picks a contact for a carpool order by giving the shared contact-selection page the
 * CARPOOL_CONTACT user type.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractSelectContactPage;

/**
 * The 'pick contact' page for carpool order.
 */
public class CarpoolSelectContactPage extends AbstractSelectContactPage {

	@Override
	public Config.UserType getUserType() {
		return Config.UserType.CARPOOL_CONTACT;
	}
}
