/*
 * Click handler that calls BaiduPay.doBindCard with the value from PwdManagerActivity.a and null
 * as the second argument.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.api.BaiduPay;
import com.baidu.paysdk.ui.PwdManagerActivity;

public class PwdManagerBindCardClickListener implements View.OnClickListener {
	final PwdManagerActivity activity;
	
	public PwdManagerBindCardClickListener(PwdManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		BaiduPay.getInstance().doBindCard(PwdManagerActivity.a(activity),
                null);
	}

}
