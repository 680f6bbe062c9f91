/*
 * Registers the start of a timed event on the EventStatManager handler thread, after waiting for
 * StatDataLoader to finish loading. The resulting EventDuration is stored under the manager's key
 * so that EventEndTask can find it.
 */
package unnamed;

import com.baidu.wallet.core.utils.LogUtil;

class EventStartTask implements Runnable
{

	final EventStatManager manager;
	final long startTime;
	final String eventId;
	final String label;

	EventStartTask(EventStatManager eventstatmanager, long l, String s, String s1)
	{
		manager = eventstatmanager;
		startTime = l;
		eventId = s;
		label = s1;
	}

	@Override
	public void run()
	{
		// wait until the stored statistics have been loaded
		synchronized(StatDataLoader.getInstance()){
			while(!StatDataLoader.getInstance().isDataLoaded()){
				try {
					StatDataLoader.getInstance().wait();
				} catch (InterruptedException e) {
					LogUtil.d("wallet_stastics", e.toString());
					break;
				}
			}
		}		
		EventDuration eventduration = new EventDuration(manager);
		eventduration.startTime = startTime;
		eventduration.eventId = eventId;
		eventduration.label = label;
		String s = manager.buildKey(eventId, label);
		// A second start with the same key replaces the earlier one, so only the latest start time
		// is used.
		manager.durationMap.put(s, eventduration);
		LogUtil.d("wallet_stastics", (new StringBuilder()).append("put a keyword[").append(s).append("] into durationlist").toString());
	}
}
