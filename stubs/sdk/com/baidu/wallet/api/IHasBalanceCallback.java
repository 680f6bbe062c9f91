package com.baidu.wallet.api;

// Stand-in for the wallet SDK's new-balance query callback.
public interface IHasBalanceCallback {
}
