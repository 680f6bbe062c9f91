/*
 * Entry screen that makes the user pick passenger or driver mode before anything else. onCreate
 * sets the layout, binds both buttons to this activity as click listener and logs out any
 * logged-in session. onClick then starts the chosen plugin's home activity, stores the chosen mode
 * in HistoryPreference and closes this screen. Because back presses are swallowed, tapping a
 * button is the only way out.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;

public class SwitcherActivity extends SwipeBackActivity implements View.OnClickListener{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarController().enableBackImage(false);
        setContentView(R.layout.activity_switcher);
        findViewById(R.id.btn_pick_driver).setOnClickListener(this);
        findViewById(R.id.btn_pick_passenger).setOnClickListener(this);
        // A session still open when this screen appears is ended here, so whichever mode is picked
        // starts logged out.
        if (BusAppContext.isLogin()) {
            BusAppContext.logout();
        }
    }
    
    /**
     * Both network hooks return false for this screen, so the base class neither observes network
     * changes nor shows a no-connection tip here.
     */
    @Override
    protected boolean observerNetChange() {
        return false;
    }
    
    @Override
    protected boolean isShowTipWhenNetworkIsNotConnected() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Taps that BtnClickUtils reports as following too soon after the previous one are
        // dropped, so a double tap cannot launch the home activity twice.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_pick_passenger:
                // The order is launch, then record the mode, then finish. Finishing removes this
                // screen from the back stack, so going back from the plugin does not return here.
                PluginHelper.startActivity(this,
                        PluginHelper.getPluginPassengerName(),
                        PluginHelper.getPassengerHomeActivityName(), null);
                // 1 = passenger mode
                HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
                finish();
                break;
            case R.id.btn_pick_driver:
                PluginHelper.startActivity(this,
                        PluginHelper.getPluginDriverName(),
                        PluginHelper.getDriverHomeActivityName(), null);
                // 2 = driver mode
                HistoryPreference.setCurrentMode(HistoryPreference.MODE_DRIVER);
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back is ignored: a mode has to be picked here
    }
}
