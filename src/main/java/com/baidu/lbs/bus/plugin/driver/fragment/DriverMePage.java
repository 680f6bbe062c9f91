/*
 * Shows the driver's personal menu, whose rows open the wallet, certification, vehicle list,
 * income statistics or settings. Every row except settings needs a logged-in user. When not logged
 * in, the row starts the login screen with its own request code, and onActivityResult reruns the
 * same action once login returns RESULT_OK.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class DriverMePage extends BasePage {

    /**
     * Takes no arguments, since the page reads no state from a bundle.
     */
    public static DriverMePage newInstance() {
        return new DriverMePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_driver_me, container, false);
        // The root also gets the listener, but its id matches no branch, so clicks on it do
        // nothing.
        rootView.setOnClickListener(this);
        rootView.findViewById(R.id.ll_pay_bar).setOnClickListener(this);
        rootView.findViewById(R.id.ll_certification_bar).setOnClickListener(this);
        rootView.findViewById(R.id.ll_statistics_bar).setOnClickListener(this);
        rootView.findViewById(R.id.ll_car_bar).setOnClickListener(this);
        rootView.findViewById(R.id.ll_settings_bar).setOnClickListener(this);

        rootView.findViewById(R.id.fg_avatar).setBackgroundResource(R.drawable.ic_me_driver_bg);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Request codes 714 to 717 stand for pay, certification, car and statistics in that order;
        // onActivityResult uses the same mapping.
        if (id == R.id.ll_pay_bar) {
            if (BusAppContext.isLogin()) {
                WalletHelper.getInstance().startWallet(mActivity);
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 714);
            }
        } else if (id == R.id.ll_certification_bar) {
            if (BusAppContext.isLogin()) {
                openCertification();
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 715);
            }
        } else if (id == R.id.ll_car_bar) {
            if (BusAppContext.isLogin()) {
                openCarManage();
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 716);
            }
        } else if (id == R.id.ll_statistics_bar) {
            if (BusAppContext.isLogin()) {
                openIncomeStatistics();
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 717);
            }
        } else if (id == R.id.ll_settings_bar) {
            // Settings opens without any login check.
            startActivity(PluginHelper.getSettingsIntent());
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled login, starts nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Each of 714 to 717 resumes the action that started the login.
            if (requestCode == 714) {
                WalletHelper.getInstance().startWallet(mActivity);
            } else if (requestCode == 715) {
                openCertification();
            } else if (requestCode == 716) {
                openCarManage();
            } else if (requestCode == 717) {
                openIncomeStatistics();
            }
        }
    }

    private void openCarManage() {
        // Adds action=0 to the vehicle list page's web URL through StringUtils.buildUrl and opens
        // it in a web view.
        String url = ApiConfig.getWebViewUrl("/carpool/vehicles-list.html?");
        Map<String, String> pathArgs = new HashMap<String, String>(0);
        pathArgs.put("action", "0");
        url = StringUtils.buildUrl(url, pathArgs);
        Intent intent = WebUtils.getWebViewIntent(mActivity, url, true, "车辆管理");
        startActivity(intent);
    }

    private void openCertification() {
        // Certification opens a native activity instead of a web page.
        Intent intent = new Intent(getActivity(), DriverAuthDetailActivity.class);
        startActivity(intent);
    }

    private void openIncomeStatistics() {
        // The income page opens in a web view with no extra URL arguments.
        String url = ApiConfig.getWebViewUrl("/carpool/income-detail.html?");
        Intent intent = WebUtils.getWebViewIntent(mActivity, url, true, "收入统计");
        startActivity(intent);
    }
}
