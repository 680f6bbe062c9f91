/*
 * Builds the home screen, whose grid of service channels comes from the app's configured channel
 * list or, when that list has fewer than four entries, from four built-in entries. The page opts
 * into the base class's location requests and stores each successful fix as the app-wide geo
 * value. Between onAttach and onDetach it listens for the app-config-changed event and rebuilds
 * the grid adapter each time it fires, so loadChannels needs bindViews to have set channelGrid
 * first.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.ChannelAdapter;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePage extends BasePage implements OnEventListener {

    private GridView channelGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_home, null);

        // 隐藏返回按钮
        view.findViewById(R.id.iv_header_back).setVisibility(View.GONE);

        bindViews(view);

        return view;
    }

    private void bindViews(View view) {
        // channelGrid must be assigned before loadChannels runs, because loadChannels calls
        // setAdapter on it here and again on every config-changed event.
        channelGrid = (GridView) view.findViewById(R.id.gv_channnel);

        loadChannels();
    }

    private void loadChannels() {
        List<Channel> channels = BusAppContext.getInitApp().getChannels();

        // 配置的频道个数少于4时，使用客户端默认首页频道
        if (channels.size() < 4) {
            List<Channel> tempChannels = new ArrayList<Channel>(4);
            tempChannels.add(new Channel("汽车票", Channel.ChannelType.BUS.getValue()));
            tempChannels.add(new Channel("拼车", Channel.ChannelType.CARPOOL.getValue()));
            
            // Only the train entry carries a URL, built from the API base and the train index
            // path; the other built-in entries are created with a title and type alone.
            String trainChannelUrl = ApiConfig.getApiUrl("/train/index.html");
            tempChannels.add(new Channel("火车票", Channel.ChannelType.TRAIN.getValue(), trainChannelUrl));
            
            tempChannels.add(new Channel("城际专线", Channel.ChannelType.INTERCITYBUS.getValue()));

            channelGrid.setAdapter(new ChannelAdapter(mActivity, tempChannels));
        } else {
            channelGrid.setAdapter(new ChannelAdapter(mActivity, channels));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    protected void onLocateSuccess(BDLocation location, City city) {
        // Wraps the fix in a Geo and stores it app-wide, replacing any earlier value; the resolved
        // city is not used here.
        BusAppContext.setGeo(new Geo(location));
    }

    @Override
    protected boolean isEnableLocate() {
        // Returning true opts this page into the base class's location requests, whose successful
        // results arrive in onLocateSuccess.
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Paired with the unregister call in onDetach, so events are only delivered while the page
        // is attached.
        EventNotification.getInstance().register(Event.APP_CONFIG_CHANGED, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event eventId, Object... args) {
        // Only the config-changed event rebuilds the grid; any other event id is ignored.
        if (Event.APP_CONFIG_CHANGED.equals(eventId)) {
            loadChannels();
        }
    }

}
