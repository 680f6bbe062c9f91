// Stand-in for the payment SDK's user-info count callback.
package com.baidu.android.pay;

public interface UserInfoQueryListener {
    void onQueryComplete(int count);
}
