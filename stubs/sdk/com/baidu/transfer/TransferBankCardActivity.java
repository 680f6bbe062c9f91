package com.baidu.transfer;

import com.baidu.wallet.core.UnavailableActivity;

// Stand-in for the wallet SDK's TransferBankCardActivity screen (needs the wallet server: closes, see UnavailableActivity).
public class TransferBankCardActivity extends UnavailableActivity {
}
