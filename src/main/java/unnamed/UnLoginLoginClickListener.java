/*
 * Turns a click on the empty view's login button into a login request. It sends
 * USER_REQUEST_LOGIN_FROM_ACTIVITY through MessageManager.fromUI(), with the stored context as the
 * message payload.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.UnLoginEmptyView;

/**
 * The login button of the empty view opens the login screen from the hosting activity.
 */
public class UnLoginLoginClickListener implements View.OnClickListener {
    final UnLoginEmptyView view;
    final Context context;

    public UnLoginLoginClickListener(UnLoginEmptyView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A context that is not an Activity makes the click do nothing, because the login request
        // is sent only for an Activity.
        if (context instanceof Activity) {
            MessageManager.fromUI().sendMessage(UIMessageID.USER_REQUEST_LOGIN_FROM_ACTIVITY, context);
        }
    }
}
