/*
 * Handles clicks inside the share banner: the close icon and the outside area both hide it, and
 * the coupon button opens the coupon web page for a logged-in user or shows a not-logged-in toast
 * otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusShareBannerFragment;

/**
 * 
 * 按钮点击监听
 * 
 */
public class ShareBannerClickListener implements OnClickListener {
	private final BusShareBannerFragment fragment;

	public ShareBannerClickListener(BusShareBannerFragment busShareBannerFragment) {
		fragment = busShareBannerFragment;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_share_guide_close || id == R.id.v_share_guide_outside) {
			fragment.hide();
		} else if (id == R.id.tv_checkout_coupon) {
			if (BusAppContext.isLogin()) {
				String url = ApiConfig.getWebViewUrl( "/bus/ecoupon.html?");
				Intent intent = WebUtils.getWebViewIntent(fragment.getActivity(), url);
				// The banner hides only after the web page has been started, and stays open when
				// the user is not logged in.
				fragment.getActivity().startActivity(intent);
			    fragment.hide();
			} else {
				PromptUtils.showToast("你还没有登录");
			}
		}
	}
}
