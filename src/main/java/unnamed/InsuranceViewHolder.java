/*
 * Holds the title, subtitle, price and icon views of one insurance row. Both constructors leave
 * all four fields null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class InsuranceViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public ImageView iconView;

    private InsuranceViewHolder() {
    }

    public InsuranceViewHolder(CarpoolInsuranceItemClickListener listener) {
        this();
    }

}
