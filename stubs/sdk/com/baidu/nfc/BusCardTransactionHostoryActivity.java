package com.baidu.nfc;

import com.baidu.wallet.core.UnavailableActivity;

// Stand-in for the wallet SDK's BusCardTransactionHostoryActivity screen (needs the wallet server: closes, see UnavailableActivity).
public class BusCardTransactionHostoryActivity extends UnavailableActivity {
}
