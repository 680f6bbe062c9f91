package com.baidu.wallet.core.plugins.pluginproxy;

// Stand-in for the wallet SDK's proxy Activity that hosts wallet screens (see BaseWalletProxyActivity).
public class WalletProxyActivity2 extends BaseWalletProxyActivity {
}
