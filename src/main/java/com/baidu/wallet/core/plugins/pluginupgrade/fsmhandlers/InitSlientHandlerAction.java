/*
 * Runs the silent plugin upgrade as a StateMachine action. On Wi-Fi it starts a download right
 * away and loads the current plugin. Off Wi-Fi, when config exists and this version has not been
 * ignored, it posts a silent init-condition event and waits for this plugin's dialog answers.
 * Otherwise it just loads the plugin. A positive answer cancels any earlier download, starts a new
 * one and loads the plugin; a negative answer stores the ignore flag for the current version and
 * loads the plugin.
 */
package com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.download.FileDownloader;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.fsm.StateMachine;
import com.baidu.wallet.core.plugins.pluginmanager.PluginManager;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

import unnamed.SilentDownloadListener;
import unnamed.SilentPositiveTask;
import unnamed.SilentNegativeTask;

public class InitSlientHandlerAction implements NoProguard, StateMachine.Action {

    private static final String TAG = InitSlientHandlerAction.class.getSimpleName();
    private String pluginKey;
    private Context context;
    private StateMachine callback;
    /**
     * Main-looper handler, so answer tasks run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public InitSlientHandlerAction(Context context, String pluginKey, StateMachine callback) {
        this.callback = callback;
        this.pluginKey = pluginKey;
        this.context = context;
    }

    @Override
    public void execute() {
        startSilentUpgrade();
    }

    /**
     * Matches the non-force dialog keys case-insensitively; any other key is ignored.
     */
    public void onModuleEvent(EventBus.Event event) {
        String positiveEventKey = "ev_plugin_grade_showgradedialog_positivelistener_prefix" + pluginKey;
        String negativeEventKey = "ev_plugin_grade_showgradedialog_negativeListener_prefix" + pluginKey;
        if (positiveEventKey.equalsIgnoreCase(event.mEventKey)) {
            handler.post(new SilentPositiveTask(this));
        } else if (negativeEventKey.equalsIgnoreCase(event.mEventKey)) {
            handler.post(new SilentNegativeTask(this));
        }
    }

    /**
     * A single instance is kept so that cancelDownload unregisters the same object it registered.
     */
    private FileDownloader.DownloadListener downloadListener = new SilentDownloadListener(this);

    private void startSilentUpgrade() {
        PluginData downloaData = (PluginData) PluginUpgradeUtils.getInstance()
                .getmUpdatePluginDatas().get(pluginKey);
        // The Wi-Fi branch runs whether or not config exists or the user chose to ignore this
        // version. Without config, downloadPlugin posts a load failure, and the plugin is still
        // loaded afterwards.
        if (NetworkUtils.isWifiNetworkAvailable(context)) {

            downloadPlugin(true);
            // Loads the plugin straight away rather than waiting for the download to finish.
            PluginManager.getInstance().loadPlugin(false, context, pluginKey, true);
        } else if (downloaData != null && !PluginUpgradeUtils.getInstance().isIgnorePluginUpdate(context, pluginKey)) {

            // Posted with silent set to true and force set to false.
            PluginUpgradeUtils.getInstance().postInitContionEvent(pluginKey, true, false); //更新状态
            EventBus.getInstance().register(this,
                    "ev_plugin_grade_showgradedialog_positivelistener_prefix" + pluginKey, 0, EventBus.ThreadMode.MainThread);
            EventBus.getInstance().register(this,
                    "ev_plugin_grade_showgradedialog_negativeListener_prefix" + pluginKey, 0, EventBus.ThreadMode.MainThread);
        } else {
            //加载Plugin
            PluginManager.getInstance().loadPlugin(false, context, pluginKey, true);
        }
    }

    /**
     * The stored id is first reset to -1, with update stored as "0", and persisted; only then is
     * the download cancelled and its listener removed.
     */
    private void cancelDownload(String pluginkey, long downloadId) {
        //重置downloadID
        PluginUpgradeUtils.getInstance().updateDownloadId(pluginkey, -1, context, null);
        //cancel download
        FileDownloader.getInstance(context).cancelDownload(downloadId);
        //unregister listener
        FileDownloader.getInstance(context).unregisterListener(context, downloadId, downloadListener);
    }

    /**
     * Called with true from the Wi-Fi path and with false after the user confirms. When
     * startDownload returns -1, nothing is recorded and no event is posted.
     */
    private void downloadPlugin(boolean ignoreNetWorkStatus) {
        PluginData downloaData = (PluginData) PluginUpgradeUtils.getInstance()
                .getmUpdatePluginDatas().get(pluginKey);
        if (downloaData != null) {
            PluginUpgradeUtils.getInstance().postDownLoadStartEvent(pluginKey, false); //更新状态
            long downloadId = FileDownloader.getInstance(context).startDownload(pluginKey, downloaData.url, false, true, ignoreNetWorkStatus);
            if (downloadId != -1) {
                // A null autoDownload is stored as "0".
                PluginUpgradeUtils.getInstance().updateDownloadId(pluginKey, downloadId, context, null);
                FileDownloader.getInstance(context).registerListener(context, downloadId, downloadListener);
            }
        } else {
            PluginUpgradeUtils.getInstance().postLoadFailEvent(pluginKey, false); //更新状态
        }
    }

    /**
     * Only positive ids are cancelled: 42 would be cancelled, while the reset value -1, and 0, are
     * skipped.
     */
    private void cancelStaleDownload(String pluginkey) {
        PluginData downloaData = (PluginData) PluginUpgradeUtils.getInstance()
                .getmUpdatePluginDatas().get(pluginkey);
        long downloadId = -1;
        if (downloaData != null) {
            downloadId = downloaData.pluginDownloadId;
        }
        if (downloadId > 0) {
            cancelDownload(pluginkey, downloadId);
        }
    }

    /**
     * Stops any earlier download for this key and drops its listener before a new id replaces the
     * stored one.
     */
    private void prepareDownload() {
        //检测是否有以前的download id，如果有需要删除
        cancelStaleDownload(pluginKey);
        //下载Plugin
        downloadPlugin(false);
    }

    private void onPositiveClick() {
        // Drops this action's subscriptions first, so a repeated dialog event does not run the
        // handling again.
        EventBus.getInstance().unregister(this);
        prepareDownload();
        //加载Plugin
        PluginManager.getInstance().loadPlugin(false, context, pluginKey, true);
    }

    private void onNegativeClick() {
        EventBus.getInstance().unregister(this);
        // Because the flag is keyed by the current version, a later off-Wi-Fi run with the same
        // version skips the dialog and goes straight to loading.
        PluginUpgradeUtils.getInstance().setIgnorePluginUpdate(context, pluginKey, true);
        //加载Plugin
        PluginManager.getInstance().loadPlugin(false, context, pluginKey, true);
    }

    /**
     * Static accessors that give the helper tasks and listener access to private fields and
     * methods.
     */
    public static String getPluginKey(InitSlientHandlerAction h) {
        return h.pluginKey;
    }

    public static Context getContext(InitSlientHandlerAction h) {
        return h.context;
    }

    public static StateMachine getCallback(InitSlientHandlerAction h) {
        return h.callback;
    }

    public static void onPositiveClick(InitSlientHandlerAction h) {
        h.onPositiveClick();
    }

    public static void onNegativeClick(InitSlientHandlerAction h) {
        h.onNegativeClick();
    }
}
