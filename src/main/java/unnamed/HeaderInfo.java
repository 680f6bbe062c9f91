/*
 * Collects device and app identifiers from HeaderService and writes them, with empty strings for
 * missing values, into a JSON header object. installHeader fills an object only when it has 10
 * entries or fewer; a larger object is assumed to be filled already and is left alone. Both
 * methods are synchronized on the instance, so a reload and a header write never overlap.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.HeaderService;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PhoneUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInfo
{
	
	public String appUa;
	public String cuid;
	public String linkedWay;
	public String macId;
	public String operator;
	
	public HeaderInfo()
	{
		cuid = null;
		appUa = null;
	}

	public synchronized void loadHeaderInfo(Context context)
	{
		// These permission checks run before the identifiers are read from HeaderService.
		PhoneUtils.checkPermission(context, "android.permission.READ_PHONE_STATE");
		PhoneUtils.checkPermission(context, "android.permission.INTERNET");
		PhoneUtils.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE");
		PhoneUtils.checkPermission(context, "android.permission.WRITE_SETTINGS");		
		macId = HeaderService.getInstance().getMacID(context);
		cuid = HeaderService.getInstance().getCUID(context);
		linkedWay = HeaderService.getInstance().getLinkedWay(context);
		appUa = HeaderService.getInstance().getAppUa(context);
		operator = HeaderService.getInstance().getOperator(context);
	}

	public synchronized void installHeader(Context context, JSONObject jsonobject)
	{
		// Example: an object that already has 11 keys is only logged, while an empty one is
		// reloaded and gets six head_ fields.
		if(jsonobject.length() > 10)
		{
			LogUtil.d("HeadObject", (new StringBuilder()).append("***** have been installHeader header=").append(jsonobject).toString());
		} else
		{
			LogUtil.d("HeadObject", (new StringBuilder()).append("installHeader header=").append(jsonobject).toString());
			loadHeaderInfo(context);
			try
			{
				// Null values become "" so each key is always present in the header.
				jsonobject.put("head_ua", appUa == null ? "" : appUa);
				jsonobject.put("head_mac", macId == null ? "" : macId);
				jsonobject.put("head_cuid", cuid == null ? "" : cuid);
				jsonobject.put("head_operator", operator == null ? "" : operator);
				jsonobject.put("head_linked_way", linkedWay == null ? "" : linkedWay);
				jsonobject.put("head_product_id", "juhecashdesk");
				LogUtil.d("HeadObject", (new StringBuilder()).append("*******").append(jsonobject.toString()).append(jsonobject.length()).toString());
			}
			catch(JSONException jsonexception)
			{
				LogUtil.d("HeadObject", "header ini error");
				// A JSON failure is turned into an unchecked exception, so callers get no partly
				// filled header without an error.
				throw new RuntimeException("header ini error");
			}
		}
	}
}
