/*
 * Sets up app-wide services when the app starts, but only in the main process, so extra processes
 * skip the shared context, wallet, BatSDK and WeChat setup.
 */
package com.baidu.lbs.bus;

import android.app.Application;

import com.baidu.batsdk.BatSDK;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.WxApiInstance;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.wallet.Login;
import com.baidu.wallet.api.BaiduWallet;

import unnamed.BusWalletBridge;

public class BusApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// Debug is set off before anything reads it below.
		AppConfig.setDebug(false);

		// Every process of the app runs onCreate, and only the main one has a process name equal
		// to the package name.
		String processName = Utils.getProcessName(this, android.os.Process.myPid());
		if (getPackageName().equals(processName)) {
			// 只在主进程里初始化
			BusAppContext.onCreate(this);
			initWallet();

			if (!AppConfig.isDebug()) {
				// Calling equals on the literal keeps a null channel from throwing.
				if (!"test".equals(BusAppContext.getAppChannel())) {
					BatSDK.init(this, "YOUR_BATSDK_APP_KEY");
				}
			}

			WxApiInstance.init(this);
		}
	}

	private void initWallet() {
		Login login = new Login(this);
		BaiduWallet.getInstance().initWallet(login, this);
		WalletHelper.init(new BusWalletBridge(this));
		// Wallet debug mode is turned on only when the API is not the online one.
		if (!ApiConfig.isOnlineApi()) {
			BaiduWallet.getInstance().setDebugOn(this, true);
		}
	}
}
