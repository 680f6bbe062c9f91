/*
 * Turns a request's outcome into a count for a UserInfoQueryListener: a failure reports -1, and a
 * success parses the response's count string.
 */
package unnamed;

import com.baidu.android.pay.UserInfoQueryListener;
import com.baidu.personal.datamodel.WaitingRecvCountResponse;
import com.baidu.wallet.core.beans.IBeanResponseCallback;

public class WaitingCountCallback implements IBeanResponseCallback {
    final com.baidu.wallet.a host;
    final UserInfoQueryListener listener;

    public WaitingCountCallback(com.baidu.wallet.a a1, UserInfoQueryListener userinfoquerylistener) {
        host = a1;
        listener = userinfoquerylistener;
    }
    
    @Override
    public void onBeanExecFailure(int i, int j, String s) {
        listener.onQueryComplete(-1);
    }

    @Override
    public void onBeanExecSuccess(int i, Object obj, String s) {
        WaitingRecvCountResponse waitingrecvcountresponse;
        int j;
        j = -1;
        if (obj instanceof WaitingRecvCountResponse)
            waitingrecvcountresponse = (WaitingRecvCountResponse) obj;
        else
            waitingrecvcountresponse = null;

        // A result that is null or of another type never reaches the listener.
        if (waitingrecvcountresponse != null) {
            try {
                // Example: a count of "5" reports 5, while a non-numeric or null count prints a
                // stack trace and reports -1.
                j = Integer.parseInt(waitingrecvcountresponse.count);
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
            listener.onQueryComplete(j);
        }
    }
}
