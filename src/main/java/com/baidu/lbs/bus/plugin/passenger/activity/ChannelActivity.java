package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractChannelPage;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusChannelPage;

public class ChannelActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        // A fresh page replaces any restored fragment in the content view on every create.
        // The bus channel (also the page's default without a channel) gets its own page.
        Channel channel = (Channel) getIntent().getSerializableExtra("data");
        mCurrentPage = (channel == null || channel.getType() == Channel.ChannelType.BUS)
                ? new BusChannelPage() : new AbstractChannelPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();

    }
}
