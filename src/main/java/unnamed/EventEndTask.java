/*
 * Closes a timed event on the EventStatManager handler thread. It waits until StatDataLoader has
 * loaded the stored data, then takes the matching EventDuration out of the manager's map. It
 * computes the elapsed time and passes a positive duration to DataCore together with the start
 * time. An end with no matching start is silently dropped.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PhoneUtils;

class EventEndTask implements Runnable
{

	final EventStatManager manager;
	final String eventId;
	final String label;
	final long endTime;
	final String value;
	final Context context;

	EventEndTask(EventStatManager eventstatmanager, String s, String s1, long l, String s2, Context context1)
	{
		manager = eventstatmanager;
		eventId = s;
		label = s1;
		endTime = l;
		value = s2;
		context = context1;
	}

	@Override
	public void run()
	{
		LogUtil.d("wallet_stastics", "onEventEnd is runned ");		
		// wait until the stored statistics have been loaded
		synchronized(StatDataLoader.getInstance()){
			// The loop guards against spurious wakeups; an interrupt stops the wait, and the event
			// is processed even though the data may not be loaded yet.
			while(!StatDataLoader.getInstance().isDataLoaded()){
				try {
					StatDataLoader.getInstance().wait();
				} catch (InterruptedException e) {
					LogUtil.d("wallet_stastics", e.toString());
					break;
				}
			}
		}
		String s1 = manager.buildKey(eventId, label);
		// The entry is only present if an EventStartTask with the same key ran earlier on the same
		// handler thread.
		EventDuration eventDuration = (EventDuration)manager.durationMap.get(s1);
		if(eventDuration!=null){
			if(eventId.equals(eventDuration.eventId)){
				manager.durationMap.remove(s1);
				// Example: start 1000 and end 1750 give 750 ms, which is recorded; an end at or
				// before the start is only logged.
				long l1 = endTime - eventDuration.startTime;				
				LogUtil.d("wallet_stastics",(new StringBuilder()).append("onEventEnd, duration is ").append(l1).toString());
				if(l1 <= 0L){
					LogUtil.d("wallet_stastics", "EventStat: Wrong Case, Duration must be positive");
				}else{
					// The network type is appended after a pipe, e.g. "ok" and linked way W give
					// "ok|W", which transToJsonArrayString splits on the escaped pipe.
					String valueString = value+"|"+PhoneUtils.getLinkedWay(this.context);
					DataCore.getInstance().putEventWithFlush(context, eventId, label, PayStatisticsUtil.transToJsonArrayString("\\|", valueString), eventDuration.startTime, l1);
				}
			}else{
				LogUtil.d("wallet_stastics", "EventStat: Wrong Case, eventId/label pair not match");
			}
		}
	}
}
