/*
 * Base for the home screen sections: holds the context, root view group and a lazily created
 * inflater, provides validity checks, and acts as the click listener for every item-tagged view.
 * onClick reads the Item tag and calls the subclass's reportItemClick. For keys "32" and "64" it
 * stores the current badge times in HomePrefs, which AssetSection.updateValues compares against on
 * the next bind. It then opens the item according to its type and marks it clicked only after a
 * page was started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.home.WalletHomeActivityVip;
import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.home.prefs.HomePrefs;
import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.NetworkUtils;
import com.baidu.wallet.core.utils.ResUtils;

public abstract class BaseHomeSection implements View.OnClickListener {

	final WalletHomeActivityVip activity;
	private Context context;
	private ViewGroup rootGroup;// The root ViewGroup for result layout.

	private LayoutInflater inflater;

	public BaseHomeSection(WalletHomeActivityVip activity, Context ctx, ViewGroup rootViewGroup) {
		this.activity = activity;
		context = ctx;
		rootGroup = rootViewGroup;
	}

	/**
	 * 获取对应的context.
	 * 
	 * @return 对应的context.
	 */
	protected Context getContext() {
		return context;
	}

	/**
	 * Inflated with attachToRoot false and then added explicitly, so the returned view is already
	 * a child of parent; a non-null item becomes its tag and makes it clickable through onClick.
	 */
	protected View inflateItem(String layoutName, ViewGroup parent, HomeCfgResponseVip.Item item) {
		View ret = null;
		if (inflater == null) {
			inflater = LayoutInflater.from(context);
		}

		ret = inflater.inflate(ResUtils.layout(context, layoutName), parent, false);
		if (item != null) {
			ret.setTag(item);
			ret.setOnClickListener(this);
		}

		parent.addView(ret);
		return ret;
	}

	protected abstract void reportItemClick(HomeCfgResponseVip.Item item);

	/**
	 * The two-argument inflate attaches the layout directly to the root group.
	 */
	protected void inflateLayout(String layoutName) {
		if (inflater == null) {
			inflater = LayoutInflater.from(context);

		}
		inflater.inflate(ResUtils.layout(context, layoutName), getRootGroup());
	}

	/**
	 * check if the special category is available (valid).
	 * 
	 * @param category
	 *            category returned for check.
	 * @return true if category is available,otherwise false.
	 */
	protected boolean isCategoryValid(HomeCfgResponseVip.Category category) {
		// A null category is logged; a category without data fails silently.
		if (null == category) {
			LogUtil.errord(WalletHomeActivityVip.getTag(),
					BaseHomeSection.this.getClass().getName() + ": Category is null.");
			return false;
		}
		if (!category.hasData()) {
			return false;
		}
		return true;
	}

	protected ViewGroup getRootGroup() {
		return rootGroup;
	}

	/**
	 * Checks context, root group and response in that order; the first failure is logged and
	 * returns false.
	 */
	protected boolean isResponseValid(HomeCfgResponseVip response) {
		if (null == getContext()) {
			LogUtil.errord(WalletHomeActivityVip.getTag(),
					BaseHomeSection.this.getClass().getName() + ": mContext is null.");
			return false;
		}

		if (null == getRootGroup()) {
			LogUtil.errord(WalletHomeActivityVip.getTag(),
					BaseHomeSection.this.getClass().getName() + ": mRootViewGroup is null.");
			return false;
		}

		if (response == null) {
			LogUtil.errord(WalletHomeActivityVip.getTag(),
					BaseHomeSection.this.getClass().getName() + ": response is null.");
			return false;
		}

		return true;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (null != tag) {
			LogUtil.d(WalletHomeActivityVip.getTag(), BaseHomeSection.this.getClass().getName()
					+ ": onClick. v = " + v + ", tag = " + tag);
			if (null != tag && tag instanceof HomeCfgResponseVip.Item) {
				HomeCfgResponseVip.Item item = (HomeCfgResponseVip.Item) tag;
				reportItemClick(item);
				// Both times come from the activity's current home config; any missing link or
				// empty string leaves that time at 0.
				if (!TextUtils.isEmpty(item.link_addr) && item.link_addr.equals(String.valueOf(32))) {
					long balanceRecvTime = 0;
					long cashbackTime = 0;
					if (WalletHomeActivityVip.getHomeCfg(activity) != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user.balance != null
							&& !TextUtils.isEmpty(
									WalletHomeActivityVip.getHomeCfg(activity).user.balance.recv_create_time)) {
						balanceRecvTime = WalletHomeActivityVip.parseDateTimeOf(activity,
								WalletHomeActivityVip.getHomeCfg(activity).user.balance.recv_create_time);
					}
					if (WalletHomeActivityVip.getHomeCfg(activity) != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user.cashback != null
							&& !TextUtils.isEmpty(
									WalletHomeActivityVip.getHomeCfg(activity).user.cashback.cashback_time)) {
						cashbackTime = WalletHomeActivityVip.parseDateTimeOf(activity,
								WalletHomeActivityVip.getHomeCfg(activity).user.cashback.cashback_time);
					}
					long lastcashBack = HomePrefs
							.getLastCashBackTime(WalletHomeActivityVip.getHostActivityForCashBack(activity));
					long lastRecv = HomePrefs
							.getLastBalanceRecvTime(WalletHomeActivityVip.getHostActivityForCashBack(activity));

					// Only one stored time moves per click when one is newer, cash-back first: if
					// both are newer, only cash-back is saved and the balance badge stays until a
					// later click. When neither is newer, both are overwritten with the current
					// values.
					if (cashbackTime > lastcashBack) {
						HomePrefs.setLastCashBackTime(context, cashbackTime);
					} else if (balanceRecvTime > lastRecv) {
						HomePrefs.setLastBalanceRecvTime(context, balanceRecvTime);
					} else {
						HomePrefs.setLastCashBackTime(context, cashbackTime);
						HomePrefs.setLastBalanceRecvTime(context, balanceRecvTime);
					}
				} else if (!TextUtils.isEmpty(item.link_addr) && item.link_addr.equals(String.valueOf(64))) {

					if (WalletHomeActivityVip.getHomeCfg(activity) != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user != null
							&& WalletHomeActivityVip.getHomeCfg(activity).user.coupon != null
							&& !TextUtils.isEmpty(WalletHomeActivityVip.getHomeCfg(activity).user.coupon.coupon_time)) {
						// Stored as the raw string, which updateValues later parses as a long for
						// its comparison.
						HomePrefs.setLastCouponTime(context,
								WalletHomeActivityVip.getHomeCfg(activity).user.coupon.coupon_time);
					}
				}
				boolean success = false;
				// Type "3" opens a wallet service without a network check; types "1" and "2" need
				// a network, and without one a toast is shown and the method returns before the
				// item is marked clicked.
				if ("3".equals(item.type) && !TextUtils.isEmpty(item.link_addr)) {
					BaiduWallet.getInstance().gotoWalletService(context, item.link_addr, "");
					success = true;
				} else if ("1".equals(item.type) && !TextUtils.isEmpty(item.link_addr)) {
					if (!NetworkUtils.isNetworkAvailable(context)) {
						GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));

						return;
					}

					Intent intent = new Intent(context, LightappBrowseActivity.class);
					intent.putExtra("jump_url", item.link_addr);
					context.startActivity(intent);
					success = true;
				} else if ("2".equals(item.type) && !TextUtils.isEmpty(item.link_addr)) {
					if (!NetworkUtils.isNetworkAvailable(context)) {
						GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));

						return;
					}

					BaiduWallet.getInstance().startPage(context, item.link_addr);
					success = true;
				}
				// An unknown type or empty link_addr opens nothing and leaves the click
				// unrecorded.
				if (success) {
					HomePrefs.markItemClicked(context, item.name, 1);
				}

			}
		}
	}
}
