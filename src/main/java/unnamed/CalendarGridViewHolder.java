/*
 * Holds the child views of one calendar grid cell, looked up once from the inflated item view so
 * the adapter can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarGridAdapter;

public class CalendarGridViewHolder {
	final CalendarGridAdapter adapter;
	
	public TextView dayText;
	public TextView selectedText;
	public View itemView;
	
	public CalendarGridViewHolder(CalendarGridAdapter adapter, View itemView) {
		this.adapter = adapter;
		
		dayText = (TextView) itemView.findViewById(R.id.tv_gregorian_day);
		selectedText = (TextView) itemView.findViewById(R.id.tv_calendar_selected);
		// The itemView field holds the inner layout_calendar_item child, not the view passed in.
		this.itemView = itemView.findViewById(R.id.layout_calendar_item);
	}
}
