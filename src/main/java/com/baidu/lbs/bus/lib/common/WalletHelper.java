package com.baidu.lbs.bus.lib.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class WalletHelper {

	/**
	 * Set through init and shared by every instance that getInstance creates. Until it is set,
	 * every call below does nothing, and doPolymerPay never reports a result to its callback.
	 */
	private static WalletHelper$IWallet wallet;

	private WalletHelper() {
	}

	public static void init(WalletHelper$IWallet wallet) {
		WalletHelper.wallet = wallet;
	}

	public static WalletHelper getInstance() {
		return new WalletHelper();
	}

	public void doPolymerPay(Context context, WalletHelper$IPayCallback callback, Map map) {
		if (wallet != null) {
			wallet.doPolymerPay(context, callback, map);
		}
	}

	public void logout(Context context) {
		if (wallet != null) {
			wallet.logout(context);
		}
	}

	public void startWallet(Activity activity) {
		if (wallet != null) {
			wallet.startWallet(activity);
		}
	}

	public void login() {
		if (wallet != null) {
			wallet.onLogin();
		}
	}
}
