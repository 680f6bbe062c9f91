/*
 * Holds two ordinal-to-case tables, one for switches over the observer Event enum and one for
 * BroadcastID. The slot index is the constant's ordinal(), the value is a 1-based case number, and
 * unlisted constants read 0. Both tables are filled once in the static initialiser.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.observer.Event;

public class EventSwitchMap2 {
    /**
     * Only the two order-details success events are numbered, as 1 and 2.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event = new int[Event.values().length];
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID;

    static {
        // A constant missing at run time throws NoSuchFieldError during the ordinal lookup.
        // Catching it for each entry leaves that slot at 0 and keeps the rest of the table usable.
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$observer$Event[Event.INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Four broadcasts are numbered here. Case numbers are per table, so USER_LOGIN is 3 here
        // but 12 in AddOrderSwitchMap.
        $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID = new int[BroadcastID.values().length];
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.BUS_ADD_ORDER_PAGE_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_LOGOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
