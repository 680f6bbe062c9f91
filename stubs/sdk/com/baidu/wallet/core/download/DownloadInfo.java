package com.baidu.wallet.core.download;

// Stand-in for a download's progress (status 8 = done, 16 = failed, as the download manager has it).
public class DownloadInfo implements DownloadCallback {
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;
    private final int status;
    private final long totalSize;
    private final long downloadedSize;

    public DownloadInfo(int status, long totalSize, long downloadedSize) {
        this.status = status;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
    }

    public int getStatus() { return status; }

    public long getTotalSize() { return totalSize; }

    public long getDownloadedSize() { return downloadedSize; }

    public long getSpeed() { return 0; }
}
