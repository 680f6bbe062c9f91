/*
 * Click handler whose whole effect is calling PwdManagerActivity.b on the held activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PwdManagerActivity;

public class PwdManagerClickListener implements View.OnClickListener {
	final PwdManagerActivity activity;
	
	public PwdManagerClickListener(PwdManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
       PwdManagerActivity.b(activity);
	}

}
