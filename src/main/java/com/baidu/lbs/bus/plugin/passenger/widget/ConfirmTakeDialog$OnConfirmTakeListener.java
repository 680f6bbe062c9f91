package com.baidu.lbs.bus.plugin.passenger.widget;

/**
 * Callback run when the confirm take button is tapped.
 */
public interface ConfirmTakeDialog$OnConfirmTakeListener {
    void onConfirmTake();
}
