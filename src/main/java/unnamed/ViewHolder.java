/*
 * Groups references to the four text views and one icon view of a single row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public TextView topText;
    public TextView priceText;
    public TextView middleText;
    public ImageView iconImage;
    public TextView bottomText;
}
