/*
 * Shows a promotional banner as a slide-in panel over a dimmed outside area, and shows a coupon
 * dialog when a coupon-granted event arrives. refresh fetches the banner content and shows it only
 * when the data has a picture and its show flag is set. toggle hides a visible banner, fetches
 * when nothing is cached yet, or re-shows the cached banner. The visibility of animContentView is
 * the state that isShow, hide and showBanner all read, so it has to change before the show
 * animation starts. The event listener is registered on attach and removed on detach.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.CouponApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareBannerResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusResponseHandler;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.GrantCouponSuccessDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShareBannerFragment extends BasePage implements OnEventListener {

    private View animContentView;
    private View outsideView;
    private ShareBannerResult.Data bannerData;
    private ImageView picView;

    /**
     * Both the dimmed area outside the panel and the close icon dismiss the banner; any other view
     * id is ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.v_share_guide_outside:
                    hide();
                    break;
                case R.id.iv_share_guide_close:
                    hide();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_fragment_share_banner, null);
        animContentView = view.findViewById(R.id.layout_share_guide_anim_content);
        outsideView = view.findViewById(R.id.v_share_guide_outside);
        outsideView.setOnClickListener(clickListener);
        view.findViewById(R.id.iv_share_guide_close).setOnClickListener(clickListener);
        picView = (ImageView) view.findViewById(R.id.iv_share_guide_pic);

        // Both views start invisible so isShow reports false and the first showBanner call passes
        // its visibility check.
        animContentView.setVisibility(View.INVISIBLE);
        outsideView.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the unregister in onDetach, so coupon events stop arriving once the fragment
        // leaves its activity.
        EventNotification.getInstance().register(Event.GENERATE_COUPON_SUCCESS, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event type, Object... params) {
        // The isAdded check guards showCouponDialog, which needs getActivity(); params[0] is
        // expected to be the GrantCouponResult.Data of the grant.
        if (Event.GENERATE_COUPON_SUCCESS.equals(type) && isAdded()) {
            showCouponDialog((GrantCouponResult.Data) params[0]);
        }
    }

    public void refresh() {
        CouponApi.getShareBannerContent().get(new BusResponseHandler<ShareBannerResult>() {
            @Override
            public void onSuccess(int statusCode, final ShareBannerResult response) {
                // The response data is cached even when it is not shown, so a later toggle skips
                // the network and only re-checks the picture and the show flag.
                bannerData = response.getData();
                if (bannerData != null && !StringUtils.isEmpty(bannerData.getBannerPic()) && bannerData.isShow()) {
                    ImageLoader.getInstance().displayImage(bannerData.getBannerPic(), picView);
                    showBanner();
                }
            }
        });
    }

    public boolean isShow() {
        return (animContentView != null) && (animContentView.getVisibility() == View.VISIBLE);
    }

    /**
     * Cases in order: a visible banner is hidden; with no cached data a fetch runs and shows the
     * banner on success; cached data is shown only if it has a picture and its show flag is set,
     * and otherwise nothing happens.
     */
    public void toggle() {
        if (isShow()) {
            hide();
        } else if (bannerData == null) {
            refresh();
        } else if (!StringUtils.isEmpty(bannerData.getBannerPic()) && bannerData.isShow()) {
            showBanner();
        }
    }

    public void hide() {
        if (animContentView != null && animContentView.getVisibility() == View.VISIBLE) {
            // The outside view stays visible until the slide-up animation ends, and is then hidden
            // so the dim area goes away together with the panel.
            ToggleAnimationUtils.hide(animContentView, ToggleAnimationUtils.Orientation.UP, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (outsideView != null) {
                        outsideView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    private void showBanner() {
        if (animContentView != null && animContentView.getVisibility() != View.VISIBLE) {
            // Visibility is set before the animation starts, so isShow is true at once and a
            // second call does nothing.
            animContentView.setVisibility(View.VISIBLE);
            outsideView.setVisibility(View.VISIBLE);
            ToggleAnimationUtils.show(animContentView, ToggleAnimationUtils.Orientation.UP);
        }
    }

    private void showCouponDialog(GrantCouponResult.Data data) {
        GrantCouponSuccessDialog dialog = new GrantCouponSuccessDialog(getActivity());
        // The amount is divided by 100 before display, so a value of 500 shows as 5.
        dialog.setMoney(data.getMoney() / 100);
        dialog.setMessage(data.getMsg());
        dialog.show();
    }
}
