package com.baidu.nfc.reader;

// Stand-in for the wallet SDK's BusCardReader.
public class BusCardReader {}
