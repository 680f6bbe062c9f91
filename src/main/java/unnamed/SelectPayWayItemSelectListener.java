/*
 * Bridges card selection to SelectPayWayActivity by implementing its CardSelectListener for one
 * activity instance.
 */
package unnamed;

import com.baidu.paysdk.ui.SelectPayWayActivity;

public class SelectPayWayItemSelectListener implements SelectPayWayActivity.CardSelectListener {
    final SelectPayWayActivity activity;

    public SelectPayWayItemSelectListener(SelectPayWayActivity activity) {
        this.activity = activity;
    }

    /**
     * The index is not range-checked here.
     */
    @Override
    public void onCardSelected(int cardId) {
    	// Forwards the selected card index unchanged to the activity.
    	SelectPayWayActivity.setSelectedCardIndex(activity, cardId);
    }
}
