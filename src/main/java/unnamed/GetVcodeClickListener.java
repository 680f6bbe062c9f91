package unnamed;

import android.view.View;

import com.baidu.personal.ui.TransferRecvSmsActivity;

/**
 * "Get code" on the receive-money SMS page: sends the SMS again (the countdown restarts with it).
 */
public class GetVcodeClickListener implements View.OnClickListener {
    final TransferRecvSmsActivity activity;

    public GetVcodeClickListener(TransferRecvSmsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        TransferRecvSmsActivity.restartSmsRequest(activity);
    }
}
