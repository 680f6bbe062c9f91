/*
 * Reacts to each status update of the plugin download owned by InitSlientHandlerAction. It looks
 * up the plugin's stored download id through the action's key. Both end states reset that stored
 * id to -1 and unregister this listener. Success then sends the state machine's download-complete
 * event; failure cancels the download and posts a failure event.
 */
package unnamed;

import com.baidu.wallet.core.download.DownloadInfo;
import com.baidu.wallet.core.download.FileDownloader;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginData;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.EventEnum;
import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitSlientHandlerAction;

/**
 * Download progress of a silent plugin upgrade, the non-forced counterpart of
 * InitForceDownloadStatusListener: completion (8) ends the download and moves the state machine
 * on, failure (16) drops the download and reports it, anything else is progress.
 */
public class SilentDownloadListener implements FileDownloader.DownloadListener {
    final InitSlientHandlerAction action;

    public SilentDownloadListener(InitSlientHandlerAction action) {
        this.action = action;
    }

    @Override
    public void onDownloadUpdate(DownloadInfo status) {
        String key = InitSlientHandlerAction.getPluginKey(action);
        PluginData data = (PluginData) PluginUpgradeUtils.getInstance().getmUpdatePluginDatas().get(key);
        // Without stored plugin data the id falls back to -1, and that value is passed on to
        // unregister and cancel.
        long downloadId = data != null ? data.pluginDownloadId : -1;
        FileDownloader downloader = FileDownloader.getInstance(InitSlientHandlerAction.getContext(action));
        if (status.getStatus() == DownloadInfo.STATUS_SUCCESSFUL) {
            downloader.unregisterListener(InitSlientHandlerAction.getContext(action), downloadId, this);
            // The stored id is reset before the complete event is sent to the callback.
            PluginUpgradeUtils.getInstance().updateDownloadId(key, -1, InitSlientHandlerAction.getContext(action), "1");
            InitSlientHandlerAction.getCallback(action).sendEvent(EventEnum.EVENT_DOWNLOADCOMPLETE.getValue());
        } else if (status.getStatus() == DownloadInfo.STATUS_FAILED) {
            PluginUpgradeUtils.getInstance().updateDownloadId(key, -1, InitSlientHandlerAction.getContext(action), "1");
            // The stored id was already reset, but this local copy still holds the old one, so the
            // cancel reaches the running download.
            downloader.cancelDownload(downloadId);
            downloader.unregisterListener(InitSlientHandlerAction.getContext(action), downloadId, this);
            PluginUpgradeUtils.getInstance().postDownLoadFialEvent(key);
        } else {
            // Any other status, such as pending or running, is forwarded as progress with false as
            // the last flag.
            PluginUpgradeUtils.getInstance().postOnDownloadOngoingEvent(key, status, false);
        }
    }
}
