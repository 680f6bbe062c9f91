package com.baidu.nfc.adapter;

// Stand-in for the wallet SDK's BusCardListAdapter.
public class BusCardListAdapter {}
