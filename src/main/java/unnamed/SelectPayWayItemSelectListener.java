package unnamed;

import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.paysdk.ui.SelectPayWayActivity.a;

public class SelectPayWayItemSelectListener implements a {
    final SelectPayWayActivity activity;

    public SelectPayWayItemSelectListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.paysdk.ui.SelectPayWayActivity.a
    public void a(int cardId) {
    	// Forwards the selected card id unchanged to the activity's a.
    	SelectPayWayActivity.a(activity, cardId);
    }
}
