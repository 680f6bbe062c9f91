package com.baidu.nfc.reader;

// Stand-in for the wallet SDK's CardReader.
public interface CardReader {
    public interface ReadCardCallback {
    }
}
