/*
 * Holds the three TextViews of a list row; the private constructor blocks creation from outside
 * the class.
 */
package unnamed;

import android.widget.TextView;

public class ListItemHolder {

	private ListItemHolder() {
	}

	public TextView titleView;
	public TextView detailView;
	public TextView subtitleView;
}
