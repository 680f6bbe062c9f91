/*
 * Decides, on the SessionTracker2 handler thread, whether a page start opens a new session. If it
 * does, it sends the current session's JSON to DataCore, resets the session and asks LogSender to
 * send normal_log data.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.base.stastics.LogSender;
import com.baidu.wallet.core.utils.LogUtil;

import java.lang.ref.WeakReference;

class SessionStartTask implements Runnable
{

	final SessionTracker2 session;
	/**
	 * The last page-end time, captured when onPageStart posted this task; 0 means no page has
	 * ended yet.
	 */
	private final long lastEndTime;
	private final long startTime;
	private final WeakReference contextRef;

	public SessionStartTask(SessionTracker2 sessiontracker2, long l, long l1, Context context)
	{
		session = sessiontracker2;
		lastEndTime = l;
		startTime = l1;
		contextRef = new WeakReference(context);
	}

	@Override
	@SuppressLint({
			"NewApi"
		})
	public void run()
	{
		// a new session begins when the pause since the last page end exceeds the session interval
		if(SessionTracker2.firstSession || startTime - lastEndTime >= (long)session.getSessionInterval() && lastEndTime > 0L)
		{
			// The flag is cleared even when the context is already gone, so that session is not
			// sent.
			SessionTracker2.firstSession = false;
			if(contextRef.get() != null)
			{
				String sessionString = session.session.toJson().toString();
				LogUtil.d("SessionAnalysis", (new StringBuilder()).append("new session:").append(sessionString).toString());
				Context context = (Context)contextRef.get();			
				DataCore.getInstance().putSessionWithFlush(context, sessionString);
				// Reset comes after the put, so the pages just sent are not sent again and the
				// next session gets a new start time.
				session.session.reset();
				if(context != null){
					LogSender.getInstance().onSend(context, "normal_log");
				}					
			}
		}
	}
}
