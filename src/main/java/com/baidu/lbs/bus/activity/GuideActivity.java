/*
 * Shows a swipeable guide screen and, when its finish button is tapped, starts the home screen for
 * the user's saved mode and closes itself. The ViewPager gets a GuidePagerAdapter for its pages
 * and a GuidePageChangeListener that receives both the pager and the finish button. The back key
 * is ignored, so the finish button is the only way out.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;

import unnamed.GuidePageChangeListener;
import unnamed.GuidePagerAdapter;

public class GuideActivity extends SwipeBackActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		// A quick repeat tap returns here, so one burst of taps calls enterHome once.
		if (BtnClickUtils.isFastDoubleClick()) {
			return;
		}
		switch (v.getId()) {
		case R.id.guide_finish:
			enterHome();
			break;
		}
	}

	/**
	 * 禁用返回操作
	 */
	@Override
	public void onBackPressed() {
		// 禁用返回操作
	}

	@Override
	protected boolean observerNetChange() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getActionBarController().setEnable(false);
		setContentView(R.layout.activity_guide);
		View btn = findViewById(R.id.guide_finish);
		btn.setOnClickListener(this);
		ViewPager guidePager = (ViewPager) findViewById(R.id.guide_viewpager);
		// The adapter gets the process-wide context from BusAppContext, which is null when the
		// process matches neither known package name.
		guidePager.setAdapter(new GuidePagerAdapter(this, BusAppContext.getAppContext()));
		guidePager.addOnPageChangeListener(new GuidePageChangeListener(this, guidePager, btn));
	}
	
	@Override
    protected boolean isShowTipWhenNetworkIsNotConnected() {
        return false;
    }

    /**
     * Uses the same mode dispatch as SplashActivity.startHomeActivity. Any mode other than
     * passenger or driver falls back to the passenger home and saves passenger as the mode, so the
     * next launch takes the first branch. Calling finish removes the guide from the back stack.
     */
    private void enterHome() {
		int currentMode = HistoryPreference.getCurrentMode();
        if (currentMode == HistoryPreference.MODE_PASSENGER) {  
			PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(),
					PluginHelper.getPassengerHomeActivityName(), null);
		} else if (currentMode == HistoryPreference.MODE_DRIVER) {  
			PluginHelper.startActivity(this, PluginHelper.getPluginDriverName(),
					PluginHelper.getDriverHomeActivityName(), null);
		} else{
		    // 缺省进入乘客首页
			PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(), PluginHelper.getPassengerHomeActivityName(),null);
			HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
		}
        finish();
    }
}
