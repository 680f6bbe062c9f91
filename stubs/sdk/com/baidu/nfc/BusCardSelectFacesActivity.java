package com.baidu.nfc;

import com.baidu.wallet.core.UnavailableActivity;

// Stand-in for the wallet SDK's BusCardSelectFacesActivity screen (needs the wallet server: closes, see UnavailableActivity).
public class BusCardSelectFacesActivity extends UnavailableActivity {
}
