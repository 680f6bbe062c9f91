/*
 * Opens one of five person-selection pages, chosen by the Config.UserType passed under
 * "user_type", then sets the back button style and the title to match. FETCHER, PASSENGER,
 * CARPOOL_PASSENGER and CARPOOL_CONTACT each get their own page. CONTACT, any other value and a
 * missing extra (null fails every comparison) all fall through to SelectContactPage.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.plugin.passenger.page.SelectContactPage;
import com.baidu.lbs.bus.plugin.passenger.page.SelectFetcherPage;
import com.baidu.lbs.bus.plugin.passenger.page.SelectPassengerPage;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolSelectContactPage;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolSelectPassengerPage;

public class SelectPassengerActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Config.UserType userType = (Config.UserType) getIntent().getExtras().getSerializable("user_type");

        FragmentManager fm = getSupportFragmentManager();
        if (userType == Config.UserType.FETCHER) {
            mCurrentPage = new SelectFetcherPage();
        } else if (userType == Config.UserType.PASSENGER) {
            mCurrentPage = new SelectPassengerPage();
        } else if (userType == Config.UserType.CARPOOL_PASSENGER) {
            mCurrentPage = new CarpoolSelectPassengerPage();
        } else if (userType == Config.UserType.CARPOOL_CONTACT) {
            mCurrentPage = new CarpoolSelectContactPage();
        } else {
            mCurrentPage = new SelectContactPage();
        }

        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();

        // Only CONTACT shows a back image; every other type shows back text, so exactly one of the
        // two is enabled.
        boolean enableImage = userType == Config.UserType.CONTACT;
        boolean enableText = !enableImage;
        getActionBarController().enableBackImage(enableImage);
        getActionBarController().enableBackText(enableText);

        // Titles group differently from pages: PASSENGER and CARPOOL_PASSENGER share one title,
        // CONTACT gets its own, and FETCHER gets its own. CARPOOL_CONTACT, SelectContactPage's
        // other users and unknown types share the last title.
        if (userType == Config.UserType.FETCHER) {
            setTitle("选择取票人");
        } else if (userType == Config.UserType.PASSENGER || userType == Config.UserType.CARPOOL_PASSENGER) {
            setTitle("选择乘车人");
        } else if (userType == Config.UserType.CONTACT) {
            setTitle("常用联系人");
        } else {
            setTitle("选择联系人");
        }
    }
}
