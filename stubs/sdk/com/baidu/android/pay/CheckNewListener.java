// Stand-in for the payment SDK's update-check listener (only passed on by the callers).
package com.baidu.android.pay;

public interface CheckNewListener {
}
