/*
 * Wraps the price-details panel in a full-area popup that starts hidden and is shown or hidden
 * with an upward slide. The visibility of contentLayout is the only open/closed state that toggle,
 * hide and isShow read. Showing is done inline, while hiding and tap-outside handling are
 * delegated to listener classes, which reach the private view and dismiss listener through the two
 * static accessors.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.PriceDetailsAnimationListener;
import unnamed.PriceDetailsHideClickListener;

public class BusPriceDetailsPopupFragment extends BaseFragment {

    private View popupView;
    private View contentLayout;

    private OnDismissListener dismissListener;

    // Accessors used by the click and animation listeners
    public static View getPopupView(BusPriceDetailsPopupFragment fragment) {
        return fragment.popupView;
    }

    public static OnDismissListener getDismissListener(BusPriceDetailsPopupFragment fragment) {
        return fragment.dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.bus_frag_price_details_popup, null);
        this.popupView = layout;
        this.contentLayout = layout.findViewById(R.id.layout_price_details_content);
        // Both views start invisible, so the first toggle takes the show branch.
        popupView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);
        // A tap anywhere on the overlay goes to PriceDetailsHideClickListener.
        popupView.setOnClickListener(new PriceDetailsHideClickListener(this));
        return layout;
    }

    public BusPriceDetailsFragment getPriceDetailsFragment() {
        // The breakdown is a child fragment looked up by id; findFragmentById returns null if no
        // child with that id is attached.
        return (BusPriceDetailsFragment) getChildFragmentManager()
                .findFragmentById(R.id.frag_fillin_order_price_details);
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void toggle() {
        // Before onCreateView has run there is nothing to show, so toggle does nothing.
        if (contentLayout == null) {
            return;
        }
        if (contentLayout.getVisibility() == View.VISIBLE) {
            hide();
        } else {
            // The overlay must be made visible as well, because onCreateView hid it along with the
            // content.
            popupView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            ToggleAnimationUtils.show(contentLayout, ToggleAnimationUtils.Orientation.UP);
        }
    }

    public void hide() {
        if (contentLayout != null && contentLayout.getVisibility() == View.VISIBLE) {
            // This method leaves visibility unchanged, so isShow keeps returning true until
            // something else hides contentLayout; a second hide before then starts the animation
            // again.
            ToggleAnimationUtils.hide(contentLayout, ToggleAnimationUtils.Orientation.UP, new PriceDetailsAnimationListener(this));
        }
    }

    public boolean isShow() {
        return contentLayout != null && contentLayout.getVisibility() == View.VISIBLE;
    }

}
