/*
 * Per-page state kept in SessionTracker2's page map, filled by onPageStart and onPageEnd and read
 * by PageEndTask.
 */
package unnamed;

class PageState
{

	final SessionTracker2 session;
	String pageName;
	long prevPageStartTime;
	long startTime;
	long endTime;
	long resumeTime;
	String experimentId;
	String orderId;
	/**
	 * True between onPageStart and onPageEnd; it is used to detect a missing call on either side.
	 */
	boolean pageOpen;
	String internalId;
	String payFrom;

	public PageState(SessionTracker2 sessiontracker2, String s)
	{
		session = sessiontracker2;
		pageName = s;
	}
}
