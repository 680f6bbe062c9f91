/*
 * Holds the order-entry page state in one AddOrderData and changes it in response to UI sync and
 * async messages and one passenger-edited broadcast. A page starts with an initSchedule overload,
 * which replaces the data and then restores the last fetcher, fetcher phone and passengers from
 * the login or anonymous cache. For a logged-in user with cached passengers, that restore goes
 * through an asynchronous passenger-list request whose ContactListCallback holds this module and
 * can reach it through the static forwarding methods. Passenger, coupon, insurance and count
 * changes update the data, ask for a price recompute and broadcast the new state. Submission
 * validates, saves the inputs to the matching cache and hands the data to the caller's callback.
 */
package com.baidu.lbs.bus.lib.common.modules.addorder;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.CollectionUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactListCallback;

/** 下单首页数据,业务 */
public class AddOrderModule extends BaseModule {
    /** 下单首页数据 */
    public AddOrderData mAddOrderData = new AddOrderData();

    /** 静态入口，供回调类访问私有方法 */
    public static void updateTicketCount(AddOrderModule module) {
        module.updateTicketCount();
    }

    public static void selectFetcher(AddOrderModule module, Contact fetcher, List<Contact> passengerList) {
        // Forwards to the private selectFetcher, which refreshes the fetcher from the latest
        // passenger list or drops a cached fetcher that is no longer on the server.
        module.selectFetcher(fetcher, passengerList);
    }

    public static void mergeSelectedPassengers(AddOrderModule module, List<Contact> selectedPassengerList,
                                                     List<Contact> latestPassengerList) {
        // Forwards to the private merge, which keeps only the selected passengers still present in
        // the latest list.
        module.mergeSelectedPassengers(selectedPassengerList, latestPassengerList);
    }

