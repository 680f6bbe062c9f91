/*
 * Decides whether to show the share-coupon banner after its request returns. The banner data is
 * stored on the fragment first. For a first ticket, the current user id is checked against a
 * stored set of ids that have already seen the banner, and added if absent. The banner is shown
 * only for a first ticket not seen before that has a picture; otherwise the fragment hides, and
 * failures do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareBannerResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PreferencesID;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusShareBannerFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.Set;

public class ShareBannerCallback implements RequestCallback {
	// 分享优惠券（分享引导弹窗）

	private final BusShareBannerFragment fragment;

	public ShareBannerCallback(BusShareBannerFragment busShareBannerFragment) {
		fragment = busShareBannerFragment;
	}

	@Override
	public void onFailure(BaseResult result) {
		onBannerFailed((ShareBannerResult) result);
	}

	@Override
	public void onSuccess(BaseResult result) {
		onBannerLoaded((ShareBannerResult) result);
	}

	public void onBannerLoaded(ShareBannerResult result) {

		ShareBannerResult.Data data = result.getData();
		BusShareBannerFragment.setBannerData(fragment, data);
		boolean showed = false;

		if (data.isFirstTicket()) {// 是第一张票

			// 第一张票是否已经显示过分享优惠券，因为这家伙是放在一个配置文件中(xml)，所以拿到uid，看是否已该用户的分享已经显示过
			Set<String> showedShareDlgUid = Preferences.getStringSet(
					PreferencesID.SHOW_TICKET_OUT_SHARE_DIALOG_UIDS, new HashSet<String>(0));
			String uid = BusAppContext.getUserId();
			// The loop keeps scanning after a match; showed only ever changes from false to true.
			for (String s : showedShareDlgUid) {
				if (s.equals(uid)) {
					showed = true;
				}
			}
			if (!showed) {
				// The id is recorded before the banner is displayed, so even a first ticket with
				// no picture counts as already shown for this user.
				showedShareDlgUid.add(uid);
				Preferences.putStringSet(
						PreferencesID.SHOW_TICKET_OUT_SHARE_DIALOG_UIDS,
						showedShareDlgUid);
			}
		}
		String bannerPic = data.getBannerPic();
		if (!StringUtils.isEmpty(bannerPic) && data.isShow()) {
			ImageLoader
					.getInstance()
					.displayImage(bannerPic, BusShareBannerFragment.getPicView(fragment));
		}
		// 如果是第一张票且又没显示过分享优惠券，且（图片存在为了防意外），则显示该分享优惠券
		if (data.isFirstTicket() && !showed && !StringUtils.isEmpty(bannerPic)) {
			BusShareBannerFragment.showBannerOf(fragment);
		} else {
			fragment.hide();
		}
	}

	public void onBannerFailed(ShareBannerResult result) {
	}
}
