package com.baidu.wallet.core.utils.contacts;

// Stand-in for the wallet SDK's PhoneContactsMananger.
public class PhoneContactsMananger {
    public static class LoadAddressInfoListener {
    }
}
