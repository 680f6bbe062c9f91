/*
 * Login-validation callback that saves the "pass_bduss" value through AccountManager and then
 * tells BaiduWallet about the login change, passing the held LightappBrowseActivity.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginValidateListener;
import com.baidu.wallet.base.datamodel.AccountManager;

import java.util.Map;

public class LightappLoginValidateListener implements ILoginValidateListener {
	final LightappBrowseActivity activity;
	
	public LightappLoginValidateListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onValidateSuccess(Map retInfo) {
        // Both steps run only when the map is non-null, has the key and holds a non-empty value;
        // otherwise the callback has no effect.
        if (retInfo != null && retInfo.containsKey("pass_bduss")) {
            String bduss = (String) retInfo.get("pass_bduss");
            if (!TextUtils.isEmpty(bduss)) {
	            AccountManager.getInstance(activity)
	                    .saveBdussOrToken(0, bduss);
	            BaiduWallet.getInstance().onLoginChange(activity, retInfo);
	        }
        }
    }

}
