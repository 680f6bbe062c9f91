/*
 * Callback that takes an integer result code and a Bundle of data.
 */
package unnamed;

import android.os.Bundle;

public interface ResultReceiverCallback {
    public abstract void onReceiveResult(int resultCode, Bundle bundle);
}
