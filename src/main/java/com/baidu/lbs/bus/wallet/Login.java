/*
 * Connects the wallet SDK's login callbacks to the app's own login state. Login state and the
 * BDUSS token come from BusAppContext, and account records are stored and read through LoginUtil.
 * The login call keeps the SDK's back listener in a static field and then opens LoginActivity.
 * Another screen can fetch that listener later through getILoginBackListener. Wallet error 5003
 * and login-change events also update the app's session.
 */
package com.baidu.lbs.bus.wallet;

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
    
    /**
     * Static, so it outlives this instance. Each login call overwrites it, so it holds only the
     * latest listener.
     */
    public static ILoginBackListener sLitenter;

    Context context;
    
    public Login(Context context) {
        super();
        this.context = context;
    }

    @Override
    public boolean isLogin() {
        return BusAppContext.isLogin();
    }

    @Override
    public void login(ILoginBackListener iLoginBackListener) {
        sLitenter = iLoginBackListener;
        Intent intent = new Intent(context, LoginActivity.class);
        // The context may not be an Activity, and Android requires NEW_TASK to start an activity
        // from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getLoginToken() {
        // Saves the current BDUSS with type 0 before returning it, so the stored account matches
        // the token given to the wallet.
        LoginUtil.setAccount(context, BusAppContext.getBDUSS(), 0);
        LogUtils.d("IWalletListener", "getLoginToken()");
        return BusAppContext.getBDUSS();
    }

    @Override
	public int getLoginType() {
		String strLoginType = LoginUtil.getAccountType(context);
		// Falls back to 0 when no type is stored or it fails to parse; for example, "abc" is
		// logged and gives 0.
		int loginType = 0;
		if (!TextUtils.isEmpty(strLoginType)) {
			try {
				loginType = Integer.parseInt(strLoginType);
			} catch (Exception e) {
				LogUtils.e("IWalletListener", "getLoginType()", e);
			}
		}
		return loginType;
	}
    

    @Override
    public void startPage(String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("jump_url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void handlerWalletError(int errNo) {
        LogUtils.d("IWalletListener", "handlerWalletError=" + errNo);
        // 5003: the wallet rejected the session, so log the user out
        if (errNo == 5003) {
            BusAppContext.logout();
        }
    }

    @Override
    public void onLoginChanaged(Context context,Map mapData) {
        // A null map is ignored. Otherwise only the BDUSS is stored, with type 0, and the uid and
        // display name are just logged.
        if(mapData != null){
            String bduss = (String) mapData.get("pass_bduss");
            String displayName = (String) mapData.get("pass_display_name");
            String uid = (String) mapData.get("pass_uid");
            LogUtils.d("IWalletListener", "uid=" + uid + "#displayName=" + displayName);
            LoginUtil.setAccount(context,bduss,0);
        }
        
    }

    
    
    @Override
    public Map<String,String> getLoginData() {
        LogUtils.d("IWalletListener", "getLoginData()" );
        return LoginUtil.getAccountData(context);
    }

    
	/**
	 * Returns the listener saved by the most recent login call, or null if login has never been
	 * called.
	 */
	public static ILoginBackListener getILoginBackListener() {
		return sLitenter;
	}

}
