package com.baidu.lbs.bus.plugin.passenger.page;

import com.baidu.lbs.bus.lib.common.config.Config;

/**
 * Contact variant of the contact selection page. Only the user type differs.
 */
public class SelectContactPage extends AbstractSelectContactPage {

    @Override
    public Config.UserType getUserType() {
        return Config.UserType.CONTACT;
    }
}
