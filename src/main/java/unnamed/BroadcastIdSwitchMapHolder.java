/*
 * Maps BroadcastID ordinals to switch case numbers: GLOBAL_KEYBOARD_HEIGHT_CHANGED maps to 1 and
 * the rest stay 0.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;

// Maps BroadcastID constants to switch case indices
public class BroadcastIdSwitchMapHolder {
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID = new int[BroadcastID.values().length];

    static {
        // NoSuchFieldError is swallowed, so the table still loads without that constant.
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.GLOBAL_KEYBOARD_HEIGHT_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
