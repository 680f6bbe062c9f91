/*
 * Records event statistics through one singleton that owns a dedicated HandlerThread. Public calls
 * only post EventStartTask, EventRecordTask or EventEndTask to that thread. This keeps
 * durationMap, which is shared by the start and end tasks, touched on a single thread, in the
 * order the calls arrived.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class EventStatManager
{

	private static HandlerThread handlerThread;
	private static EventStatManager instance;
	private static Handler handler;
	/**
	 * Shared with EventStartTask and EventEndTask and read and written only from the handler
	 * thread.
	 */
	HashMap durationMap;
	public final String keySeparator = "$|$";

	private EventStatManager()
	{
		durationMap = new HashMap();
		handlerThread.start();
		// Priority 10 is Thread.MAX_PRIORITY.
		handlerThread.setPriority(10);
		handler = new Handler(handlerThread.getLooper());
	}

	public static EventStatManager getInstance()
	{
		return instance;
	}

	/**
	 * Example: buildKey("pay", "x") returns "wallet_stastics_pay$|$".
	 */
	public String buildKey(String s, String s1)
	{
		StringBuilder sb = new StringBuilder();
		return sb.append("wallet_stastics_").append(s).append("$|$").toString();
	}

	public void startEvent(Context context, String eventId, String paySource, long startTime)
	{
		// The caller's context is not passed to EventStartTask.
		handler.post(new EventStartTask(this, startTime, eventId, paySource));
	}

	public void recordEvent(Context context, String eventId, String paySource, String result, long duration)
	{
		handler.post(new EventRecordTask(this, context, eventId, paySource, result, duration));
	}

	public void endEvent(Context context, String eventId, String paySource, String result, long endTime)
	{
		handler.post(new EventEndTask(this, eventId, paySource, endTime, result, context));
	}

	static 
	{
		// The thread must exist before the instance, because the constructor starts it and takes
		// its looper.
		handlerThread = new HandlerThread("EventHandleThread");
		instance = new EventStatManager();
	}
}
