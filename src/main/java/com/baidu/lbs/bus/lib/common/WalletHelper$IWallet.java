package com.baidu.lbs.bus.lib.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Installed through WalletHelper.init, which forwards calls here only once it is set.
 */
public interface WalletHelper$IWallet {
	public void doPolymerPay(Context context, WalletHelper$IPayCallback callback, Map map);

	public void onLogin();

	public void logout(Context context);

	public void startWallet(Activity activity);
}