	@Override
	public ModuleID id() {
		return ModuleID.ADD_ORDER;
	}
    @Override
    public Object handleUISyncMessage(UIMessageID messageId, Object... args) {
        // Arguments are cast by position, so a caller must pass the types each case expects in
        // that order. Only ADD_ORDER_GET_DATA and ADD_ORDER_IS_INPUT_CHANGE return a value; every
        // other case returns null.
        switch (messageId) {
            case BUS_ADD_ORDER_INIT_SCHEDULE:
                initSchedule((BusScheduleDetails) args[0]);
                break;
            case INTERCITY_ADD_ORDER_INIT_SCHEDULE:
                initSchedule((InterCityScheduleDetails) args[0], (Poi) args[1], (Poi) args[2]);
                break;
            case ADD_ORDER_ADD_PASSENGER:
                addPassenger((Contact) args[0]);
                break;
            case ADD_ORDER_EDIT_PASSENGER:
                Contact passenger = (Contact) args[0];
                editPassenger(passenger);
                // The broadcast follows the in-place edit, so a listener that reads the selection
                // already sees the new entry.
                BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_PASSENGER_EDITED, passenger);
                break;
            case ADD_ORDER_UNSELECT_PASSENGER:
                unSelectPassenger((Contact) args[0]);
                break;
            case ADD_ORDER_SELECT_PASSENGERS:
                selectPassengers((ArrayList<Contact>) args[0]);
                break;
            case ADD_ORDER_UPDATE_PASSENGER_COUNT:
                updatePassengersCount((Integer) args[0]);
                break;
            case BUS_ADD_ORDER_SELECT_COUPON:
                selectCoupon((Coupon) args[0]);
                break;
            case ADD_ORDER_SELECT_INSURANCE:
                selectInsurance((Insurance) args[0]);
                break;
            case ADD_ORDER_GET_DATA:
                return mAddOrderData;
            case ADD_ORDER_IS_INPUT_CHANGE:
                // Asks the modules that own the inputs whether the fetcher or passenger fields
                // changed, and for the typed fetcher phone. The page counts as changed if either
                // Boolean reply, passed through Utils.notNullInstance, is true or the phone is
                // non-empty.
                Boolean isFetcherChanged = (Boolean) MessageManager.fromModule(this).sendMessage(
                        ModuleMessageID.BUS_ADD_ORDER_IS_FETCHER_INPUT_CHANGE);
                Boolean isPassengersChanged = (Boolean) MessageManager.fromModule(this).sendMessage(
                        ModuleMessageID.BUS_ADD_ORDER_IS_PASSENGER_INPUT_CHANGE);
                String fetcherPhone = (String) MessageManager.fromModule(this).sendMessage(
                        ModuleMessageID.ADD_ORDER_GET_FETCHER_PHONE);
                return Utils.notNullInstance(isFetcherChanged) || Utils.notNullInstance(isPassengersChanged)
                        || !StringUtils.isEmpty(fetcherPhone);
            default:
                break;
        }
        return null;
    }

	@Override
	public void handleUIAsyncMessage(UIAsyncMessageID messageId, OnMessageResponseCallback callback, Object... args) {
		switch (messageId) {
			// Only order submission is handled asynchronously; for any other async ID the callback
			// is never invoked.
			case ADD_ORDER_ADD_ORDER:
				submitOrder(callback);
				break;
			default:
				break;
		}

	}

	@Override
    protected BroadcastID[] registerBroadcasts() {
        // Subscribes only to USER_PASSENGER_EDITED, so an edit made elsewhere in the app reaches
        // the selected list through onBroadcastReceived.
        return new BroadcastID[] { BroadcastID.USER_PASSENGER_EDITED };
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastID, Object... args) {
        if (broadcastID == BroadcastID.USER_PASSENGER_EDITED) {
            // Reuses editPassenger, so the change replaces the matching selected entry in place.
            // An edited contact that is not selected is ignored, and unlike the UI path no
            // ADD_ORDER_PASSENGER_EDITED broadcast follows.
            editPassenger((Contact) args[0]);
        }
    }
    /**
     * 更新班车数据
     */
    protected void initSchedule(BusScheduleDetails details) {
        // Replaces the whole data object, dropping any earlier selection. It is broadcast before
        // the cache load so the page is initialised before a CACHE_INIT broadcast adds the
        // restored inputs.
        this.mAddOrderData = new AddOrderData(details);
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.BUS_ADD_ORDER_PAGE_INIT, mAddOrderData);
        // 获取历史记录
        if (BusAppContext.isLogin())
            loadLoginCache(true);
        else {
            loadAnonymousCache(true);
        }
    }

    /**
     * 更新城际车数据
     */
    protected void initSchedule(InterCityScheduleDetails details, Poi startPoi, Poi endPoi) {
        // Follows the same sequence as the bus overload; passing false makes the cache loader send
        // the intercity CACHE_INIT broadcast.
        this.mAddOrderData = new AddOrderData(details, startPoi, endPoi);
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT, mAddOrderData);
        // 获取历史记录
        if (BusAppContext.isLogin())
            loadLoginCache(false);
        else {
            loadAnonymousCache(false);
        }
    }

    // ////加载缓存统一入口//////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 1，加载本地的登录的缓存数据
     */
    private void loadLoginCache(boolean isBusOrder) {
        // Reads all three cached values up front, so both branches and the callback work from the
        // same snapshot.
        Contact fetcher = Cache.getLastFetcher();
        String fetcherPhone = Cache.getLastFetcherPhone();
        List<Contact> passengerList = Cache.getLastPassengerList();
        boolean fetcherPhoneEmpty = StringUtils.isEmpty(fetcherPhone);
        boolean passengerListEmpty = CollectionUtils.isEmpty(passengerList);
        // When passengers are required and some are cached, the fetcher and phone are not applied
        // here. They travel with the cached list into ContactListCallback and are handled there,
        // once the user's current passenger list is requested.
        if (mAddOrderData.isRequirePassenger() && !passengerListEmpty) {
            MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_GET_PASSENGER_LIST,
                    new ContactListCallback(this, passengerList,fetcher,
                            fetcherPhoneEmpty, fetcherPhone, isBusOrder));
        } else {
            // In this branch the fetcher and phone are applied directly, each only when present,
            // so an empty cache leaves the values created by initSchedule.
            if (fetcher != null) {
                mAddOrderData.setFetcher(fetcher);
            }
            if (!fetcherPhoneEmpty) {
                mAddOrderData.setFetcherPhone(fetcherPhone);
            }
            // Broadcasts only when something was restored; cached passengers are not used in this
            // branch.
            if (fetcher != null || !fetcherPhoneEmpty) {
                if (isBusOrder) {
                    BroadcastManager.getInstance().sendBroadcast(BroadcastID.BUS_ADD_ORDER_CACHE_INIT, mAddOrderData);
                } else {
                    BroadcastManager.getInstance().sendBroadcast(BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT, mAddOrderData);
                }
            }
        }
    }

    /**
     * 2，加载本地的未登录的缓存数据
     */
    private void loadAnonymousCache(boolean isBusOrder) {
        // Unlike the login path, everything is applied synchronously from the anonymous cache,
        // without checking it against a server list.
        List<Contact> passengerList = Cache.getLastAnonymousPassengerList();
        boolean passengerListEmpty = CollectionUtils.isEmpty(passengerList);
        // Cached passengers replace the selection only when the schedule requires named
        // passengers.
        if (!passengerListEmpty && mAddOrderData.isRequirePassenger()) {
            mAddOrderData.getSelectedPassengerList().clear();
            mAddOrderData.getSelectedPassengerList().addAll(passengerList);
        }
        Contact fetcher = Cache.getLastAnonymousFetcher();
        if (fetcher != null) {
            mAddOrderData.setFetcher(fetcher);
        }
        String fetcherPhone = Cache.getLastAnonymousFetcherPhone();
        if (!StringUtils.isEmpty(fetcherPhone)) {
            mAddOrderData.setFetcherPhone(fetcherPhone);
        }
        // Recounts and reprices whenever the cache held passengers, even if they were not applied.
        // When passengers are not required, updateTicketCount leaves the count alone.
        if (!passengerListEmpty) {
            updateTicketCount();
            resetPayPrice();
        }
        // 加载本地缓存数据回调。
        if (passengerListEmpty && fetcher== null && StringUtils.isEmpty(fetcherPhone)) {
            return;
        } else {
            if (isBusOrder) {
                BroadcastManager.getInstance().sendBroadcast(BroadcastID.BUS_ADD_ORDER_CACHE_INIT, mAddOrderData);
            } else {
                BroadcastManager.getInstance().sendBroadcast(BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                        mAddOrderData);
            }
        }
    }


    /**
     * 登录状态下，合并已选中的乘客列表和最新的乘客列表
     */
    private void mergeSelectedPassengers(List<Contact> selectedPassengerList,
                                         List<Contact> cachePassengerList) {
        // Keeps each selected passenger that the latest list still contains, matched through
        // Contact.equals by indexOf, and refreshes it in place with editBy while keeping the
        // selected order. isEdited turns true once any editBy reports a change and then stays
        // true.
        ArrayList<Contact> list = new ArrayList<Contact>(selectedPassengerList.size());
        Contact item = null;
        int index;
        boolean isEdited = false;
        for (Contact contact : selectedPassengerList) {
            index = cachePassengerList.indexOf(contact);
            if (index != -1) {
                item = cachePassengerList.get(index);
                isEdited = contact.editBy(item)?true:isEdited;
                list.add(contact);
            }
        }
        // 更新本地缓存
        if(isEdited || selectedPassengerList.size()!=list.size()) {
            Cache.addLastPassengerList(list);
        }
        this.mAddOrderData.getSelectedPassengerList().clear();
        this.mAddOrderData.getSelectedPassengerList().addAll(list);
    }


    private void selectFetcher(Contact fetcher, List<Contact> cachePassengerList) {
        // A null fetcher changes nothing. A fetcher found in the latest list is refreshed from
        // that entry, cached and set on the data.
        if (fetcher != null) {
            int idx = cachePassengerList.indexOf(fetcher);
            if (idx != -1) {
                fetcher.editBy(cachePassengerList.get(idx));
                //更新本地缓存
                Cache.addLastFetcher(fetcher);
                this.mAddOrderData.setFetcher(fetcher);
            } else {
                // 本地选中联系人更新到webApi中，发现webApi中被删除
                boolean isRemote = !StringUtils.isEmpty(fetcher.getPassengerId());
                if (isRemote) {
                    Cache.removeLastFetcher();
                }
            }

        }
    }

    // ////运营数据处理接口//////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 添加乘车人到列表末尾，更新票数及价格.
     */
    protected void addPassenger(Contact passenger) {
        // Removing first moves an already selected equal passenger to the end instead of adding a
        // duplicate.
        this.mAddOrderData.getSelectedPassengerList().remove(passenger);
        this.mAddOrderData.getSelectedPassengerList().add(passenger);
        updateTicketCount();
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED,
                mAddOrderData, passenger);

    }

    /**
     * 编辑乘车人信息，在原位置替换已选中的乘车人.
     *
     * @param passenger 乘车人信息
     */
    protected void editPassenger(Contact passenger) {
        List<Contact> list = this.mAddOrderData.getSelectedPassengerList();
        // Looks up by equals, so the edited copy replaces the stored one at the same index. The
        // count does not change, so no recount, reprice or broadcast happens here, and an
        // unselected passenger is ignored.
        int locate = list.indexOf(passenger);
        if (locate != -1) {
            if (list.remove(passenger)) {
                list.add(locate, passenger);
            }
        }
    }

    /**
     * 取消选中乘车人，更新票数及价格.
     */
    protected void unSelectPassenger(Contact passenger) {
        // Removing a passenger that is not selected leaves the list unchanged, but the method
        // still reprices and broadcasts.
        this.mAddOrderData.getSelectedPassengerList().remove(passenger);
        updateTicketCount();
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED,
                mAddOrderData, passenger);

    }


    /**
     * 替换已选中的乘车人列表，更新票数及价格.
     */
    protected void  selectPassengers(ArrayList<Contact> passengers) {
        // Copies the elements into the existing list rather than keeping the passed list; the
        // passed list itself is broadcast as the new selection.
        this.mAddOrderData.getSelectedPassengerList().clear();
        this.mAddOrderData.getSelectedPassengerList().addAll(passengers);
        updateTicketCount();
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED,
                this.mAddOrderData, passengers);
    }

    /**
     * 选择优惠券后，更新数据及价格.
     */
    protected void selectCoupon(Coupon coupon) {
        this.mAddOrderData.setCoupon(coupon);
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_COUPON_SELECTED, mAddOrderData, coupon);

    }

    /**
     * 选择保险.
     */
    protected void selectInsurance(Insurance insurance) {
        this.mAddOrderData.setSelectedInsurance(insurance);
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_INSURANCE_SELECTED,
                mAddOrderData, insurance);
    }

    /**
     * 票数变化, 更新数据及价格.
     *
     * @param ticketCount 票数
     */
    protected void updatePassengersCount(int ticketCount) {
        // Sets the count directly without consulting the passenger list. When passengers are
        // required, the next updateTicketCount resets it to the list size.
        this.mAddOrderData.setTicketCount(ticketCount);
        resetPayPrice();
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_PASSENGER_COUNT_UPDATED, mAddOrderData);
    }

    /**
     * 根据乘车人列表联动票数信息.
     */
    private void updateTicketCount() {
        // Ties the count to the selection size only for schedules that require passengers, so 2
        // selected gives a count of 2. Otherwise it keeps the count set by updatePassengersCount.
        if (this.mAddOrderData.isRequirePassenger()) {
            this.mAddOrderData.setTicketCount(this.mAddOrderData.getSelectedPassengerList().size());
        }
    }

	public void resetPayPrice() {
        // The recompute is done by whichever handler receives the bus or intercity RESET_PAY_PRICE
        // UI message, chosen by isFromBus, with the whole data passed along.
        if (mAddOrderData.isFromBus()) {
            MessageManager.fromUI().sendMessage(UIMessageID.BUS_ADD_ORDER_RESET_PAY_PRICE, mAddOrderData);
        } else {
            MessageManager.fromUI().sendMessage(UIMessageID.INTERCITY_ADD_ORDER_RESET_PAY_PRICE, mAddOrderData);
        }
	}
	
	/** 校验参数 */
	private Boolean validateInput() {
		// The checks run in order and stop at the first failure, so the later checks' toasts and
		// module queries are skipped.
		Boolean result = true;
		AddOrderSchedule schedule = mAddOrderData.getSchedule();
		if (mAddOrderData.isRequirePassenger()) {
			List<Contact> passengerList = mAddOrderData.getSelectedPassengerList();
			// An empty selection fails. The add-passenger toast appears only when logged in, so an
			// anonymous user gets no prompt here.
			if (passengerList == null || passengerList.size() < 1) {
				if(BusAppContext.isLogin()){
					PromptUtils.showToast("请添加乘车人");
				}
				return false;
			}
			// Exceeding the schedule limit fails with a toast naming the maximum: with a maximum
			// of 5, selecting 6 fails.
			if (passengerList == null || passengerList.size() < 1 || passengerList.size() > schedule.getMaxTicketCount()) {
				result = false;
				PromptUtils.showToast(BusAppContext.getAppContext().getString(R.string.bus_fillin_order_invalid_ticket_count,
						schedule.getMaxTicketCount()));
			}
		}
		else {
			// Without named passengers, the chosen count must lie between 1 and the maximum
			// inclusive, so 0 or maximum plus 1 fails.
			int ticketCount = mAddOrderData.getTicketCount();
			if (ticketCount > schedule.getMaxTicketCount() || ticketCount < 1) {
				result = false;
				PromptUtils.showToast(BusAppContext.getAppContext().getString(R.string.bus_fillin_order_invalid_ticket_count,
						schedule.getMaxTicketCount()));
			}
		}
		// Fetcher input and fetcher phone are validated by other modules' message handlers, each
		// only if everything before it passed.
		if(result) {
			result = Utils.notNullInstance((Boolean) MessageManager.fromModule(this).sendMessage(
					ModuleMessageID.BUS_ADD_ORDER_CHECK_FETCHER_INPUT));
		}
        if (result) {
            result = Utils.notNullInstance((Boolean) MessageManager.fromModule(this).sendMessage(
                    ModuleMessageID.ADD_ORDER_CHECK_FETCHER_PHONE));
        }
		return result;
	}
	
	private void submitOrder(OnMessageResponseCallback callback) {
		// Broadcast before validation, so the page hears of every submit attempt whether it fails
		// or succeeds.
		BroadcastManager.getInstance().sendBroadcast(BroadcastID.ADD_ORDER_PENDING_ADD_ORDER);
		if (!validateInput()) {
            if (callback != null) {
                // Validation failure reports code 0. The reason has already been shown as a toast
                // by validateInput, except for an empty passenger list while logged out.
                callback.onResponseFail(0);
            }
		} else {
			// Reads the final fetcher and phone from the modules that own those inputs.
			String fetcherPhone = (String) MessageManager.fromModule(this).sendMessage(
                    ModuleMessageID.ADD_ORDER_GET_FETCHER_PHONE);
			Contact fetcher = (Contact) MessageManager.fromModule(this).sendMessage(
					ModuleMessageID.BUS_ADD_ORDER_GET_FETCHER);
            // 本地缓存
            if (BusAppContext.isLogin()) {
                // Saves to the login or anonymous cache according to the current login state,
                // which is the cache initSchedule reads back next time. Passengers are saved only
                // when required.
                Cache.addLastFetcherPhone(fetcherPhone);
                Cache.addLastFetcher(fetcher);
                if (mAddOrderData.isRequirePassenger()) {
                    Cache.addLastPassengerList(mAddOrderData.getSelectedPassengerList());
                }
            } else {
                Cache.addLastAnonymousFetcherPhone(fetcherPhone);
                Cache.addLastAnonymousFetcher(fetcher);
                if (mAddOrderData.isRequirePassenger()) {
                    Cache.addLastAnonymousPassengerList(mAddOrderData.getSelectedPassengerList());
                }
            }
			// The data is updated only on success and after caching, so the callback receives the
			// order data with the final fetcher and phone.
			mAddOrderData.setFetcher(fetcher);
			mAddOrderData.setFetcherPhone(fetcherPhone);
			if (callback != null) {
                callback.onResponseSuccess(mAddOrderData);
			}
		}
	}
}
