/*
 * Hosts a slide-up price details panel inside a full-screen root view: both views start invisible,
 * toggle() makes them visible and animates the content up, and hide() starts the reverse animation
 * with a PopupHideListener holding this fragment. The static accessors expose the root view and
 * the dismiss listener to the popup's listener classes. The embedded PriceDetailsFragment is
 * reached through the child fragment manager.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils.Orientation;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.PopupClickListener;
import unnamed.PopupHideListener;

public class PriceDetailsPopupFragment extends BaseFragment {

    private View rootView;
    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    // Accessors for the popup's listener classes.
    public static View getRootView(PriceDetailsPopupFragment fragment) {
        return fragment.rootView;
    }

    public static DialogInterface.OnDismissListener getDismissListener(PriceDetailsPopupFragment fragment) {
        return fragment.dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_frag_price_details_popup, null);
        contentView = rootView.findViewById(R.id.layout_price_details_content);
        // Both views start INVISIBLE, so isShow() reports false and nothing is drawn until
        // toggle() is first called.
        rootView.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);

        rootView.setOnClickListener(new PopupClickListener(this));
        return rootView;
    }

    public PriceDetailsFragment getPriceDetailsFragment() {
        // findFragmentById returns null when no child fragment has that id; the cast assumes the
        // child is a PriceDetailsFragment.
        return (PriceDetailsFragment) getChildFragmentManager()
                .findFragmentById(R.id.frag_fillin_order_price_details);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    public void toggle() {
        // contentView is null until onCreateView runs, so calling toggle or hide before that does
        // nothing.
        if (null == contentView) {
            return;
        }
        if (contentView.getVisibility() == View.VISIBLE) {
            hide();
        } else {
            rootView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            ToggleAnimationUtils.show(contentView, Orientation.UP);
        }
    }

    public void hide() {
        if (null == contentView || contentView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only the hide animation is started here; this method sets no visibility itself.
        ToggleAnimationUtils.hide(contentView, Orientation.UP, new PopupHideListener(this));
    }

    public boolean isShow() {
        return contentView != null && contentView.getVisibility() == View.VISIBLE;
    }

}
