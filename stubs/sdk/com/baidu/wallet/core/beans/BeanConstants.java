package com.baidu.wallet.core.beans;

// Stand-in for the wallet SDK's shared flags. The modules are built in, not loaded as plugins.
public final class BeanConstants {
    public static boolean IS_WALLET_PLUGIN = false;
    public static boolean isBalancePlugin = false;
    public static boolean isScanCodePlugin = false;
    public static boolean isTransferPlugin = false;
    public static boolean mHasHomePage = false;
    public static boolean mTransRecordChcek = false;

    private BeanConstants() {
    }
}
