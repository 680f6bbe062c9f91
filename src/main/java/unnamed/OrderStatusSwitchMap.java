/*
 * Builds three ordinal lookup tables once in the static initializer. They turn Event,
 * BusOrder.Status and Config.CarpoolOrderStatus constants into case numbers starting at 1, and
 * unlisted constants keep 0. The Event table maps the same two constants as EventSwitchMap.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.observer.Event;

// Ordinal lookup tables for switches over Event, BusOrder.Status and Config.CarpoolOrderStatus
public class OrderStatusSwitchMap {

	/**
	 * Sized from values(), so every ordinal of the runtime enum has a slot even when it gets no
	 * case number.
	 */
	public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event = new int[Event.values().length];
	/**
	 * The two status tables are assigned in the static block, after the Event entries are filled.
	 */
	public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status;
	public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus;
	static {
		// Each entry has its own try, so a constant missing from its enum at runtime leaves that
		// slot at 0 and the rest still fill in.
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		// Order status numbers follow the listed order: UNPAY 1, PAYED 2, OUT_TICKET_SUCCESS 3,
		// CANCEL 4, OUT_TICKET_FAIL 5, REFUND 6.
		$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status = new int[BusOrder.Status.values().length];
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.UNPAY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.PAYED.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			// A lookup reads the table at the constant's ordinal: if OUT_TICKET_SUCCESS had
			// ordinal 5, slot 5 would hold 3, so case numbers do not depend on declaration order.
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.OUT_TICKET_SUCCESS
					.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.CANCEL.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.OUT_TICKET_FAIL
					.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$cloudapi$data$BusOrder$Status[BusOrder.Status.REFUND.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {
		}
		// Carpool status numbers run from UNPAID 1 to REFUND_FAIL 11 in the order assigned below,
		// so a lookup of CANCEL yields 9.
		$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus = new int[Config.CarpoolOrderStatus
				.values().length];
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.UNPAID
					.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.PAID
					.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.DONE
					.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.CONFIRM_TAKE
					.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.UNCOMMENT
					.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.COMMENTED
					.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.OUT_TICKET
					.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.MANUAL_DONE
					.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.CANCEL
					.ordinal()] = 9;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.EXPIRE_CANCEL
					.ordinal()] = 10;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$config$Config$CarpoolOrderStatus[Config.CarpoolOrderStatus.REFUND_FAIL
					.ordinal()] = 11;
		} catch (NoSuchFieldError ex) {
		}
	}
}
