/*
 * Connects the wallet SDK's IWalletListener callbacks to the host app's login. Login state and the
 * BDUSS token come from BusAppContext, and account details are saved and read through LoginUtil. A
 * login request opens LoginActivity and keeps the caller's listener in a static field so other
 * code can fetch it through getILoginBackListener.
 */
package com.baidu.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.IWalletListener;

import java.util.Map;

public class Login implements IWalletListener {
	Context context;
	/**
	 * Static, so every instance shares it, and each login call replaces the listener stored by the
	 * one before.
	 */
	public static ILoginBackListener sLitenter;
	public Login(Context context) {
		super();
		this.context = context;
	}

	@Override
	public boolean isLogin() {
		return BusAppContext.isLogin();
	}

	@Override
	public void login(com.baidu.wallet.api.ILoginBackListener listener) {
		// The listener is kept so it can be fetched through getILoginBackListener().
		sLitenter = listener;
		Intent intent = new Intent(context, LoginActivity.class);
		// An activity started from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
		// and the context here may be an application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

	}

	@Override
	public String getLoginToken() {
		// Besides returning the token, this saves the current BDUSS as the account with type 0
		// each time it is called.
		LoginUtil.setAccount(context, BusAppContext.getBDUSS(), 0);
		LogUtils.d("IWalletListener", "getLoginToken()");
		return BusAppContext.getBDUSS();
	}

	@Override
	public int getLoginType() {
		// The stored type is a string. Null, empty or non-numeric values give 0; for example "2"
		// gives 2 and "abc" gives 0.
		String type = LoginUtil.getAccountType(context);
		if (!TextUtils.isEmpty(type)) {
			try {
				int pos = Integer.parseInt(type);
				return pos;
			} catch (Exception e) {
				return 0;
			}
		}
		return 0;
	}

	@Override
	public void startPage(String url) {
		Intent it = new Intent(context, WebViewActivity.class);
		it.putExtra("jump_url", url);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(it);

	}

	@Override
	public void handlerWalletError(int arg0) {
		LogUtils.d("IWalletListener", "handlerWalletError="+arg0);
		switch (arg0) {
		// Only code 5003 logs the user out; every other code is just logged.
		case 5003:
			BusAppContext.logout();
			break;

		default:
			break;
		}

	}

	@Override
	public void onLoginChanaged(Context context, Map map) {
		// The map values are cast to String, so a value of any other type throws
		// ClassCastException here.
		String bduss = (String) map.get("pass_bduss");
		String displayName = (String) map.get("pass_display_name");
		LogUtils.d("IWalletListener", "uid="+(String)map.get("pass_uid")+"#displayName="+displayName);
		// Saves through the context passed to this callback, not the one held in the field.
		LoginUtil.setAccount(context, bduss, 0);
	}

	@Override
	public Map<String, String> getLoginData() {
		LogUtils.d("IWalletListener", "getLoginData()");
		return LoginUtil.getAccountData(context);
	}
	public static ILoginBackListener getILoginBackListener(){
		return sLitenter;

	}

}
