package com.baidu.wallet.api;

// Stand-in for the wallet SDK's optional host hooks of the wallet home.
public interface IWalletHomeListener extends IWalletListener {
    void handleWalletRequestForParseO2OBarcode();

    void handleWalletRequestForFeedBack();
}
