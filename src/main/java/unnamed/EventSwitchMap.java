/*
 * Maps each Event ordinal to a case number: BUS_REQUEST_ORDER_DETAILS_SUCCESS to 1,
 * INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS to 2, and every other event to 0.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.observer.Event;

// Ordinal lookup table for switches over Event
public class EventSwitchMap {

	public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event = new int[Event.values().length];
	static {
		// Each entry has its own try, so a constant absent from Event at runtime leaves its slot
		// at 0 instead of failing class initialization.
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
	}
}
