/*
 * Fills the four fixed asset tiles of the wallet home screen from a home config response. The
 * constructor looks up the tile views once; bindAssets first calls updateValues to rebuild the
 * display text and badge sets, keyed by link_addr strings, from the response's user block. It then
 * pairs each entry of the first assets3 group with a tile and looks up its text and badge flags by
 * that entry's link_addr. The badge checks compare response times with the last-seen times that
 * the base class's onClick writes to HomePrefs when a tile is clicked, so a badge clears only
 * after that click and a rebind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.home.WalletHomeActivityVip;
import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.home.prefs.HomePrefs;
import com.baidu.paysdk.storage.PayPreferences;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AssetSection extends BaseHomeSection {

	/**
	 * Activity used to resolve the host activity for badge images and stored times, and to parse
	 * response date strings.
	 */
	final WalletHomeActivityVip homeActivity;

	/**
	 * The order of these ids fixes the tile slots: entry i of the assets list is drawn in tile i.
	 */
	private final String[] assetItemIds = { "wallet_home_asset_balance", "wallet_home_asset_bankcard",
			"wallet_home_asset_discount", "wallet_home_asset_history", };

	private ViewGroup[] itemViews = new ViewGroup[assetItemIds.length];

	private boolean firstBind = true;

	private String noneText = "";
	/**
	 * the asset item values: <String, String>: long value of link_addr, amount
	 * of assets.
	 */
	private final Map itemValues = new HashMap();
	/**
	 * the asset item got new data in last update: Set: String, long value of
	 * link_addr asset id.
	 */
	private final Set newBadgeKeys = new HashSet();

	/**
	 * Keys whose tile shows the cash-back badge; in updateAssetView this takes precedence over the
	 * ordinary new badge.
	 */
	private final Set cashBackNewKeys = new HashSet();

	public AssetSection(WalletHomeActivityVip activity, Context ctx, ViewGroup rootViewGroup) {
		super(activity, ctx, rootViewGroup);
		homeActivity = activity;
		for (int i = 0; i < assetItemIds.length; ++i) {
			itemViews[i] = (ViewGroup) rootViewGroup.findViewById(ResUtils.id(getContext(), assetItemIds[i]));
		}
		noneText = ResUtils.getString(getContext(), "wallet_home_none");
	}

	/**
	 * get Long value from string. if error, return default value.
	 * 
	 * @param s
	 *            string want to parse.
	 * @param def
	 *            default value
	 * @return Long value of string.
	 */
	private long toLongOrDefault(String s, long def) {
		// Null or empty input and unparseable input both yield def; for example "12a" prints a
		// stack trace and returns def, while "007" returns 7 and "-5" returns -5.
		long ret = def;
		if (!TextUtils.isEmpty(s)) {
			try {
				ret = Long.valueOf(s);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Used by bindAssets on every tile before filling, so a tile with no matching list entry stays
	 * blank.
	 */
	private void hideItemViews(ViewGroup item) {
		TextView tv = (TextView) item.findViewById(ResUtils.id(getContext(), "wallet_home_asset_title"));
		TextView valueTV = (TextView) item.findViewById(ResUtils.id(getContext(), "wallet_home_asset_value_bg"));
		NetImageView newImg = (NetImageView) item.findViewById(ResUtils.id(getContext(), "wallet_asset_new"));
		tv.setVisibility(View.GONE);
		newImg.setVisibility(View.GONE);
		valueTV.setVisibility(View.GONE);
	}

	/**
	 * update content and color for asset area.
	 * 
	 * @param item
	 *            ViewGroup for update.
	 * @param title
	 *            title string.
	 * @param value
	 *            content value.
	 * @param isNew
	 *            if isNew display new flag.
	 * @param showNewAmount
	 *            if showNewAmount display cash back new flag.
	 * @param action
	 *            corner address of the item.
	 */
	private void updateAssetView(ViewGroup item, String title, String value, boolean isNew, boolean showNewAmount,
			String action) {
		LogUtil.d(WalletHomeActivityVip.getTag(),
				"Update Asset Config View: " + item.toString() + " title: " + title + " valueStr: " + value
				+ " showBalanceNew :" + isNew + " showNewCashBack: " + showNewAmount);
		TextView tv = (TextView) item.findViewById(ResUtils.id(getContext(), "wallet_home_asset_title"));
		TextView valueTV = (TextView) item.findViewById(ResUtils.id(getContext(), "wallet_home_asset_value_bg"));
		NetImageView newImg = (NetImageView) item.findViewById(ResUtils.id(getContext(), "wallet_asset_new"));
		// All three children are made visible first; the branches below then decide the badge's
		// final visibility and image.
		tv.setVisibility(View.VISIBLE);
		valueTV.setVisibility(View.VISIBLE);
		newImg.setVisibility(View.VISIBLE);
		tv.setText(title);
		// When both flags are set, only the cash-back image is shown.
		if (showNewAmount) {
			newImg.setVisibility(View.VISIBLE);
			newImg.setImageResource(ResUtils.drawable(WalletHomeActivityVip.getHostActivityForCashBack(homeActivity), "wallet_home_cashbacknew"));
		} else {
			if (isNew) {
				newImg.setVisibility(View.VISIBLE);
				newImg.setImageResource(ResUtils.drawable(
						WalletHomeActivityVip.getHostActivityForCashBack(homeActivity), "wallet_home_balancenew"));
			} else {
				newImg.setVisibility(View.GONE);
			}
		}
		// The bind-card and receivable prompt strings are drawn smaller (14) in an accent colour;
		// numeric values are drawn at 20, grey when the user has hidden assets.
		if (ResUtils.getString(getContext(), "wallet_home_bindcard").equals(value)
				|| ResUtils.getString(getContext(), "wallet_home_receiveble").equals(value)) {
			valueTV.setTextSize(14);
			valueTV.setTextColor(Color.parseColor("#e71f19"));
		} else {
			valueTV.setTextSize(20);
			if (PayPreferences.isAssetHidden(getContext())) {
				valueTV.setTextColor(Color.parseColor("#999999"));
			} else {
				valueTV.setTextColor(Color.parseColor("#222222"));
			}
		}
		// The value is null when the entry's link_addr is not one of the four keys filled by
		// updateValues; it is then shown as empty text.
		if (TextUtils.isEmpty(value)) {
			valueTV.setText("");
		} else {
			valueTV.setText(value);
		}
	}

	private void updateValues(HomeCfgResponseVip.User user) {
		// All three collections are cleared first so keys from an earlier response never carry
		// over into this bind.
		if (!itemValues.isEmpty()) {
			itemValues.clear();
		}
		if (newBadgeKeys != null) {
			newBadgeKeys.clear();
		}
		if (cashBackNewKeys != null) {
			cashBackNewKeys.clear();
		}
		// Logged in only when is_login is exactly "1"; otherwise every key shows "0" and no badge
		// is set.
		if (user != null && "1".equals(user.is_login)) {
			boolean isAssetInvisibleSwitch = PayPreferences.isAssetHidden(getContext());
			// Visible mode: each key gets a default ("0", or the bind-card prompt for key "4"),
			// which the response data below may then replace.
			if (!isAssetInvisibleSwitch) {
				itemValues.put(String.valueOf(32L), "0");
				itemValues.put(String.valueOf(4L),
						ResUtils.getString(getContext(), "wallet_home_bindcard"));
				itemValues.put(String.valueOf(64L), "0");
				itemValues.put(String.valueOf(16L), "0");

				// The cash-back badge is set when the parsed cashback time is later than the
				// stored last cash-back time.
				if (user.cashback != null && user.cashback.hasCashBack()) {
					if (WalletHomeActivityVip.parseDateTimeOf(homeActivity, user.cashback.cashback_time) > HomePrefs
							.getLastCashBackTime(WalletHomeActivityVip.getHostActivityForCashBack(homeActivity))) {
						cashBackNewKeys.add(String.valueOf(String.valueOf(32L)));
					}
				}
				// The balance text is replaced only when can_amount3 is non-empty; otherwise it
				// stays "0" even though the badge check still runs.
				if (user.balance != null && user.balance.hasCanAmount()) {
					if (!TextUtils.isEmpty(user.balance.can_amount3)) {
						itemValues.put(String.valueOf(32L),
								user.balance.can_amount3);
					}
					if (WalletHomeActivityVip.parseDateTimeOf(homeActivity, user.balance.recv_create_time) > HomePrefs
							.getLastBalanceRecvTime(WalletHomeActivityVip.getHostActivityForCashBack(homeActivity))) {
						newBadgeKeys.add(String.valueOf(32L));
					}
				}
				// A positive card count replaces the prompt, e.g. 3 shows "3"; zero or less keeps
				// the bind-card prompt.
				if (user.bind_card_num > 0) {
					itemValues.put(String.valueOf(4L), "" + user.bind_card_num);
				}

				// A coupon count of "0", empty or non-numeric parses to 0 and skips both the value
				// and the badge.
				if (user.coupon != null && toLongOrDefault(user.coupon.coupon_count, 0) > 0) {
					if (!TextUtils.isEmpty(user.coupon.coupon_count3)) {
						itemValues.put(String.valueOf(64L), user.coupon.coupon_count3);

					}
					if (!TextUtils.isEmpty(user.coupon.coupon_time)) {
						// Both times are compared as longs; a missing stored time counts as 0, so
						// any positive coupon_time, e.g. stored "100" against response "250", sets
						// the badge.
						if (toLongOrDefault(HomePrefs.getLastCouponTime(getContext()), 0) < toLongOrDefault(
								user.coupon.coupon_time, 0)) {
							newBadgeKeys.add(String.valueOf(64L));
						}
					}

				}
				if (user.transation != null) {
					long receivable = toLongOrDefault(user.transation.receivebale_count, 0);
					long transtion = toLongOrDefault(user.transation.transation_count, 0);
					// A pending receivable takes priority and shows the receivable prompt; only
					// otherwise is the transaction count text used.
					if (receivable > 0) {
						itemValues.put(String.valueOf(16L),
								ResUtils.getString(getContext(), "wallet_home_receiveble"));
					} else if (transtion > 0) {
						if (!TextUtils.isEmpty(user.transation.transation_count3)) {
							itemValues.put(String.valueOf(16L),
									user.transation.transation_count3);

						}
					}
				}
			} else {
				// Hidden mode masks all four values with "****", but the badge checks below still
				// run, so badges appear while amounts are masked.
				itemValues.put(String.valueOf(32L), "****");
				itemValues.put(String.valueOf(4L), "****");
				itemValues.put(String.valueOf(64L), "****");
				itemValues.put(String.valueOf(16L), "****");

				if (user.cashback != null && user.cashback.hasCashBack()) {
					if (WalletHomeActivityVip.parseDateTimeOf(homeActivity, user.cashback.cashback_time) > HomePrefs
							.getLastCashBackTime(WalletHomeActivityVip.getHostActivityForCashBack(homeActivity))) {
						cashBackNewKeys.add(String.valueOf(String.valueOf(32L)));
					}
				}
				if (user.balance != null && user.balance.hasCanAmount()) {
					if (WalletHomeActivityVip.parseDateTimeOf(homeActivity, user.balance.recv_create_time) > HomePrefs
							.getLastBalanceRecvTime(WalletHomeActivityVip.getHostActivityForCashBack(homeActivity))) {
						newBadgeKeys.add(String.valueOf(32L));
					}
				}

				if (user.coupon != null && toLongOrDefault(user.coupon.coupon_count, 0) > 0) {
					if (!TextUtils.isEmpty(user.coupon.coupon_time)) {
						if (toLongOrDefault(HomePrefs.getLastCouponTime(getContext()), 0) < toLongOrDefault(
								user.coupon.coupon_time, 0)) {
							newBadgeKeys.add(String.valueOf(64L));
						}
					}

				}
			}
		} else {
			itemValues.put(String.valueOf(32L), "0");
			itemValues.put(String.valueOf(4L), "0");
			itemValues.put(String.valueOf(64L), "0");
			itemValues.put(String.valueOf(16L), "0");
		}
		LogUtil.d(WalletHomeActivityVip.getTag(), "mAssetPoints :" + newBadgeKeys.toString());
	}

	/**
	 * Maps a clicked item's link_addr to a statistics event; an unmatched or empty link_addr
	 * reports nothing. Key "8192" is reported here although updateValues fills no value for it.
	 */
	@Override
	protected void reportItemClick(HomeCfgResponseVip.Item item) {
		Context context = getContext();
		if (item == null || context == null) {
			return;
		}
		if (!TextUtils.isEmpty(item.link_addr)) {
			String event = "";
			if (item.link_addr.equals(String.valueOf(32L))) {
				event = "newHomeClickBalance";
			}
			if (item.link_addr.equals(String.valueOf(4L))) {
				event = "newHomeClickCards";
			}
			if (item.link_addr.equals(String.valueOf(8192L))) {
				event = "newHomeClickCashBack";
			}
			if (item.link_addr.equals(String.valueOf(64L))) {
				event = "newHomeClickCoupon";
			}

			if (item.link_addr.equals(String.valueOf(16L))) {
				event = "newHomeClickTradeList";
			}
			if (!TextUtils.isEmpty(event)) {
				PayStatisticsUtil.onEvent(context, event);
			}
		}
	}

	public void bindAssets(HomeCfgResponseVip response) {
		// The section starts hidden, so an invalid response or invalid assets3 category leaves it
		// hidden.
		getRootGroup().setVisibility(View.GONE);
		// check response valid
		if (isResponseValid(response)) {
			// Values are rebuilt whenever the response is valid, even if assets3 then fails the
			// check.
			updateValues(response.user);
			if (isCategoryValid(response.assets3)) {
				getRootGroup().setVisibility(View.VISIBLE);
				// assets data's index = 0;
				HomeCfgResponseVip.Item[] list = response.assets3.data[0].list;
				for (int i = 0; i < itemViews.length; ++i) {
					hideItemViews(itemViews[i]);
				}
				// The loop stops at the shorter of the list and the tile array, so entries beyond
				// four are ignored and spare tiles stay hidden.
				for (int i = 0; i < list.length && i < itemViews.length; ++i) {
					updateAssetView(itemViews[i], list[i].name, (String) itemValues.get(list[i].link_addr),
							newBadgeKeys.contains(list[i].link_addr), cashBackNewKeys.contains(list[i].link_addr),
							list[i].corner_addr);
					// The item tag is what BaseHomeSection.onClick reads to report and open the
					// tile.
					itemViews[i].setTag(list[i]);

					itemViews[i].setOnClickListener(this);
				}
				firstBind = false;
			}
		}

	}
}
