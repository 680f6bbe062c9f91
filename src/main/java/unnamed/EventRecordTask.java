package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.core.utils.LogUtil;

/**
 * Records an event whose duration the caller already knows, with no start/end pairing.
 */
class EventRecordTask implements Runnable
{

	final EventStatManager manager;
	final Context context;
	final String eventId;
	final String label;
	final String value;
	final long duration;

	EventRecordTask(EventStatManager eventstatmanager, Context context1, String s, String s1, String s2, long l)
	{
		manager = eventstatmanager;
		context = context1;
		eventId = s;
		label = s1;
		value = s2;
		duration = l;
	}

	@Override
	public void run()
	{
		// wait until the stored statistics have been loaded
		if(!StatDataLoader.getInstance().isDataLoaded()){
			// Waits on the loader's monitor. StatDataLoader.run sets dataLoaded and then calls
			// notifyAll on that same instance.
			synchronized(StatDataLoader.getInstance()){
				try {
					while(!StatDataLoader.getInstance().isDataLoaded()){
						StatDataLoader.getInstance().wait();
					}
				} catch (InterruptedException e) {
					LogUtil.d("wallet_stastics", e.toString());
				}
			}
		}	
		// Same arguments as EventEndTask: the start time, then the duration. The event is taken to
		// end now, so it started duration ago.
		DataCore.getInstance().putEventWithFlush(context, eventId, label, value, System.currentTimeMillis() - duration, duration);
	}
}
