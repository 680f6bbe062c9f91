/*
 * Callback for the SAPI stoken request. Only success acts: if the result map holds a "bdbus"
 * entry, it is saved under PreferencesID.STOKEN. Start, finish and failure do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PreferencesID;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetTplStokenResult;

/**
 * Keeps the "bdbus" stoken that AccountHelper.getAsyncTplStoken asked for; getTplStoken reads it.
 */
public final class TplStokenCallback implements SapiCallback<GetTplStokenResult> {

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(GetTplStokenResult result) {
        // A missing map, or a missing or null "bdbus" value, leaves any stoken stored earlier in
        // place.
        if (result.tplStokenMap != null && result.tplStokenMap.get("bdbus") != null) {
            Preferences.putString(PreferencesID.STOKEN, result.tplStokenMap.get("bdbus"));
        }
    }

    @Override
    public void onFailure(GetTplStokenResult result) {
    }
}
