/*
 * Trampoline activity that opens a plugin component through a proxy. It reads the component,
 * package, load flag, theme, request id and for-result flag from its intent. With load flag 2 it
 * instantiates the component through the host class loader and launches it at once. Otherwise it
 * shows a download/detail layout and, once attached to a window, asks PluginManager for the
 * plugin, registering for plugin grade events while the plugin loads. Those events drive progress
 * text, upgrade dialogs and the final launch or finish. Launching retargets this activity's own
 * intent at a proxy activity or intent service, and for-result starts keep this activity alive to
 * pass the result back.
 */
package com.baidu.wallet.core.plugins.pluginmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.download.DownloadInfo;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.eventbus.EventBus.Event;
import com.baidu.wallet.core.eventbus.EventBus.ThreadMode;
import com.baidu.wallet.core.plugins.pluginfake.Plugin;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeComponent;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeIntentService;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity2;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyIntentService;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginGradeEvent;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginGradeEventStatusEnum;
import com.baidu.wallet.core.plugins.pluginupgrade.widgets.UpdatePluginDialog;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;
import com.baidu.wallet.core.utils.ResUtils;

import java.text.DecimalFormat;

import unnamed.GradeDialogBackKeyListener;
import unnamed.GradeForceNegativeClickListener;
import unnamed.GradeForceNegativeClickListenerAlt;
import unnamed.GradeNegativeClickListener;
import unnamed.GradeNegativeClickListenerAlt;
import unnamed.GradePositiveClickListener;
import unnamed.GradePositiveClickListenerAlt;
import unnamed.WalletCloseClickListener;

public class WalletPluginActivity extends BaseActivity {

    /**
     * Intent key for the request code; the default -1 means the proxy is started without expecting
     * a result.
     */
    public static final String INTENT_ACTIVITY_REQUEST_ID =
            "start activity request id ";

    private final static String logTag = WalletPluginActivity.class.getSimpleName();

    private RelativeLayout contentLayout;

    private ProgressBar progressBar;

    private RelativeLayout progressLayout;

    private NetImageView pluginImage;

    private TextView nameView;

    private TextView downloadInfoView;

    private TextView speedView;

    private int requestId = -1;

    private String packageName;

    private String componentName;

    private Plugin plugin = null;

    /**
     * A value of 1 selects WalletProxyActivity2; every other value selects WalletProxyActivity.
     */
    private int componentTheme = 0;

    /**
     * A value of 2 means the component class is reachable through this activity's own class
     * loader, so the loading UI and event registration are skipped.
     */
    private int loadFlag = 0;

    private boolean isForResult = false;

    private UpdatePluginDialog upgradeDialog;

    private PluginFakeComponent fakeComponent;

    /**
     * Always prints two decimals, e.g. 1536 / 1024f = 1.5 gives "1.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("######0.00");

    /**
     * Non-null when the system recreated this activity; both onCreate and onAttachedToWindow then
     * skip setup.
     */
    private Bundle savedState = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        componentName = getIntent().getStringExtra(
                "com.baidu.paysdk.core.plugins.COMPONENT_NAME");

        packageName = getIntent().getStringExtra(
                "com.baidu.paysdk.core.plugins.PACKAGE_NAME");

        loadFlag = getIntent().getIntExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", 0);

        componentTheme = getIntent().getIntExtra(
                "com.baidu.paysdk.core.plugins.COMPONENT_THEME", 0);

        requestId = getIntent().getIntExtra(INTENT_ACTIVITY_REQUEST_ID, -1);

        isForResult = getIntent().getBooleanExtra("com.baidu.paysdk.core.plugins.PLUGIN_IS_FOR_RESULT", false);

        this.savedState = savedInstanceState;

        // The window feature is requested before super.onCreate and setContentView, because
        // features must be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // super.onCreate must still run before finish, or the framework rejects the activity.
        if (TextUtils.isEmpty(componentName)) {
            // Return without component
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        // A restored activity that was not started for a result has nothing left to do, because it
        // finished itself after launching the proxy.
        if (savedState != null && !isForResult) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);

