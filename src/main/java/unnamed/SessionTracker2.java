/*
 * Tracks page visits and sessions for the whole process through one singleton with its own
 * HandlerThread. onPageStart and onPageEnd update the page states on the caller's thread and post
 * SessionStartTask, FirstResumeTask and PageEndTask to the handler, which runs them in order. A
 * page must be started and then ended under the same name. The context of the latest start is kept
 * weakly so that PageEndTask can compare it with the context that ends the page.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.wallet.base.stastics.BasicStoreTools;
import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class SessionTracker2
{

	private static Handler handler;
	private static HandlerThread handlerThread;
	public static boolean firstSession;
	private static SessionTracker2 instance;
	/**
	 * Static and keyed by page name, so a second page with the same name shares one state.
	 */
	static HashMap pageMap;
	private WeakReference contextRef;
	/**
	 * Updated by onPageEnd and captured by each SessionStartTask to measure the gap between pages.
	 */
	private long lastPageEndTime;
	private long currentPageStartTime;
	final SessionInfo session;
	private int sessionInterval;
	private boolean firstResumePending;

	private SessionTracker2()
	{
		lastPageEndTime = 0L;
		currentPageStartTime = 0L;
		session = new SessionInfo();
		// -1 means unset; getSessionInterval then returns a default instead.
		sessionInterval = -1;
		firstResumePending = true;
		// handlerThread has to be created by the static block before this constructor runs.
		handlerThread.start();
		handlerThread.setPriority(10);
		handler = new Handler(handlerThread.getLooper());
	}

	final void flushSession(Context context, long l)
	{
		LogUtil.d("SessionAnalysis", "flush current session to stat_cache.json");
		JSONObject sessionInfoJson = new JSONObject();
		sessionInfoJson = session.toJson();
        String cacheString = sessionInfoJson.toString();
		DataCore.getInstance().putSessionWithFlush(context, cacheString);
		LogUtil.d("SessionAnalysis", (new StringBuilder()).append("flushSession cacheString=").append(cacheString).toString());
	}

	private void setFirstResume(boolean flag)
	{
		firstResumePending = flag;
	}

	public static SessionTracker2 getInstance()
	{
		return instance;
	}

	private boolean isFirstResume()
	{
		return firstResumePending;
	}

	/**
	 * The default is 30000 ms, so a pause of 30 s or more between pages starts a new session.
	 */
	public int getSessionInterval()
	{
		if(sessionInterval == -1)
		{
			sessionInterval = 30000;
		}
		return sessionInterval;
	}

	public void setSessionInterval(int i)
	{
		// The argument is in seconds, e.g. 45 gives 45000 ms.
		sessionInterval = i * 1000;
	}

	public void onPageStart(Context context, long l, String s)
	{
		// initPage never replaces an existing state, so a page that is already open keeps its
		// entry and is only overwritten below.
		initPage(s);       
		LogUtil.d("SessionAnalysis", "AnalysisPageStart");
		if(getPage(s) == null)
		{
			return;
		}
		// A start without an earlier end only logs, and the new start time replaces the old one.
		if(getPage(s).pageOpen)
		{
		    LogUtil.d("SessionAnalysis", "遗漏StatService.onPageEnd() || missing StatService.onPageEnd()");
		}
		getPage(s).pageOpen = true;
		getPage(s).startTime = l;
		getPage(s).resumeTime = l;
		getPage(s).experimentId = BasicStoreTools.getInstance().getExperimentID(context);
		getPage(s).orderId = BasicStoreTools.getInstance().getOrderID(context);
		getPage(s).internalId = BasicStoreTools.getInstance().getInternalID(context);
		// The page that started before this one, or 0 for the first page, links the pages into a
		// chain.
		getPage(s).prevPageStartTime = currentPageStartTime;
		
		PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
		
		// Example: a cached request with pay_from_bind_card gives "bindCard", any other request
		// gives "cashier", and no request gives "".
		if(payRequest != null) {
    		if("pay_from_bind_card".equals(payRequest.getPayFrom())) {
    		    getPage(s).payFrom = "bindCard";
    		} else {
    		    getPage(s).payFrom = "cashier";
    		}
		} else {
		    getPage(s).payFrom = "";
		}
		

		currentPageStartTime = getPage(s).resumeTime;
		// Only the first onPageStart in the process posts FirstResumeTask.
		if(isFirstResume())
		{
			Log.w("SessionAnalysis", "is_first_resume=true");
			setFirstResume(false);		
			handler.post(new FirstResumeTask(this));
		} else
		{
		    LogUtil.d("SessionAnalysis", " is_first_resume=false");		   
		}
		
		SessionStartTask sessionStartTask;
		
		// lastPageEndTime is read now, before any later onPageEnd can change it.
		sessionStartTask = new SessionStartTask(this, lastPageEndTime, l, context);
		handler.post(sessionStartTask);
		
		// Stored for onPageEnd, which passes this context to PageEndTask as the context to compare
		// against.
		contextRef = new WeakReference(context);
	}

	void initPage(String s)
	{
		if(s == null)
		{			
			LogUtil.d("SessionAnalysis", "page Object is null");
		}else{
			PageState pageState = new PageState(this, s);
			if(!pageMap.containsKey(s))
			{
				// An existing entry is kept, so repeated calls do not reset a page's fields.
				pageMap.put(s, pageState);
			}	
		}
		
	}

	PageState getPage(String s)
	{
		PageState pageState = null;
		if(s == null)
		{
			LogUtil.d("SessionAnalysis", "pageName is null");
		}else{
			if (!pageMap.containsKey(s)){
				// Creates the state on demand, so a non-null name always gets a state.
				initPage(s);	
			}
			pageState = (PageState)pageMap.get(s);
		}
		return pageState;
	}

	public void onPageEnd(Context context, long l, String s)
	{	
        if (getPage(s)==null){
        	LogUtil.d("SessionAnalysis","Please note : "+s+" 没有优先调用或者遗漏，请检查确保在onPageEnd函数之前调用onPageStart函数");
        } else if(!getPage(s).pageOpen)
		{
        	LogUtil.d("SessionAnalysis","Please check (1)遗漏StatService.onPageStart() || missing StatService.onPageStart()");
		} else
		{
			getPage(s).pageOpen = false;
			getPage(s).endTime = l;			
			// The context of the latest onPageStart is paired with this end's context for
			// PageEndTask's check.
			PageEndTask pageEndTask = new PageEndTask(this, context, (Context)contextRef.get(), s);
			handler.post(pageEndTask);
			// Set after posting, so the next onPageStart measures its gap from this end.
			lastPageEndTime = l;
		}		
	}

	public void reset()
	{
		// Clears the pages but keeps the session start time, unlike SessionInfo.reset.
		session.clear();
	}

	void removePage(String s)
	{
		if(s == null)
		{
			LogUtil.d("SessionAnalysis", "pageName is null");
		}else{
			if(pageMap.containsKey(s))
			{
				pageMap.remove(s);
			}
		}

		
	}

	public long getCurrentPageStartTime()
	{
		return currentPageStartTime;
	}

	static
	{
		// The thread is created before the instance because the constructor starts it; the page
		// map is only needed when pages start, so it is created after the instance.
		handlerThread = new HandlerThread("SessionAnalysisThread");
		// With this false, SessionStartTask opens a new session only after a long enough gap.
		firstSession = false;
		instance = new SessionTracker2();
		pageMap = new HashMap();
	}
}
