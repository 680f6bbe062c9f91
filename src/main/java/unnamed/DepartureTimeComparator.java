package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;

import java.util.Comparator;

/**
 * Orders carpool schedules by departure time.
 */
class DepartureTimeComparator
	implements Comparator
{

	final CarpoolListCallback3 callback;

	@Override
	public int compare(Object obj, Object obj1)
	{
		return compareDepartureTime((CarpoolSchedule)obj, (CarpoolSchedule)obj1);
	}

	// earliest departure first
	public int compareDepartureTime(CarpoolSchedule carpoolschedule, CarpoolSchedule carpoolschedule1)
	{
		// Long.compare avoids the overflow that subtracting two long times and casting to int
		// could give.
		return Long.compare(carpoolschedule.getDepartureTime(), carpoolschedule1.getDepartureTime());
	}

	DepartureTimeComparator(CarpoolListCallback3 carpoollistcallback)
	{
		callback = carpoollistcallback;
	}
}
