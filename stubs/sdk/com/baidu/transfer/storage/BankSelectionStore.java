package com.baidu.transfer.storage;

// Stand-in for the store of the bank chosen on the bank search screen.
public final class BankSelectionStore {
    private static final BankSelectionStore sInstance = new BankSelectionStore();
    private String bankCode;
    private String bankName;

    public static BankSelectionStore getInstance() { return sInstance; }

    public void setBankCode(String code) { bankCode = code; }

    public void setBankName(String name) { bankName = name; }
}
