package com.baidu.wallet.core.utils.contacts;

// Stand-in for the wallet SDK's ContractInfo.
public class ContractInfo {}
