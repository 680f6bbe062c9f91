package com.baidu.wallet.core;

import android.os.Bundle;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in base for the wallet screens this build lacks: the service needs the wallet server,
// so the screen says the data could not be loaded and closes (result: cancelled).
public class UnavailableActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalUtils.toast(this, ResUtils.getString(this, "fp_get_data_fail"));
        setResult(RESULT_CANCELED);
        finish();
    }
}
