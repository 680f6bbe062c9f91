package com.baidu.lbs.bus.lib.common.widget;

/**
 * checkedId is -1 after the selection is cleared. The callback may repeat the same id.
 */
public interface CompatibleRadioGroup$OnCheckedChangeListener {
    void onCheckedChanged(CompatibleRadioGroup group, int checkedId);
}
