/*
 * Runs the forced plugin upgrade as a StateMachine action. execute either fetches the plugin
 * config from the server, when none is known for the key, or subscribes to this plugin's
 * force-dialog answers and posts an init-condition event flagged as both silent and forced.
 * onModuleEvent moves each answer onto the main thread. On the positive path a download starts and
 * its id is recorded with update "2"; the negative path, or any failure to start, posts a load
 * failure.
 */
package com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.download.FileDownloader;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.fsm.StateMachine;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;

import unnamed.InitForceCallback;
import unnamed.InitForceDownloadStatusListener;
import unnamed.InitForceFirstRunnable;
import unnamed.InitForceSecondRunnable;

public class InitForceHandlerAction implements NoProguard, StateMachine.Action {

    private static final String TAG = InitForceHandlerAction.class.getSimpleName();
    private String pluginKey;
    private Context context;
    /**
     * The owning state machine, exposed to helper classes through getCallback.
     */
    private StateMachine callback;
    /**
     * Bound to the main looper, so answer handling always runs on the main thread, whatever thread
     * delivers the event.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public InitForceHandlerAction(Context context, String pluginKey, StateMachine callback) {
        this.context = context;
        this.pluginKey = pluginKey;
        this.callback = callback;
    }

    @Override
    public void execute() {
        startForceGrade();
    }

    /**
     * Compares event keys case-insensitively against the two keys registered in startForceGrade;
     * any other key is ignored.
     */
    public void onModuleEvent(EventBus.Event event) {
        String forcePositiveEventKey = "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix" + pluginKey;
        String forceNegativeEventKey = "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix" + pluginKey;

        if (forcePositiveEventKey.equalsIgnoreCase(event.mEventKey)) {
            handler.post(new InitForceFirstRunnable(this));
        } else if (forceNegativeEventKey.equalsIgnoreCase(event.mEventKey)) {
            handler.post(new InitForceSecondRunnable(this));
        }
    }

    /**
     * One listener per action, so the same object is registered for each download this action
     * starts.
     */
    private FileDownloader.DownloadListener downloadListener = new InitForceDownloadStatusListener(this);

    private void startForceGrade() {
        PluginData configData = (PluginData) PluginUpgradeUtils.getInstance()
                .getmUpdatePluginDatas().get(pluginKey);
        if (configData == null) {
            // On this path nothing is subscribed here; InitForceCallback receives this action and
            // takes over once the server replies.
            PluginUpgradeUtils.getInstance()
                    .getPluginConfigFromServer(context, new InitForceCallback(this));
        } else {
            // Subscribes before the init-condition event is posted, so an answer triggered by that
            // event finds this action already listening.
            EventBus.getInstance().register(this,
                    "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix" + pluginKey, 0, EventBus.ThreadMode.MainThread);
            EventBus.getInstance().register(this,
                    "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix" + pluginKey, 0, EventBus.ThreadMode.MainThread);
            PluginUpgradeUtils.getInstance().postInitContionEvent(pluginKey, true, true);
        }
    }

    private void startDownload() {
        PluginData downloaData = (PluginData) PluginUpgradeUtils.getInstance()
                .getmUpdatePluginDatas().get(pluginKey);
        if (downloaData != null) {

            PluginUpgradeUtils.getInstance().postDownLoadStartEvent(pluginKey, true); //更新状态

            // A return of -1 means the download did not start.
            long downloadId = FileDownloader.getInstance(context).startDownload(pluginKey, downloaData.url, false, false, false);
            if (downloadId != -1) {
                FileDownloader.getInstance(context).registerListener(context, downloadId, downloadListener);
                // Storing "2" makes isConfigInfoForceUpdate report true for this key from now on.
                PluginUpgradeUtils.getInstance().updateDownloadId(pluginKey, downloadId, context, "2");
            } else {
                // Posting a load failure with needForceReload false also resets the plugin's
                // state.
                PluginUpgradeUtils.getInstance().postLoadFailEvent(pluginKey, false); //更新状态
            }
        } else {
            PluginUpgradeUtils.getInstance().postLoadFailEvent(pluginKey, false); //更新状态
        }
    }

    /**
     * The download is started before the sticky positive event is removed.
     */
    private void onPositiveClick() {
        startDownload();
        EventBus.getInstance().removeStickyEvent(
                "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix" + pluginKey);

    }

    /**
     * Declining a forced upgrade is reported as a load failure, which also resets the plugin's
     * state.
     */
    private void onNegativeClick() {
        EventBus.getInstance().removeStickyEvent(
                "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix" + pluginKey);
        PluginUpgradeUtils.getInstance().postLoadFailEvent(pluginKey, false); //更新状态
    }

    /**
     * Static accessors that give the helper classes access to private fields and methods.
     */
    public static String getPluginKey(InitForceHandlerAction h) {
        return h.pluginKey;
    }

    public static Context getContext(InitForceHandlerAction h) {
        return h.context;
    }

    public static StateMachine getCallback(InitForceHandlerAction h) {
        return h.callback;
    }

    public static void onPositiveClick(InitForceHandlerAction h) {
        h.onPositiveClick();
    }

    public static void onNegativeClick(InitForceHandlerAction h) {
        h.onNegativeClick();
    }
}
