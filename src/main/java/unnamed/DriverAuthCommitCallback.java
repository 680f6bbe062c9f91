/*
 * Callback for the auth commit request. On success it swaps the auth content container to a
 * commit-success fragment and broadcasts a commit-success event. A failed commit changes nothing.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthCommitSuccFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthFragment;

/**
 * Commit Callback
 */
public class DriverAuthCommitCallback implements RequestCallback {

    // Fragment
    final DriverAuthFragment fragment;

    public DriverAuthCommitCallback(DriverAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(BaseResult data) {
        onAuthCommitFailed((DriverAuthResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onAuthCommitted((DriverAuthResult) data);
    }

    public void onAuthCommitted(DriverAuthResult data) {
        // The success page replaces whatever fragment sits in the auth content container. No back
        // stack entry is added, so back does not return to the form through this transaction.
        DriverAuthCommitSuccFragment page = DriverAuthCommitSuccFragment.newInstance();
        FragmentTransaction ftx = fragment.getFragmentManager().beginTransaction();
        ftx.replace(R.id.id_auth_fragment_content, page);
        // commitAllowingStateLoss lets the commit go through even if the response arrives after
        // the activity has saved its state. The cost is that this change can be lost if that saved
        // state is restored.
        ftx.commitAllowingStateLoss();

        // The event is sent right after the transaction is scheduled, not after it has run,
        // because commits execute later on the main thread.
        EventNotification.getInstance().notify(Event.DRIVER_AUTH_COMMIT_SUCCESS);
    }

    public void onAuthCommitFailed(DriverAuthResult data) {

    }
}
