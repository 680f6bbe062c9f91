/*
 * Rebuilds a section holding an optional banner carousel and a paycode grid from a home config
 * response. bindView clears the root group and adds the banner when getBannerPosition returns a
 * non-negative position, meaning the banner is not flagged closed in HomePrefs and its first group
 * is non-empty. When paycode3 is valid it then appends a two-column grid, a separator and one tile
 * per paycode entry. Tiles come from inflateItem, so they carry their item as tag and route clicks
 * to the base onClick, which calls reportItemClick here.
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

public class BannerGridSection extends BaseHomeSection {

	final WalletHomeActivityVip homeActivity;

	public BannerGridSection(WalletHomeActivityVip activity, Context ctx, ViewGroup rootViewGroup) {
		super(activity, ctx, rootViewGroup);
		homeActivity = activity;
	}

	/**
	 * Repeats the position check itself, so the banner is built only when getBannerPosition allows
	 * it.
	 */
	private void buildBanner(HomeCfgResponseVip.Category banner, String prefix) {
		if (getBannerPosition(banner) >= 0) {
			HomeCfgResponseVip.Item[] list = banner.data[0].list;
			View bannerGroup = inflateItem("wallet_home_banner_vip", getRootGroup(), null);
			FocusImageViewGroup focusImg = (FocusImageViewGroup) bannerGroup
					.findViewById(ResUtils.id(getContext(), "wallet_home_banner_gallery"));
			LinearLayout focusImgIndicator = (LinearLayout) bannerGroup
					.findViewById(ResUtils.id(getContext(), "wallet_home_banner_indicators"));
			ImageView closeBtn = (ImageView) bannerGroup
					.findViewById(ResUtils.id(getContext(), "wallet_home_banner_close"));
			// The close button is tagged with the whole inflated banner and handed to
			// AdCloseClickListener together with this section.
			closeBtn.setTag(bannerGroup);
			closeBtn.setOnClickListener(new AdCloseClickListener(this));
			FrameLayout.LayoutParams applyParams = (FrameLayout.LayoutParams) focusImg.getLayoutParams();
			int width = DisplayUtils.getDisplayWidth(getContext());
			// The banner keeps a 720:135 ratio at full display width; integer division rounds
			// down, e.g. width 1080 gives 145800 / 720 = 202.
			int height = width * 135 / 720;
			if (applyParams == null) {
				applyParams = new FrameLayout.LayoutParams(width, height);
			} else {
				applyParams.width = width;
				applyParams.height = height;
			}
			focusImg.setLayoutParams(applyParams);

			focusImg.setFocusConfigInfo(list, prefix);
			int indicatorId = ResUtils.drawable(getContext(), "wallet_home_indicators");

			LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
					DisplayUtils.dip2px(getContext(), 8), DisplayUtils.dip2px(getContext(), 8));

			// more than one banner, we show indicator.
			if (list.length > 1) {
				// One dot is added per banner item and the first starts selected; the params are
				// recreated after each add with a 10dp left margin, so only the first dot has no
				// margin.
				for (int i = 0; i < list.length; ++i) {
					View indicator = new View(getContext());
					indicator.setBackgroundResource(indicatorId);
					indicator.setSelected(i == 0);
					focusImgIndicator.addView(indicator, indicatorParams);
					indicatorParams = new LinearLayout.LayoutParams(
							DisplayUtils.dip2px(getContext(), 8), DisplayUtils.dip2px(getContext(), 8));
					indicatorParams.leftMargin = DisplayUtils.dip2px(getContext(), 10);
				}
				focusImgIndicator.setVisibility(View.VISIBLE);
			} else {
				focusImgIndicator.setVisibility(View.GONE);
			}
			// The page listener is given the indicator row.
			focusImg.setCurrFocusImagePos(new IndicatorPageListener(
					this, focusImgIndicator));

		}
	}

	/**
	 * Returns -1 when the close flag read from HomePrefs equals 1, or when the category is invalid
	 * or its first group's list is null or empty; otherwise returns that group's group_pos, and a
	 * negative group_pos also counts as no banner.
	 */
	private int getBannerPosition(HomeCfgResponseVip.Category category) {
		int ret = -1;
		if (1 == HomePrefs.getCloseFlag(getContext(), 1)) {
			LogUtil.d(WalletHomeActivityVip.getTag(),
					BannerGridSection.this.getClass().getName() + ": banner is closed.");
		} else if (isCategoryValid(category) && category.data != null && category.data.length > 0) {
			if (category.data[0].list != null && (category.data[0].list == null || category.data[0].list.length != 0)) {
				ret = category.data[0].group_pos;
			}
		}
		return ret;
	}

	@Override
	protected void reportItemClick(HomeCfgResponseVip.Item item) {
		Context context = getContext();
		if (item == null || context == null) {
			return;
		}
		if (!TextUtils.isEmpty(item.link_addr)) {
			String event = "";
			if (item.link_addr.equals(String.valueOf(512L))) {
				event = "newHomePageBScanC";
			}

			if (item.link_addr.equals(String.valueOf(2048L))) {
				event = "newHomePageQRCode";
			}

			if (!TextUtils.isEmpty(event)) {
				PayStatisticsUtil.onEvent(context, event);
			}
		}
	}

	public void bindView(HomeCfgResponseVip response) {
		// check response valid
		if (isResponseValid(response)) {
			// Clearing the root first keeps repeated binds from stacking banners and grids.
			getRootGroup().removeAllViews();
			// check code category valid
			if (!isCategoryValid(response.paycode3)) {
				if (getBannerPosition(response.banner3) >= 0) {
					buildBanner(response.banner3, response.android_prefix);
				}

			} else {
				if (getBannerPosition(response.banner3) >= 0) {
					buildBanner(response.banner3, response.android_prefix);
				}
				// paycode data's index = 0;
				GridLayout gridLayout = new GridLayout(getContext());
				gridLayout.setColumnCount(2);
				gridLayout.setHorizontalSpacing(1);
				gridLayout.setVerticalSpacing(1);
				gridLayout.setBackgroundColor(
						ResUtils.getColor(getContext(), "bd_wallet_home_inner_separator"));
				gridLayout.setEmptyAreaColor(
						ResUtils.getColor(getContext(), "bd_wallet_home_item_normal_bg"));
				getRootGroup().addView(gridLayout);
				// The separator is inflated straight into the root group after the grid.
				inflateLayout("wallet_home_outer_horizontal_seperator");
				HomeCfgResponseVip.Item[] list = response.paycode3.data[0].list;
				// Each tile first gets the default logo drawable and then, if a logo path is
				// present, loads android_prefix + logo; an empty name leaves the layout's own
				// text.
				for (int i = 0; i < list.length; ++i) {
					HomeCfgResponseVip.Item item = list[i];
					View paycodeItem = inflateItem("wallet_home_o2o_item_vip", gridLayout, item);
					// paycode icon
					((NetImageView) paycodeItem
							.findViewById(ResUtils.id(getContext(), "wallet_home_o2o_img")))
									.setImageResource(
									ResUtils.drawable(getContext(), "wallet_home_img_logo"));
					// paycode icon
					if (!TextUtils.isEmpty(item.logo)) {
						((NetImageView) paycodeItem
								.findViewById(ResUtils.id(getContext(), "wallet_home_o2o_img")))
										.setImageUrl(response.android_prefix + item.logo);
					}

					// paycode name
					if (!TextUtils.isEmpty(item.name)) {
						((TextView) paycodeItem
								.findViewById(ResUtils.id(getContext(), "wallet_home_o2o_txt")))
										.setText(item.name);
					}
				}
			}
		}

	}
}
