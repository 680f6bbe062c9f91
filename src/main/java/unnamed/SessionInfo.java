/*
 * Accumulates the page records of the current session and turns them into JSON. The session's id
 * and its start time share one value, the millisecond time of creation or of the last reset.
 * SessionTracker2 adds a record for each finished page and flushes the JSON. SessionStartTask
 * calls reset when a new session begins, so the next JSON has an empty page list and a new id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SessionInfo {

	private long sessionStartTime;
	List pages;

	public SessionInfo() {
		sessionStartTime = 0L;
		pages = new ArrayList();
		setSessionStartTime(System.currentTimeMillis());
	}

	/**
	 * Unlike clear, this also restarts the start time, so the following JSON has a different
	 * dim_sess_id.
	 */
	public void reset() {
		pages.clear();
		setSessionStartTime(System.currentTimeMillis());
	}

	public void setSessionStartTime(long l) {
		sessionStartTime = l;
	}

	public void addPage(long l, long l1, String s, long l2, long l3, long l4,
			String s1, String s2, String s3, String s4) {
		// The arguments are passed to PageRecord unchanged and in the same order.
		PageRecord pagerecord = new PageRecord(this, l, l1, s, l2, l3, l4, s1,
				s2, s3, s4);
		pages.add(pagerecord);
	}

	public void clear() {
		pages.clear();
	}

	public JSONObject toJson() {
		JSONObject sessionObject = new JSONObject();
		JSONArray pageArray = new JSONArray();
		try {			
			// The id is the start time in milliseconds, so two sessions started in the same
			// millisecond would share an id.
			sessionObject.put("dim_sess_id", sessionStartTime);
			sessionObject.put("dim_sess_st_time", sessionStartTime);			
			// Each page record becomes one object in dim_sess_pv, in the order the pages were
			// added.
			for (int i = 0; i < pages.size(); i++) {
				JSONObject pageObject = new JSONObject();
				pageObject.put("dim_prepage_id", ((PageRecord) pages.get(i))
						.getPrevPageId());
				pageObject.put("dim_page_id", ((PageRecord) pages.get(i)).getPageId());
				pageObject.put("dim_page_name", ((PageRecord) pages.get(i))
						.getPageName());
				pageObject.put("dim_page_dur", ((PageRecord) pages.get(i))
						.getDuration());
				pageObject.put("dim_page_st_time",
						((PageRecord) pages.get(i)).getStartTime());
				pageObject.put("dim_page_end_time",
						((PageRecord) pages.get(i)).getEndTime());
				pageObject.put("dim_page_exp_no", ((PageRecord) pages.get(i))
						.getExperimentNo());
				pageObject.put("dim_page_order_no", ((PageRecord) pages.get(i))
						.getOrderNo());
				pageObject.put("dim_page_internal_no",
						((PageRecord) pages.get(i)).getInternalNo());
				pageObject.put("dim_page_type", ((PageRecord) pages.get(i))
						.getPageType());
				pageArray.put(pageObject);
			}
			sessionObject.put("dim_sess_pv", pageArray);
		} catch (JSONException e) {
		}
		return sessionObject;
	}

}
