/*
 * Shows the banners configured for a channel. Several banners become an auto-scrolling pager with
 * one indicator dot each, one banner becomes a single static image, and none hides the whole view.
 * The list comes from BusAppContext's init app data. It is reloaded on construction, on
 * setChannelType and, while the view is attached, on each APP_CONFIG_CHANGED event. Click and
 * page-change listeners live in separate classes and reach back through the static accessors to
 * start an intent or update the indicators.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Banner;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.HorizonScrollableViewGroup;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import unnamed.BannerClickListener;
import unnamed.BannerViewChangeListener;

public class BannerView extends RelativeLayout implements OnEventListener {
    public static final String TAG = BannerView.class.getSimpleName();

    private ImageView singleImage;

    private HorizonScrollableViewGroup viewPager;

    private LinearLayout indicatorLayout;

    /**
     * Defaults to DEFAULT so the constructor can load banners before any channel is set.
     */
    private Channel.ChannelType channelType = Channel.ChannelType.DEFAULT;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.bus_passenger_banner, this);
        singleImage = (ImageView) findViewById(R.id.iv_banner);
        viewPager = (HorizonScrollableViewGroup) findViewById(R.id.vp_banner);
        indicatorLayout = (LinearLayout) findViewById(R.id.layout_indicator);

        // Loads the default channel's banners at once; setChannelType later replaces them.
        updateBanners(BusAppContext.getInitApp().getBannerByType(channelType));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in onAttachedToWindow, so config changes are handled only while
        // the view is attached.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... objects) {
        if (Event.APP_CONFIG_CHANGED.equals(event)) {
            LogUtils.d(TAG, "APP_CONFIG_CHANGED");
            updateBanners(BusAppContext.getInitApp().getBannerByType(channelType));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventNotification.getInstance().register(Event.APP_CONFIG_CHANGED, this);
    }

    public void setChannelType(Channel.ChannelType channelType) {
        this.channelType = channelType;
        updateBanners(BusAppContext.getInitApp().getBannerByType(this.channelType));
    }

    /**
     * banners must be non-null, since size() is called on it directly.
     */
    private void updateBanners(List<Banner> banners) {

        if (banners.size() > 1) {
            this.setVisibility(VISIBLE);

            int bannerCount = banners.size();
            viewPager.setEnableAutoScroll(true);
            // The pager and indicator row are cleared first because updates repeat, for example
            // after a config change; without this, old images and dots would pile up.
            viewPager.removeAllViews();
            indicatorLayout.removeAllViews();

            for (int i = 0; i < bannerCount; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                final Banner banner = banners.get(i);
                ImageLoader.getInstance().displayImage(banner.getPicurl(), imageView);
                if (!StringUtils.isEmpty(banner.getUrl())) {
                    // Only banners with a link get a click listener; pager images are created
                    // fresh on each update, so there is no old listener to clear.
                    imageView.setOnClickListener(new BannerClickListener(this, banner));
                }
                viewPager.addView(imageView);

                // banner indicator
                ImageView indicator = new ImageView(getContext());
                indicator.setImageResource(R.drawable.bus_sel_indicator);
                indicator.setPadding(DisplayUtils.dp2px(3), 0, 0, 0);
                // Only the first dot starts selected, so three banners give dots selected,
                // unselected, unselected.
                indicator.setSelected(i == 0);
                indicatorLayout.addView(indicator);
            }

            viewPager.setOnCurrentViewChangedListener(new BannerViewChangeListener(this));

            singleImage.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(VISIBLE);
            indicatorLayout.setVisibility(banners.size() == 1 ? View.INVISIBLE : VISIBLE);
        } else if (banners.size() == 1) {
            this.setVisibility(VISIBLE);

            Banner banner = banners.get(0);
            ImageLoader.getInstance().displayImage(
                    banner.getPicurl(), singleImage);
            if (!StringUtils.isEmpty(banner.getUrl())) {
                singleImage.setOnClickListener(new BannerClickListener(this, banner));
            } else {
                // The single image view is reused across updates, so a banner without a link must
                // clear any listener left from an earlier banner.
                singleImage.setOnClickListener(null);
            }

            indicatorLayout.setVisibility(INVISIBLE);
            viewPager.setVisibility(INVISIBLE);
            singleImage.setVisibility(VISIBLE);

        } else {
            this.setVisibility(GONE);
        }
    }

    private void launchIntent(Intent intent) {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // the framework throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Accessors used by the view's listeners
    public static void launchIntentFor(BannerView view, Intent intent) {
        view.launchIntent(intent);
    }

    public static LinearLayout getIndicatorLayout(BannerView view) {
        return view.indicatorLayout;
    }
}
