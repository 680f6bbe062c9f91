package com.baidu.wallet.core;

// Stand-in for the wallet SDK's keep-this-class marker.
public interface NoProguard {
}
