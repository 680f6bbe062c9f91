package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class SelectPayWayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SelectPayWayActivity activity;

    public SelectPayWayLayoutListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Runs on every layout pass, comparing the content height with the scroll view height to
        // toggle the divide line against the bottom divider.
        int scrollViewHeight = activity.findViewById(ResUtils.id(activity.getActivity(), "ebpay_selectpay_scrollview")).getMeasuredHeight();
        // Taller content, e.g. 900 px in a 600 px view, shows the divide line and hides the divider;
        // equal heights count as fitting.
        if (activity.findViewById(ResUtils.id(activity.getActivity(), "ebpay_scrollview_root_child")).getMeasuredHeight() > scrollViewHeight) {
            SelectPayWayActivity.getDivideLine(activity).setVisibility(View.VISIBLE);
            activity.findViewById(ResUtils.id(activity.getActivity(), "bottom_divide")).setVisibility(View.GONE);
            return;
        }
        SelectPayWayActivity.getDivideLine(activity).setVisibility(View.GONE);
        activity.findViewById(ResUtils.id(activity.getActivity(), "bottom_divide")).setVisibility(View.VISIBLE);
    }
}
