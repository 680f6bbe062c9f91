/*
 * Handles download status updates for one plugin on behalf of a DownloadHandlerAction, reading its
 * plugin key, context and state-machine callback through static accessors. The plugin's stored
 * PluginData supplies the download id and update value. Status 8 counts as finished: the listener
 * unregisters, clears the stored id and sends the download-complete event. Status 16 counts as
 * failed: the id is cleared, the download is removed, the listener unregisters and a
 * download-failure event is posted. Any other status is posted as progress, flagged forced or not
 * by the plugin's config.
 */
package unnamed;

import com.baidu.wallet.core.download.DownloadHelper;
import com.baidu.wallet.core.download.DownloadInfo;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.DownloadHandlerAction;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.EventEnum;

public class DownloadStatusListener implements DownloadHelper.DownloadListener {
    final DownloadHandlerAction handler;

    public DownloadStatusListener(DownloadHandlerAction handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadUpdate(DownloadInfo status) {
        PluginData data = (PluginData) PluginUpgradeUtils.getInstance().getmUpdatePluginDatas()
                .get(DownloadHandlerAction.getPluginKey(handler));
        // If no PluginData exists for the key, -1 is used instead, so unregisterListener and
        // removeDownload receive -1 and the id reset is skipped.
        long downloadId = data != null ? data.pluginDownloadId : -1;
        if (status.getStatus() == 8) {
            DownloadHelper.getInstance(DownloadHandlerAction.getContext(handler)).unregisterListener(
                    DownloadHandlerAction.getContext(handler), downloadId,
                    DownloadStatusListener.this);
            // 让下载置为无效
            if (data != null) {
                PluginUpgradeUtils.getInstance().updateDownloadId(
                        DownloadHandlerAction.getPluginKey(handler), -1,
                        DownloadHandlerAction.getContext(handler), data.update);
            }
            // Sent last, after the listener is unregistered and the stored id has been cleared.
            DownloadHandlerAction.getCallback(handler).sendEvent(
                    EventEnum.EVENT_DOWNLOADCOMPLETE.getValue());
        } else if (status.getStatus() == 16) {
            // 让下载置为无效
            if (data != null) {
                PluginUpgradeUtils.getInstance().updateDownloadId(
                        DownloadHandlerAction.getPluginKey(handler), -1,
                        DownloadHandlerAction.getContext(handler), data.update);
            }
            // The stored id was cleared just above, but removal still uses the local downloadId
            // read on entry, so the right download is removed.
            DownloadHelper.getInstance(DownloadHandlerAction.getContext(handler)).removeDownload(downloadId);
            DownloadHelper.getInstance(DownloadHandlerAction.getContext(handler)).unregisterListener(
                    DownloadHandlerAction.getContext(handler), downloadId,
                    DownloadStatusListener.this);
            // 提示下载失败
            PluginUpgradeUtils.getInstance().postDownLoadFialEvent(
                    DownloadHandlerAction.getPluginKey(handler));
        } else {
            // 下载进度的处理
            PluginUpgradeUtils.getInstance().postOnDownloadOngoingEvent(
                    DownloadHandlerAction.getPluginKey(handler), status,
                    PluginUpgradeUtils.getInstance().isConfigInfoForceUpdate(
                            DownloadHandlerAction.getPluginKey(handler)));
        }
    }
}
