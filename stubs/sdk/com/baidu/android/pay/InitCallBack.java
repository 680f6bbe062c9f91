// Stand-in for the payment SDK's init callback (only passed on by the callers).
package com.baidu.android.pay;

public interface InitCallBack {
}
