package com.baidu.wallet.core.download;

// Stand-in for the wallet SDK's download progress source.
public interface DownloadCallback {
}
