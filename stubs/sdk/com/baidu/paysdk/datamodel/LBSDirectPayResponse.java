package com.baidu.paysdk.datamodel;

import java.io.Serializable;

// Stand-in for the cashier's prepared order handed to the wallet.
public class LBSDirectPayResponse implements Serializable {
}
