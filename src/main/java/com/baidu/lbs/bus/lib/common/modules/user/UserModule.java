/*
 * Handles login, logout and passenger-management requests that arrive as message IDs. Synchronous
 * messages open the login screen, complete a passport login or log out. The last two of these
 * spread the new state through EventNotification with LOGIN_STATUS_CHANGED and through a
 * broadcast. Asynchronous messages turn passenger add, edit, delete and list requests into UserApi
 * calls, and each request callback is given this module and the caller's callback. The passenger
 * list is cached in one field: a plain get serves it from memory once it is filled, while a
 * refresh always asks the server.
 */
package com.baidu.lbs.bus.lib.common.modules.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.context.BusAppContextDelegate;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;

import unnamed.AddPassengerRequestCallback;
import unnamed.DeletePassengerRequestCallback;
import unnamed.EditPassengerRequestCallback;
import unnamed.PassengerListRequestCallback;

/**
 * 登录、账号管理 业务模块
 * 
 */
public class UserModule extends BaseModule {

	/**
	 * Cached passenger list. Only setPassengers assigns it, and while it is null,
	 * loadPassengerList fetches from the server.
	 */
	private ArrayList<Contact> passengers;

	/**
	 * 乘客列表缓存的静态访问方法
	 */
	public static ArrayList<Contact> getPassengers(UserModule module) {
		return module.passengers;
	}

	/**
	 * Replaces the cache and returns the same list, so a caller can assign and use it in one
	 * expression.
	 */
	public static ArrayList setPassengers(UserModule module, ArrayList passengers) {
		module.passengers = passengers;
		return passengers;
	}

	@Override
	public ModuleID id() {
		return ModuleID.USER;
	}

	@Override
	public long timeOutInMills() {
		// 10 * 60 * 1000 = 600,000 ms, that is ten minutes.
		return 10 * 60 * 1000;
	}

	@Override
	public Object handleUISyncMessage(UIMessageID id, Object... args) {
		// Every branch falls through to the base handler, and its return value is what the caller
		// receives.
		switch (id) {
		case USER_REQUEST_LOGIN_FROM_FRAGMENT:
			Fragment fragment = (Fragment) args[0];
			// A detached fragment has no activity to build the Intent from, so nothing is started.
			// Both login paths use request code 714.
			if(fragment.getActivity() != null){
				fragment.startActivityForResult(new Intent(fragment.getActivity(), NewLoginActivity.class),
						714);
			}
			break;
		case USER_REQUEST_LOGIN_FROM_ACTIVITY:
			Activity activity = (Activity) args[0];
			activity.startActivityForResult(new Intent(activity,
					NewLoginActivity.class), 714);
			break;
		case USER_LOGIN_FROM_PASSPORT:
			String userName = (String) args[0];

			WebUtils.userLogin(userName);
			WalletHelper.getInstance().login();

			// The single Boolean argument matches the Boolean type that LOGIN_STATUS_CHANGED
			// declares; any other type makes notify throw an Error.
			EventNotification.getInstance().notify(Event.LOGIN_STATUS_CHANGED, true);

			// 请求红点数据
			WebUtils.getRedDot();

			StatConfig.onEvent(StatConfig.ACTION_LOGIN_SUCCESS);

			BroadcastManager.getInstance().sendBroadcast(BroadcastID.USER_LOGIN);
			break;
		case USER_REQUEST_LOGOUT:
			// Logout runs only for a logged-in user, so a repeated request sends no second
			// notification or broadcast.
			if (BusAppContextDelegate.isLogin()) {
				// Overwrites the cached user profile with an empty Driver before the account and
				// wallet sessions are closed.
				Cache.addUserProfile(new Driver());
				SapiAccountManager.getInstance().logout();
				WalletHelper.getInstance().logout(BusAppContext.getAppContext());
				EventNotification.getInstance().notify(Event.LOGIN_STATUS_CHANGED, false);

				BroadcastManager.getInstance().sendBroadcast(BroadcastID.USER_LOGOUT);
			}

			break;
		}
		return super.handleUISyncMessage(id, args);
	}

	@Override
	public void handleUIAsyncMessage(UIAsyncMessageID id,
			OnMessageResponseCallback callback, Object... args) {

		switch (id) {
		case USER_REFRESH_PASSENGER_LIST:
			// Passing true skips the cache, so a refresh always fetches from the server.
			loadPassengerList(callback, true);
			break;
		case USER_GET_PASSENGER_LIST:
			getPassengerList(callback);
			break;
		case USER_ADD_PASSENGER:
			addPassenger((Contact) args[0], callback);
			break;
		case USER_EDIT_PASSENGER:
			editPassenger((Contact) args[0], callback);
			break;
		case USER_DEL_PASSENGER:
			deletePassenger((Contact) args[0], callback);
			break;
		default:
			break;
		}
	}

	private void addPassenger(Contact passenger,
			final OnMessageResponseCallback callback) {
		UserApi.addPassenger(passenger).post(
				new AddPassengerRequestCallback(UserModule.this, passenger, callback));

	}

	private void editPassenger(Contact passenger,
			final OnMessageResponseCallback callback) {
		UserApi.editPassenger(passenger).post(
				new EditPassengerRequestCallback(this, passenger, callback));
	}

	private void deletePassenger(Contact passenger,
			final OnMessageResponseCallback callback) {
		UserApi.delPassenger(passenger.getPassengerId()).post(
				new DeletePassengerRequestCallback(this, passenger, callback));
	}

	private void getPassengerList(OnMessageResponseCallback callback) {
		loadPassengerList(callback, false);
	}

	/**
	 * A moreData of true forces a server request, while false serves the cached list whenever it
	 * is non-null.
	 */
	private void loadPassengerList(OnMessageResponseCallback callback,
			boolean moreData) {
		// On a cache hit every selection flag is cleared, so each served list starts with no
		// contact selected, and the reply is tagged USER_GET_PASSENGER_LIST.
		if (passengers != null && !moreData) {
			for (Contact contact : passengers) {
				contact.setSelected(false);
			}
			// A null callback still has the flags reset but receives no reply.
			if (callback != null) {
				callback.onMessageResponseCheck(
						UIAsyncMessageID.USER_GET_PASSENGER_LIST,
						new ContactListResult(passengers));
			}
		} else {
			// Also reached on the first plain get while the cache is still null.
			UserApi.getPassengers().get(
					new PassengerListRequestCallback(UserModule.this, callback));
		}
	}

}
