package com.baidu.lbs.bus.plugin.passenger.widget;

/**
 * Called when the passenger confirms boarding in the dialog.
 */
public interface InterCityBusConfirmTakeDialog$OnConfirmTakeListener {
        void onConfirmTake();
    }
