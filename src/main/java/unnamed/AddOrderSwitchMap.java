/*
 * Maps enum constants to small case numbers so that switches over ModuleMessageID and BroadcastID
 * can branch on a fixed int instead of the ordinal. Each array is sized to its enum's
 * values().length and indexed by ordinal(). A listed constant gets a 1-based case number, and
 * every other slot stays 0, which matches no case. The static block fills both arrays once, when
 * the class is first loaded, before any reader can see them.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;

public class AddOrderSwitchMap
{
    /**
     * Three message IDs get cases 1 to 3. For example, the slot at BUS_ADD_ORDER_GET_FETCHER's
     * ordinal holds 2, so a switch reading that slot takes case 2.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID = new int[ModuleMessageID.values().length];
    /**
     * Not assigned at declaration; it is built inside the static block after the message table has
     * been filled.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID;
    static
    {
        // Each store is wrapped on its own. If the enum at run time lacks that constant, the
        // NoSuchFieldError skips only that entry and leaves its slot at 0, and class
        // initialisation does not fail.
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID[ModuleMessageID.BUS_ADD_ORDER_CHECK_FETCHER_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID[ModuleMessageID.BUS_ADD_ORDER_GET_FETCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID[ModuleMessageID.BUS_ADD_ORDER_IS_FETCHER_INPUT_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from BroadcastID's current constant count, so the ordinal of any constant is
        // always a valid index.
        $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID = new int[BroadcastID.values().length];
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.BUS_ADD_ORDER_PAGE_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.BUS_ADD_ORDER_CACHE_INIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_EDITED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_PASSENGER_EDITED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_FETCHER_SELECTED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // USER_LOGIN and USER_LOGOUT take the last two case numbers, 12 and 13. Numbers only
            // need to be distinct within this one array.
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_LOGIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_LOGOUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
