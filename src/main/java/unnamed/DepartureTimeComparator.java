/*
 * Orders carpool schedules by departure time, earliest first. PassengerCarpoolListCallback uses it
 * to sort each page of results before showing them.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;

import java.util.Comparator;

class DepartureTimeComparator
	implements Comparator
{

	final PassengerCarpoolListCallback callback;

	@Override
	public int compare(Object lhs, Object rhs)
	{
		return compareDepartureTime((CarpoolSchedule)lhs, (CarpoolSchedule)rhs);
	}

	// earliest departure first
	public int compareDepartureTime(CarpoolSchedule lhs, CarpoolSchedule rhs)
	{
		// Equal times compare as 0, and Collections.sort is stable, so schedules with the same
		// departure keep their server order.
		return Long.compare(lhs.getDepartureTime(), rhs.getDepartureTime());
	}

	DepartureTimeComparator(PassengerCarpoolListCallback callback)
	{
		this.callback = callback;
	}
}
