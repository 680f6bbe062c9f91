/*
 * Handles a tap on one row of the card list, reaching the activity through the adapter the
 * listener was built with.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SelectBindCardActivity;

class SelectBindCardItemClickListener implements View.OnClickListener {
    final SelectBindCardAdapter outer;
    /**
     * Captured when the listener is built, so the row index it reports does not change later.
     */
    final int position;

    SelectBindCardItemClickListener(SelectBindCardAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	SelectBindCardActivity.a(outer.activity, this.position);
        SelectBindCardActivity.f(outer.activity).notifyDataSetChanged();
        SelectBindCardActivity.b(outer.activity, SelectBindCardActivity.g(outer.activity));
    }
}
