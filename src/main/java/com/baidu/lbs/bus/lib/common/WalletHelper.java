/*
 * Forwards payment, login, logout and wallet-launch requests to one IWallet implementation held in
 * a static field. init installs that implementation, and until it runs every forwarding method
 * does nothing. Payment outcomes come back through IPayCallback with the status codes it defines.
 */
package com.baidu.lbs.bus.lib.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class WalletHelper {

	/**
	 * Shared by every instance and null until init runs. Calling init again replaces the
	 * implementation for all callers.
	 */
	private static IWallet wallet;

	private WalletHelper() {
	}

	public static void init(IWallet wallet) {
		WalletHelper.wallet = wallet;
	}

	/**
	 * Returns a new object on each call. All of them forward to the same static wallet, so it does
	 * not matter which instance a caller uses.
	 */
	public static WalletHelper getInstance() {
		return new WalletHelper();
	}

	/**
	 * If no wallet is installed, the callback is never invoked, so the caller gets no pay result
	 * at all.
	 */
	public void doPolymerPay(Context context, IPayCallback callback, Map map) {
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

	public interface IPayCallback {
		public static final int STATE_CODE_SUCCEED = 0;
		public static final int STATE_CODE_PAYING = 1;
		public static final int STATE_CODE_CANCEL = 2;
		public static final int STATE_CODE_FAILD = 3;

		/**
		 * 支付结果的回调
		 *
		 * @param status 状态码<br/>
		 *               0 表示支付成功 <br/>
		 *               1 正在支付 <br/>
		 *               2 取消支付 <br/>
		 *               3 支付失败
		 * @param msg    结果说明
		 */
		public void onPayResult(int status, String msg);
	}

	public interface IWallet {
		public void doPolymerPay(Context context, IPayCallback callback, Map map);

		public void onLogin();

		public void logout(Context context);

		public void startWallet(Activity activity);
	}
}
