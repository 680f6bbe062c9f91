/*
 * Supplies the text labels of a wheel picker. Each label is a single-line, centred TextView, and
 * views are reused when the wheel offers one.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.plugin.driver.R;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class TimeLabelAdapter extends AbstractWheelAdapter {

    private List<String> items;

    public TimeLabelAdapter(List<String> items) {
        this.items = items;
    }

    /**
     * Replacing the list notifies the wheel's listeners, so the wheel redraws with the new labels.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataChangedEvent();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView text;
        // A new label is built only when no view is given for reuse. A reused view keeps the
        // styling it got when it was first created.
        if (convertView == null) {
            Resources res = BusAppContext.getAppContext().getResources();
            text = new TextView(BusAppContext.getAppContext());
            text.setTextColor(res.getColor(R.color.text_title_1));
            text.setGravity(Gravity.CENTER);
            // The top padding dimension is applied as both the top and the bottom padding, which
            // keeps the text vertically centred.
            text.setPadding(0,res.getDimensionPixelSize(R.dimen.time_label_padding_top),0,res.getDimensionPixelSize(R.dimen.time_label_padding_top));
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            text.setLines(1);
            convertView = text;
        } else {
            text = (TextView) convertView;
        }
        text.setText(items.get(index));
        return convertView;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }
}
