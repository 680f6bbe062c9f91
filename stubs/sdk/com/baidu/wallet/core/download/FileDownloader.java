package com.baidu.wallet.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for the wallet SDK's file downloader. No download server: a download never starts
// (id -1) and a listener hears that it failed.
public final class FileDownloader {
    public interface DownloadListener {
        void onDownloadUpdate(DownloadInfo status);
    }

    private static FileDownloader sInstance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FileDownloader getInstance(Context context) {
        if (sInstance == null) sInstance = new FileDownloader();
        return sInstance;
    }

    public long startDownload(String key, String url, boolean visible, boolean silent, boolean anyNetwork) {
        return -1;
    }

    public void registerListener(Context context, long downloadId, final DownloadListener listener) {
        main.post(new Runnable() {
            public void run() {
                listener.onDownloadUpdate(new DownloadInfo(DownloadInfo.STATUS_FAILED, 0, 0));
            }
        });
    }

    public void unregisterListener(Context context, long downloadId, DownloadListener listener) {
    }

    public void cancelDownload(long downloadId) {
    }
}
