/*
 * Login-validation callback for a LightappBrowseActivity: on success it stores the value under
 * "pass_bduss" through AccountManager, then reports the login change to BaiduWallet with the whole
 * result map.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginValidateListener;
import com.baidu.wallet.base.datamodel.AccountManager;

import java.util.Map;

public class LightappLoginValidateAltListener implements ILoginValidateListener {
	final LightappBrowseActivity activity;
	
	public LightappLoginValidateAltListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onValidateSuccess(Map retInfo) {
        // A null map, a missing key or an empty value skips both steps, so nothing is saved and no
        // login change is reported.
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
