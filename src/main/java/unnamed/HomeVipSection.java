/*
 * Builds the VIP wallet home screen from a HomeCfgResponseVip. For each service group, render adds
 * a four-column grid of items, padding the last row with empty cells. After that come a separator
 * and, when the banner category qualifies, a banner carousel with indicator dots. The banner's
 * close icon and page changes are handled by VipAdCloseClickListener and VipIndicatorPageListener.
 * A closure recorded under HomePrefs key 2 suppresses the banner on later renders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.home.WalletHomeActivityVip;
import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.home.prefs.HomePrefs;
import com.baidu.home.ui.widget.FocusImageViewGroup;
import com.baidu.home.ui.widget.GridLayout;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

public class HomeVipSection extends BaseHomeSection {
    final WalletHomeActivityVip homeActivity;
    public HomeVipSection(WalletHomeActivityVip activity, Context context, ViewGroup rootView) {
        super(activity, context, rootView);
        this.homeActivity = activity;
    }

    /**
     * Logs a service click event named after the item. It does nothing without an item, context or
     * name.
     */
    @Override
    protected void reportItemClick(HomeCfgResponseVip.Item item) {
        Context context = getContext();
        if (item != null && context != null) {
            if (!TextUtils.isEmpty(item.name)) {
                PayStatisticsUtil.onEvent(context, "newHomePageService", null, item.name);
            }
        }
    }

    /**
     * Returns -1 when the banner was closed, when the category is invalid, or when data[1] is
     * missing or has an empty list. Otherwise it returns data[1].group_pos.
     */
    private int getBannerGroupPos(HomeCfgResponseVip.Category category) {
        int pos = -1;
        // The value 2 matches the key that VipAdCloseClickListener writes, so a banner closed by
        // the user stays hidden here.
        if (1 == HomePrefs.getBannerClosed(getContext(), 2)) {
            LogUtil.d(WalletHomeActivityVip.getTag(), getClass().getName() + ": banner is closed.");
        } else {
            if (!isCategoryValid(category)) {
                return pos;
            }
            // Only the second group (index 1) holds the banner items, so at least two groups are
            // needed.
            if (category.data == null || category.data.length <= 1 || category.data[1].list == null || (category.data[1].list != null && category.data[1].list.length == 0)) {
                return pos;
            }
            pos = category.data[1].group_pos;
        }
        return pos;
    }

    /**
     * The grid's 1-pixel spacing shows the separator-colored background between cells, and cells
     * that are not filled use the empty-area color.
     */
    private void addServiceGrid(HomeCfgResponseVip.Group serviceGroup, final String payStatisticsPrefix) {
        GridLayout gridLayout = new GridLayout(getContext());
        gridLayout.setColumnCount(4);
        gridLayout.setHorizontalSpacing(1);
        gridLayout.setVerticalSpacing(1);
        gridLayout.setBackgroundColor(ResUtils.getColor(getContext(), "bd_wallet_home_inner_separator"));
        gridLayout.setEmptyAreaColor(ResUtils.getColor(getContext(), "bd_wallet_home_item_normal_bg"));
        getRootGroup().addView(gridLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding cells are null, and the branch below blanks out their content.
        HomeCfgResponseVip.Item[] items = padItems(serviceGroup.list);
        for (HomeCfgResponseVip.Item item : items) {
            View view = inflateItem("wallet_home_service_item_vip", gridLayout, item);
            if (item == null) {
                // Padding cell: hide its content so only the empty background shows
                ((NetImageView) view.findViewById(ResUtils.id(getContext(), "wallet_service_icon"))).setVisibility(View.GONE);
                ((TextView) view.findViewById(ResUtils.id(getContext(), "wallet_service_type"))).setVisibility(View.GONE);
                view.findViewById(ResUtils.id(getContext(), "wallet_service_new")).setVisibility(View.GONE);
            } else {
                // The local logo drawable is set first as a placeholder that stays visible until
                // the URL image loads. The URL is payStatisticsPrefix followed by item.logo.
                if (!TextUtils.isEmpty(item.logo)) {
                    ((NetImageView) view.findViewById(ResUtils.id(getContext(), "wallet_service_icon"))).setImageResource(ResUtils.drawable(getContext(), "wallet_home_img_logo"));
                    ((NetImageView) view.findViewById(ResUtils.id(getContext(), "wallet_service_icon"))).setImageUrl(payStatisticsPrefix + item.logo);
                }
                if (!TextUtils.isEmpty(item.name)) {
                    ((TextView) view.findViewById(ResUtils.id(getContext(), "wallet_service_type"))).setText(item.name);
                }
                // The corner badge has three cases. If has_corner is "1" and corner_addr is set,
                // the badge loads from a URL. If has_corner is "-1", it shows the local "new"
                // drawable. In every other case, including "1" with an empty address, it is
                // hidden.
                if ("1".equals(item.has_corner) && !TextUtils.isEmpty(item.corner_addr)) {
                    ((NetImageView) view.findViewById(ResUtils.id(getContext(), "wallet_service_new"))).setImageUrl(payStatisticsPrefix + item.corner_addr);
                    view.findViewById(ResUtils.id(getContext(), "wallet_service_new")).setVisibility(View.VISIBLE);
                } else if ("-1".equals(item.has_corner)) {
                    ((NetImageView) view.findViewById(ResUtils.id(getContext(), "wallet_service_new"))).setImageResource(ResUtils.drawable(getContext(), "wallet_home_service_new"));
                    view.findViewById(ResUtils.id(getContext(), "wallet_service_new")).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(ResUtils.id(getContext(), "wallet_service_new")).setVisibility(View.GONE);
                }
            }
        }
    }

    private void addBanner(HomeCfgResponseVip.Category banner, String payStatisticsPrefix) {
        // Requires group_pos of at least 2, which is stricter than the >= 0 check in render. A
        // position of 0 or 1 therefore reaches this method but adds nothing.
        if (getBannerGroupPos(banner) >= 2) {
            HomeCfgResponseVip.Item[] items = banner.data[1].list;
            View bannerView = inflateItem("wallet_home_banner_vip", getRootGroup(), null);
            FocusImageViewGroup focusImageGroup = (FocusImageViewGroup) bannerView.findViewById(ResUtils.id(getContext(), "wallet_home_banner_gallery"));
            LinearLayout indicatorBox = (LinearLayout) bannerView.findViewById(ResUtils.id(getContext(), "wallet_home_banner_indicators"));
            ImageView closeIcon = (ImageView) bannerView.findViewById(ResUtils.id(getContext(), "wallet_home_banner_close"));
            // The banner root is stored as the icon's tag so the close listener knows which view
            // to hide.
            closeIcon.setTag(bannerView);
            closeIcon.setOnClickListener(new VipAdCloseClickListener(this));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) focusImageGroup.getLayoutParams();
            int bannerWidth = DisplayUtils.getDisplayWidth(getContext());
            // Keeps a 720:135 aspect ratio using integer division. For example, a 1080-pixel-wide
            // display gives 1080 * 135 / 720 = 202 pixels.
            int bannerHeight = (bannerWidth * 135) / 720;
            if (params == null) {
                params = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
            } else {
                params.width = bannerWidth;
                params.height = bannerHeight;
            }
            focusImageGroup.setLayoutParams(params);
            focusImageGroup.setFocusConfigInfo(items, payStatisticsPrefix);
            int indicator = ResUtils.drawable(getContext(), "wallet_home_indicators");
            // Each dot gets its own copy of one params object. The first dot has no left margin and every
            // later one gets 10dp.
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 8.0f), DisplayUtils.dip2px(getContext(), 8.0f));
            // A single image gets no dots. Otherwise there is one dot per item, and dot 0 starts
            // selected to match the first image.
            if (items.length > 1) {
                for (int i = 0; i < items.length; i++) {
                    View indicatorView = new View(getContext());
                    indicatorView.setBackgroundResource(indicator);
                    indicatorView.setSelected(i == 0);
                    indicatorBox.addView(indicatorView, new LinearLayout.LayoutParams(indicatorParams));
                    indicatorParams.leftMargin = DisplayUtils.dip2px(getContext(), 10.0f);
                }
                indicatorBox.setVisibility(View.VISIBLE);
            } else {
                indicatorBox.setVisibility(View.GONE);
            }
            // The listener moves the selected state among the dots as the carousel changes image.
            focusImageGroup.setCurrFocusImagePos(new VipIndicatorPageListener(this, indicatorBox));
        }
    }

    // Pads the items to a multiple of four so every grid row is full
    private HomeCfgResponseVip.Item[] padItems(HomeCfgResponseVip.Item[] items) {
        int length = 0;
        if (items != null) {
            if (items.length % 4 == 0) {
                length = (items.length / 4) * 4;
            } else {
                length = ((items.length / 4) + 1) * 4;
            }
        }
        // For example, 5 items give length 8 with slots 5 to 7 left null, and 8 items give 8. A
        // null array gives length 0, so the loop never reads items.
        HomeCfgResponseVip.Item[] result = new HomeCfgResponseVip.Item[length];
        for (int i = 0; i < length; i++) {
            if (i < items.length) {
                result[i] = items[i];
            }
        }
        return result;
    }

    /**
     * Does nothing for an invalid response. Otherwise it rebuilds the screen from scratch, so
     * calling it again replaces the previous content.
     */
    public void render(HomeCfgResponseVip config) {
        if (isResponseValid(config)) {
            getRootGroup().removeAllViews();
            if (isCategoryValid(config.sdk_life3)) {
                HomeCfgResponseVip.Group[] groups = config.sdk_life3.data;
                // Adds one grid for each group in order.
                for (int i = 0; i <= groups.length; i++) {
                    if (i < groups.length) {
                        addServiceGrid(groups[i], config.android_prefix);
                    }
                }
                inflateLayout("wallet_home_outer_horizontal_seperator");
                if (getBannerGroupPos(config.banner3) >= 0) {
                    addBanner(config.banner3, config.android_prefix);
                }
            } else if (getBannerGroupPos(config.banner3) >= 0) {
                addBanner(config.banner3, config.android_prefix);
            } else {
                inflateLayout("wallet_home_outer_horizontal_seperator");
            }
        }
    }
}
