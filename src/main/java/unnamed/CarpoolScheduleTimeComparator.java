/*
 * Orders carpool schedules by departure time, earliest first.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolScheduleAdapter;

import java.util.Comparator;

public class CarpoolScheduleTimeComparator implements Comparator {
    final CarpoolScheduleAdapter adapter;

    public CarpoolScheduleTimeComparator(CarpoolScheduleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareDepartureTime((CarpoolSchedule) lhs, (CarpoolSchedule) rhs);
    }

    public int compareDepartureTime(CarpoolSchedule info1, CarpoolSchedule info2) {
        // Long.compare is used instead of subtraction, which could overflow for widely spaced
        // times.
        return Long.compare(info1.getDepartureTime(), info2.getDepartureTime());
    }

}
