/*
 * Holds the six child views of one booking row, stored as that row's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class BookViewHolder{
	ImageView avatar;
	TextView name;
	TextView orderInfo;
	TextView routeInfo;
	TextView state;
	View divider;
}
