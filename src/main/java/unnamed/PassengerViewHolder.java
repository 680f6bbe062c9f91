/*
 * Holds the six child views of one passenger row, found once when the row is inflated so the
 * adapter can rebind without repeating findViewById. The name and ID views are cast to TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.R;

public class PassengerViewHolder {
    View deleteIcon;
    View infoLayout;
    View editIcon;
    View deleteButton;
    TextView nameText;
    TextView idText;

    PassengerViewHolder(View v) {
        deleteIcon = v.findViewById(R.id.iv_del_passenger_action);
        infoLayout = v.findViewById(R.id.layout_passenger_info);
        editIcon = v.findViewById(R.id.iv_edit_passenger);
        deleteButton = v.findViewById(R.id.tv_del_passenger);
        nameText = (TextView) v.findViewById(R.id.tv_passenger_name);
        idText = (TextView) v.findViewById(R.id.tv_passenger_id);
    }
}
