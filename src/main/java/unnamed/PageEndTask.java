/*
 * Finishes a page visit on the SessionTracker2 handler thread. It checks that the page ended in
 * the same context that last started a page, copies the timing and order fields from the page's
 * PageState, and adds a page record to the session when the stay lasted at least 20 ms. It then
 * flushes the session through DataCore and removes the page state, so the next start of that page
 * begins fresh.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.baidu.wallet.core.utils.LogUtil;

import java.lang.ref.WeakReference;

class PageEndTask implements Runnable
{

	final SessionTracker2 session;
	private String pageName;
	/**
	 * Weak references keep a queued task from keeping an Activity alive.
	 */
	private WeakReference startContextRef;
	/**
	 * The context from the tracker's latest onPageStart, which is compared with the one that ends
	 * the page.
	 */
	private WeakReference endContextRef;
	private long prevPageStartTime;
	private String experimentId;
	private long startTime;
	private long endTime;
	private String orderId;
	private String internalId;
	private String payFrom;

	public PageEndTask(SessionTracker2 sessiontracker2, Context context, Context context1, String s)
	{
		session = sessiontracker2;
		pageName = null;
		if(context != null)
		{
			startContextRef = new WeakReference(context);
		}
		if(context1 != null)
		{
			endContextRef = new WeakReference(context1);
		}
		pageName = s;
	}

	@Override
	@SuppressLint({
			"NewApi"
		})
	public void run()
	{
		// Identity comparison: if the page ends in a different context from the last start, the
		// task only logs and records nothing.
		if(startContextRef.get() != endContextRef.get())
		{
			LogUtil.d("SessionAnalysis", "onPageStart() 或 onPageEnd()安放错误  || onPageStart() or onPageEnd() install error.");
		} else
		if((Context)startContextRef.get() == null)
		{
			LogUtil.d("SessionAnalysis", "onPause,WeakReference is already been released");
		} else
		if(pageName != null)
		{
			PageState pagestate = session.getPage(pageName);
			if(pagestate != null)
			{
				prevPageStartTime = pagestate.prevPageStartTime;
				startTime = pagestate.startTime;
				endTime = pagestate.endTime;
				experimentId = pagestate.experimentId;
				orderId = pagestate.orderId;
				internalId = pagestate.internalId;
				payFrom = pagestate.payFrom;
			}
			long l = endTime - startTime;
			LogUtil.d("wallet_stastics", (new StringBuilder()).append("pageStayTime is ").append(l).toString());
			// Example: start 1000 and end 1015 give 15 ms, which is dropped; start 1000 and end
			// 1300 give 300 ms, which is recorded.
			if(l < 20L)
			{
				LogUtil.d("SessionAnalysis", "==============page time little than 20 milli");
			} 
			else
			{
				session.session.addPage(prevPageStartTime, startTime, pageName, l, startTime, endTime, experimentId, orderId, internalId, payFrom);
				if(pagestate != null)
				{
					// The flush comes before the removal, so the session sent to DataCore already
					// includes this page.
					session.flushSession((Context)startContextRef.get(), endTime);	
					session.removePage(pageName);
				}
			}
		}
	}
}
