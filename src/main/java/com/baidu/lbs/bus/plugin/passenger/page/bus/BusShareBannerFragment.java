/*
 * Shows a share banner as a panel that slides in, with a surrounding area and a close button that
 * feed one click listener. When the panel is shown, toggle hides it. Otherwise toggle fetches
 * banner data through refresh if none is stored yet, or shows the panel when the stored data has a
 * picture and is marked to show. Banner data, the picture view and the outside view are exposed to
 * listener and callback classes through the static helpers. While attached, the fragment listens
 * for GENERATE_COUPON_SUCCESS and shows a coupon dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareBannerResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils.Orientation;
import com.baidu.lbs.bus.lib.common.widget.dialog.GrantCouponSuccessDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.ShareBannerClickListener;
import unnamed.ShareBannerCallback;
import unnamed.ShareBannerAnimationListener;

public class BusShareBannerFragment extends BasePage implements OnEventListener {

	private View animContent;
	private View outsideView;
	private ImageView picView;
	private ShareBannerResult.Data bannerData;
	
	private OnClickListener clickListener = new ShareBannerClickListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.bus_fragment_share_banner, null);
		animContent = root.findViewById(R.id.layout_share_guide_anim_content);
		outsideView = root.findViewById(R.id.v_share_guide_outside);
		outsideView.setOnClickListener(clickListener);
		root.findViewById(R.id.iv_share_guide_close).setOnClickListener(clickListener);
		picView = (ImageView) root.findViewById(R.id.iv_share_guide_pic);
		// Panel and outside area start hidden; isShow and showBanner depend on the panel's
		// visibility.
		animContent.setVisibility(View.INVISIBLE);
		outsideView.setVisibility(View.INVISIBLE);
		return root;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		EventNotification.getInstance().register(Event.GENERATE_COUPON_SUCCESS, this);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		EventNotification.getInstance().unregister(this);
	}

	@Override
	public void onEvent(Event event, Object... args) {
		// The isAdded check keeps the dialog from opening when the fragment has no activity.
		// args[0] must be the coupon data.
		if (Event.GENERATE_COUPON_SUCCESS.equals(event) && isAdded()) {
			GrantCouponResult.Data result = (GrantCouponResult.Data) args[0];
			showCouponDialog(result);
		}
	}
	
	public void refresh() {
		CouponApi.getShareBannerContent().get(new ShareBannerCallback(this));
	}
	
	public boolean isShow() {
		return animContent != null && animContent.getVisibility() == View.VISIBLE;
	}

	public void toggle() {
		if (isShow()) {
			hide();
		} else {
			// With no data yet, a fetch starts and nothing shows in this call. Data without a
			// picture, or with isShow false, leaves the banner hidden.
			if (bannerData == null) {
				refresh();
			} else if (!StringUtils.isEmpty(bannerData.getBannerPic()) && bannerData.isShow()) {
				showBanner();
			}
		}
	}
	
	public void hide() {
		if (animContent != null && animContent.getVisibility() == View.VISIBLE) {
			// Only the panel is animated here; this method does not touch the outside area.
			ToggleAnimationUtils.hide(animContent,
					Orientation.UP,
					new ShareBannerAnimationListener(this));
		}
	}

	private void showBanner() {
		// Both views are made visible before the slide-in animation starts, and a panel that is
		// already visible is left alone.
		if (animContent != null && animContent.getVisibility() != View.VISIBLE) {
	        animContent.setVisibility(View.VISIBLE);
	        outsideView.setVisibility(View.VISIBLE);
			ToggleAnimationUtils.show(animContent, Orientation.UP);
		}
	}
	
	private void showCouponDialog(GrantCouponResult.Data data) {
		GrantCouponSuccessDialog dialog = new GrantCouponSuccessDialog(getActivity());
		// The amount from getMoney is divided by 100 before it reaches the dialog.
		dialog.setMoney(data.getMoney() / 100);
		dialog.setMessage(data.getMsg());
		dialog.show();
	}
	

	// Accessors used by the page's listeners and callbacks
	public static View getOutsideView(BusShareBannerFragment fragment) {
		return fragment.outsideView;
	}

	public static ShareBannerResult.Data setBannerData(BusShareBannerFragment fragment, ShareBannerResult.Data data) {
		return fragment.bannerData = data;
	}

	public static ImageView getPicView(BusShareBannerFragment fragment) {
		return fragment.picView;
	}

	public static void showBannerOf(BusShareBannerFragment fragment) {
		fragment.showBanner();
	}
}
