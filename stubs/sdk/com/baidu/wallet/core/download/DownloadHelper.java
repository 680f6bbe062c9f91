package com.baidu.wallet.core.download;

import android.content.Context;

// Stand-in for the wallet SDK's download bookkeeping (see FileDownloader: nothing downloads).
public final class DownloadHelper {
    public interface DownloadListener extends FileDownloader.DownloadListener {
    }

    private static final DownloadHelper sInstance = new DownloadHelper();

    public static DownloadHelper getInstance(Context context) { return sInstance; }

    public void unregisterListener(Context context, long downloadId, FileDownloader.DownloadListener listener) {
        FileDownloader.getInstance(context).unregisterListener(context, downloadId, listener);
    }

    public void removeDownload(long downloadId) { }
}
