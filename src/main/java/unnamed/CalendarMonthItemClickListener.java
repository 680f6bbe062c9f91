/*
 * Handles a tap on the month grid in two stages. The first stage runs only for a
 * CalendarGridAdapter: a date inside the selectable range is selected, redrawn and reported to the
 * date listener. In the second stage the raw click is forwarded to the outer item listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarGridAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarMonthGridView;

import java.util.Date;

/**
 * A tap on a selectable day updates the grid's selection and is reported as the selected date;
 * the plain item listener, if set, hears every tap.
 */
public class CalendarMonthItemClickListener implements AdapterView.OnItemClickListener {
    final CalendarMonthGridView view;

    public CalendarMonthItemClickListener(CalendarMonthGridView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (view.getAdapter() instanceof CalendarGridAdapter) {
            CalendarGridAdapter adapter = (CalendarGridAdapter) view.getAdapter();
            Date date = (Date) adapter.getItem(position);
            // A date outside the range gets no selection and no date callback, but the tap still
            // reaches the outer listener below.
            if (adapter.inSelectableDateRange(date)) {
                adapter.onItemClick(date);
                // The grid is redrawn before the date callback, so it already shows the new
                // selection when the listener runs.
                adapter.notifyDataSetChanged();
                if (CalendarMonthGridView.getOnCalendarSelectedListener(view) != null) {
                    CalendarMonthGridView.getOnCalendarSelectedListener(view).onCalendarSelected(date);
                }
            }
        }
        // This forwarding also runs when the adapter is of another type.
        if (CalendarMonthGridView.getItemClickListener(view) != null) {
            CalendarMonthGridView.getItemClickListener(view).onItemClick(parent, itemView, position, id);
        }
    }
}
