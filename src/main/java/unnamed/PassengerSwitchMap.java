/*
 * Ordinal-to-case tables for the passenger count part of add order: one ModuleMessageID as case 1,
 * and three BroadcastID constants as cases 1 to 3. Slots for unlisted constants stay 0. A constant
 * missing at run time is skipped through the NoSuchFieldError catch, so class loading does not
 * fail.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;

public class PassengerSwitchMap
{
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID = new int[ModuleMessageID.values().length];
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID;
    static
    {
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$ModuleMessageID[ModuleMessageID.BUS_ADD_ORDER_GET_PASSENGER_COUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Sized from BroadcastID.values(), so every ordinal is in range. It is built after the
        // message table, inside the same static block.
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
    }
}