        // A restored for-result activity builds no UI and starts no load; it only waits in
        // onActivityResult.
        if (savedState == null) {
            if (loadFlag == 2) {
                instantiateComponent();
            } else {
                setContentView(ResUtils.layout(this,
                        "wallet_base_pluginl_detail"));
                initActionBar("bd_wallet_plugin_title");
                initViews();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Plugin lookup starts only on a fresh, non-direct start, when the detail layout from
        // onCreate already exists for event handlers to update.
        if (!(loadFlag == 2) && savedState == null) {
            initPlugin();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the same event name that initPlugin registers, built as the prefix plus the package
        // name.
        if (!(loadFlag == 2)) {
            EventBus.getInstance().unregister(this,
                    "ev_plugin_grade_notify_prefix" + packageName);
        }
    }

    private void instantiateComponent() {
        Class<?> clazz;
        try {
            // Passing false loads the class without running its static initializers; only
            // subclasses of PluginFakeComponent are instantiated.
            clazz = Class.forName(packageName + "." + componentName, false,
                    WalletPluginActivity.class.getClassLoader());
            if (clazz != null && PluginFakeComponent.class.isAssignableFrom(clazz)) {
                Object fakeObj = clazz.newInstance();
                if (fakeObj instanceof PluginFakeComponent) {
                    fakeComponent = (PluginFakeComponent) fakeObj;
                    launchPluginComponent();
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            finish();
        } catch (InstantiationException e) {
            e.printStackTrace();
            finish();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            finish();
        }

    }

    private void initPlugin() {
        plugin = PluginManager.getInstance().getPlugin(getApplicationContext(), packageName);
        // When the plugin is not yet loaded, the activity waits for grade events; a progress
        // dialog with id -1 stays up until download start, load success or load failure dismisses
        // it.
        if (plugin == null) {
            EventBus.getInstance().register(this,
                    "ev_plugin_grade_notify_prefix" + packageName,0,ThreadMode.MainThread);
            GlobalUtils.safeShowDialog(this, -1, "");
            PluginManager.getInstance().loadPlugin(false, getApplicationContext(), packageName);
        } else {
            fakeComponent = (PluginFakeComponent) PluginManager.getInstance().getComponent(packageName,
                    componentName);
            // A null component launches nothing and leaves this activity open.
            if (fakeComponent != null) {
                launchPluginComponent();
            }
        }
    }

    /**
     * Called on load success; a null component makes launchPluginComponent match neither branch,
     * so nothing starts, but the activity still finishes when not for result.
     */
    private void resolveComponent() {
        fakeComponent = (PluginFakeComponent) PluginManager.getInstance().getComponent(packageName,
                componentName);
        launchPluginComponent();
    }

    private void launchPluginComponent() {
        // A non-result trampoline finishes before starting the proxy, so it never stays in the
        // back stack.
        if (!isForResult) {
            finishWithoutAnim();
        }
        // The original intent is reused, so every extra (component, package, theme, request id)
        // reaches the proxy unchanged.
        Intent intent = this.getIntent();

        if (fakeComponent instanceof PluginFakeActivity) {
            if (componentTheme == 1) {
                intent.setClass(this, WalletProxyActivity2.class);
                // With a request id the proxy is started for a result, which onActivityResult
                // passes back to this activity's caller.
                if (requestId != -1) {
                    this.startActivityForResult(intent, requestId);
                } else {
                    this.startActivity(intent);
                }
            } else {
                intent.setClass(this, WalletProxyActivity.class);
                if (requestId != -1) {
                    this.startActivityForResult(intent, requestId);
                } else {
                    this.startActivity(intent);
                }
            }
        } else if (fakeComponent instanceof PluginFakeIntentService) {
            intent.setClass(this, WalletProxyIntentService.class);
            this.startService(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the matching request code is passed back, but the activity finishes in every case.
        if (requestCode == requestId) {
            setResult(resultCode, data);
        }
        finishWithoutAnim();
    }

    public String getPluginName() {
        return packageName;
    }

    public void initActionBar(String titelResStr) {
        BdActionBar actionBar = (BdActionBar) findViewById(ResUtils.id(
                getActivity(), "bdactionbar"));
        if (actionBar != null) {
            actionBar.setTitle(ResUtils.string(this, titelResStr));
            actionBar.setLeftZoneOnClickListener(new WalletCloseClickListener(
                    WalletPluginActivity.this));
        }
    }

    private void initViews() {
        progressBar = (ProgressBar) findViewById(ResUtils.id(getActivity(),
                "progress"));
        progressLayout = (RelativeLayout) findViewById(ResUtils.id(getActivity(),
                "progress_layout"));
        pluginImage = (NetImageView) findViewById(ResUtils.id(getActivity(),
                "plugin_image"));
        nameView = (TextView) findViewById(ResUtils.id(getActivity(),
                "plugin_name"));
        downloadInfoView = (TextView) findViewById(ResUtils.id(getActivity(),
                "download_info"));
        speedView = (TextView) findViewById(ResUtils.id(getActivity(),
                "download_speed"));
        contentLayout = (RelativeLayout) findViewById(ResUtils.id(getActivity(),
                "layout"));
    }

    private void updateDownloadProgress(String packaname,
            DownloadInfo pluginDLInfo, boolean isCurrentPlugin) {
        // Ignores events for other packages and those not marked current.
        if (packageName.equalsIgnoreCase(packaname) && isCurrentPlugin) {
            if (contentLayout.getVisibility() != View.VISIBLE) {
                contentLayout.setVisibility(View.VISIBLE);
            }
            int progress = 0;
            long total = pluginDLInfo.getTotalSize();
            if (total > 0) {
                // Multiplying before dividing keeps integer precision, e.g. 3145728 of 12582912
                // bytes gives 314572800 / 12582912 = 25; with a total of 0 or less the bar stays
                // at 0.
                progress = (int) (pluginDLInfo.getDownloadedSize() * 100 / total);
            }
            progressBar.setProgress(progress);
            try {

                // Bytes per second are shown in KB, e.g. 2048 gives "2.00KB/S"; sizes are divided
                // by 1024*1024 into MB.
                speedView.setText(decimalFormat.format(pluginDLInfo
                        .getSpeed() / 1024f)
                        + "KB/S");
                downloadInfoView
                        .setText(Html.fromHtml("<font color='#3593dc'>"
                                + decimalFormat.format(pluginDLInfo
                                        .getDownloadedSize() / (1024f * 1024f)) + "MB</font>"
                                + "<font color='#555555'>/"
                                + decimalFormat.format((pluginDLInfo.getTotalSize() > 0 ? pluginDLInfo
                                        .getTotalSize() : 0) / (1024f * 1024f)) + "MB</font>"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onDownloadFailure(String packaname) {
        // The manager's state for the package is reset before the dialog is dismissed and the
        // activity closes.
        PluginManager.getInstance().resetPlugin(packaname);
        GlobalUtils.safeDismissDialog(this, -1);
        finishWithoutAnim();

    }

    private void onDownloadStart(String packageName, boolean isCurrentPlugin) {
        // Only the current plugin's start reveals the detail layout and fills its icon and name.
        if (isCurrentPlugin) {
            GlobalUtils.safeDismissDialog(this, -1);
            contentLayout.setVisibility(View.VISIBLE);
            bindPluginInfo();
        }
    }

    private void onLoadOngoing(String packaname, boolean isCurrentPlugin) {
    }

    /**
     * The upgrade dialog is dismissed before finishing so it is not left attached to a finished
     * activity.
     */
    private void onLoadFailure(String packaname) {
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
        }
        GlobalUtils.safeDismissDialog(this, -1);
        finishWithoutAnim();
    }

    private void onLoadSuccess(String packaname) {
        GlobalUtils.safeDismissDialog(this, -1);
        resolveComponent();
    }

    private void bindPluginInfo() {
        // Plugin details come from the manager's map keyed by package name; missing entries or
        // empty fields leave the views unchanged.
        PluginData data = (PluginData) PluginManager.getInstance()
                .getPluginDataMap().get(packageName);
        if (data != null) {
            if (!TextUtils.isEmpty(data.icon_url)) {
                pluginImage.setImageUrl(data.icon_url);
            }
            if (!TextUtils.isEmpty(data.name)) {
                nameView.setText(data.name);
            }
        }
    }

    private void bindDialogKeyListener() {
        if (upgradeDialog != null) {
            upgradeDialog.setOnKeyListener(new GradeDialogBackKeyListener(this));
        }
    }

    /**
     * Each "&" in the info text becomes a line break; the right title fills a string template with
     * version and size, e.g. version "1.2" and size 3 give "1.2/3M".
     */
    public void createUpgradeInfoDialog() {
        upgradeDialog = new UpdatePluginDialog(this);
        PluginData data = (PluginData) PluginManager.getInstance().getPluginDataMap().get(packageName);
        if (data != null) {
            if (!TextUtils.isEmpty(data.info)) {
                upgradeDialog.setContentText(data.info.replaceAll("&", "\n"));
            }
            upgradeDialog.setRightTitleText(String.format(
                    ResUtils.getString(this, "ebpay_update_version_tips"),
                    data.version + "/" + data.size + "M"));
        } else {
            upgradeDialog.setContentText("");
            upgradeDialog.setRightTitleText("");
        }
        bindDialogKeyListener();
    }

    /**
     * The dialog is created once and reused; a forced upgrade gets the return-home button and a
     * visible progress layout, while an optional one gets the next-time button and hides it.
     */
    public void showUpgradeInfoDialog(boolean isForceUpgrade) {
        if (upgradeDialog == null) {
            createUpgradeInfoDialog();
        }
        contentLayout.setVisibility(View.VISIBLE);
        // The non-wifi notice is shown only when no wifi network is available.
        if (!NetworkUtils.isWifiNetworkAvailable(this)) {
            upgradeDialog.setNetworkTyptViewVisibility(View.VISIBLE);
            upgradeDialog.setNetworkTypeText(ResUtils.getString(this,
                    "bd_wallet_non_wifi_info"));
        } else {
            upgradeDialog.setNetworkTyptViewVisibility(View.GONE);
        }

        upgradeDialog.setPositiveBtn(
                ResUtils.getString(this, "bd_wallet_update_btn"),
                new GradePositiveClickListenerAlt(this, isForceUpgrade));
        upgradeDialog.setLeftTitleText(ResUtils.getString(this,
                "ebpay_update_info_tips"));
        if (isForceUpgrade) {
            upgradeDialog.setNegativeBtn(
                    ResUtils.string(this,
                            "bd_wallet_update_ret_home_index_btn"),
                    new GradeForceNegativeClickListenerAlt(this));
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            upgradeDialog.setNegativeBtn(
                    ResUtils.string(this, "bd_wallet_next_update_tips"),
                    new GradeNegativeClickListenerAlt(this));
            progressLayout.setVisibility(View.GONE);
        }
        upgradeDialog.show();

    }

    /**
     * Same layout rules as showUpgradeInfoDialog, but with a retry button, the fail title and the
     * non-Alt listener classes.
     */
    public void showUpgradeFailInfoDialog(boolean isForceUpgrade) {

        if (upgradeDialog == null) {
            createUpgradeInfoDialog();
        }
        contentLayout.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isWifiNetworkAvailable(getActivity())) {
            upgradeDialog.setNetworkTyptViewVisibility(View.VISIBLE);
            upgradeDialog.setNetworkTypeText(ResUtils.getString(getActivity(),
                    "bd_wallet_non_wifi_info"));
        } else {
            upgradeDialog.setNetworkTyptViewVisibility(View.GONE);
        }
        upgradeDialog.setPositiveBtn(
                ResUtils.getString(getActivity(),
                        "bd_wallet_update_again_btn"),
                new GradePositiveClickListener(this, isForceUpgrade));
        if (isForceUpgrade) {
            upgradeDialog.setNegativeBtn(
                    ResUtils.string(getActivity(),
                            "bd_wallet_update_ret_home_index_btn"),
                    new GradeForceNegativeClickListener(this));
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            upgradeDialog.setNegativeBtn(
                    ResUtils.string(this, "bd_wallet_next_update_tips"),
                    new GradeNegativeClickListener(this));
            progressLayout.setVisibility(View.GONE);
        }
        upgradeDialog.setLeftTitleText(ResUtils.getString(getActivity(),
                "bd_wallet_fail_tips"));
        upgradeDialog.show();
    }

    /**
     * Static accessors give code that holds an instance access to the private dialog, package and
     * event posting.
     */
    public static UpdatePluginDialog getUpgradeDialog(
            WalletPluginActivity walletPluginActivity) {
        return walletPluginActivity.upgradeDialog;
    }

    public static void postEvent(WalletPluginActivity walletPluginActivity,
            String name) {
        walletPluginActivity.postEventToBus(name);

    }

    private void postEventToBus(String name) {
        EventBus bus = EventBus.getInstance();
        // The posted event carries only its name, with a null payload.
        bus.post(bus.new Event(name, null));
    }

    /**
     * Handles only events whose payload is a PluginGradeEvent with a status and ignores the rest;
     * for ONINITCONDITION the event's isCurrent flag is passed as the force-upgrade choice.
     */
    public void onModuleEvent(Event event) {
        if (event != null) {
            if (event.mEventObj instanceof PluginGradeEvent) {
                PluginGradeEvent pluginGradeEvent = (PluginGradeEvent) event.mEventObj;
                if (pluginGradeEvent != null && pluginGradeEvent.status != null) {
                    switch (pluginGradeEvent.status) {
                    case ONDOWNLOADSTART:
                        onDownloadStart(pluginGradeEvent.packageName,
                                pluginGradeEvent.isCurrent);
                        break;
                    case ONDOWNLOADONGOING:
                        updateDownloadProgress(pluginGradeEvent.packageName,
                                pluginGradeEvent.downloadInfo, pluginGradeEvent.isCurrent);
                        break;
                    case ONDOWNLOADFAILURE:
                        onDownloadFailure(pluginGradeEvent.packageName);
                        break;
                    case ONLOADONGOING:
                        onLoadOngoing(pluginGradeEvent.packageName, pluginGradeEvent.isCurrent);
                        break;
                    case ONLOADSUCCESS:
                        onLoadSuccess(pluginGradeEvent.packageName);
                        break;
                    case ONLOADFAILURE:
                        onLoadFailure(pluginGradeEvent.packageName);
                        break;
                    case ONINITCONDITION:
                        showUpgradeResult(pluginGradeEvent.canUpgrade,
                                pluginGradeEvent.isCurrent);
                        break;
                    default:
                        break;
                    }
                }
            }
        }

    }

    private void showUpgradeResult(boolean upgradeCondtion,
            boolean isForceUpgrade) {
        // An event that allows upgrading shows the normal upgrade dialog; otherwise the failure
        // variant with a retry button is shown.
        if (upgradeCondtion) {
            showUpgradeInfoDialog(isForceUpgrade);
        } else {
            showUpgradeFailInfoDialog(isForceUpgrade);
        }
    }

    public static String getPluginPackage(
            WalletPluginActivity walletPluginActivity) {
        return walletPluginActivity.packageName;
    }

}
