/*
 * Handles download status updates for one plugin on behalf of an InitForceHandlerAction, reading
 * its plugin key, context and state-machine callback through static accessors. On success it
 * unregisters, clears the stored download id, posts a final progress event and sends the
 * download-complete event. On failure it clears the id, removes the download, unregisters and
 * reports the failure as an init-condition event. Any other status is posted as forced progress.
 */
package unnamed;

import com.baidu.wallet.core.download.DownloadHelper;
import com.baidu.wallet.core.download.DownloadInfo;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.EventEnum;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitForceHandlerAction;

public class InitForceDownloadStatusListener implements DownloadHelper.DownloadListener {
    final InitForceHandlerAction action;

    public InitForceDownloadStatusListener(InitForceHandlerAction action) {
        this.action = action;
    }

    @Override
    public void onDownloadUpdate(DownloadInfo status) {
        PluginData data = (PluginData) PluginUpgradeUtils.getInstance().getmUpdatePluginDatas()
                .get(InitForceHandlerAction.getPluginKey(action));
        // If no PluginData exists for the key, -1 is used. Unlike the id reset in the non-forced
        // listener, the reset below runs even without PluginData.
        long downloadId = data != null ? data.pluginDownloadId : -1;
        // STATUS_SUCCESSFUL counts as completion and STATUS_FAILED as failure; the update value is
        // always "2" and progress is always reported as forced.
        if (status.getStatus() == DownloadInfo.STATUS_SUCCESSFUL) {
            DownloadHelper.getInstance(InitForceHandlerAction.getContext(action)).unregisterListener(
                    InitForceHandlerAction.getContext(action), downloadId,
                    InitForceDownloadStatusListener.this);
            // 让下载置为无效
            PluginUpgradeUtils.getInstance().updateDownloadId(
                    InitForceHandlerAction.getPluginKey(action), -1,
                    InitForceHandlerAction.getContext(action), "2");
            // On success, one more progress event carrying the final status is posted before the
            // complete event goes to the callback.
            PluginUpgradeUtils.getInstance().postOnDownloadOngoingEvent(
                    InitForceHandlerAction.getPluginKey(action), status, true);
            InitForceHandlerAction.getCallback(action).sendEvent(
                    EventEnum.EVENT_DOWNLOADCOMPLETE.getValue());
        } else if (status.getStatus() == DownloadInfo.STATUS_FAILED) {
            // 让下载置为无效
            PluginUpgradeUtils.getInstance().updateDownloadId(
                    InitForceHandlerAction.getPluginKey(action), -1,
                    InitForceHandlerAction.getContext(action), "2");
            // Removal uses the local downloadId read on entry, not the stored id that was just
            // reset to -1.
            DownloadHelper.getInstance(InitForceHandlerAction.getContext(action)).removeDownload(downloadId);
            DownloadHelper.getInstance(InitForceHandlerAction.getContext(action)).unregisterListener(
                    InitForceHandlerAction.getContext(action), downloadId,
                    InitForceDownloadStatusListener.this);
            // Failure is reported as an init-condition event with false and true, not as a
            // download-fail event.
            PluginUpgradeUtils.getInstance().postInitContionEvent(
                    InitForceHandlerAction.getPluginKey(action), false, true);
        } else {
            // 下载进度的处理
            PluginUpgradeUtils.getInstance().postOnDownloadOngoingEvent(
                    InitForceHandlerAction.getPluginKey(action), status, true);
        }
    }
}
