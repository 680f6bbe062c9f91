/*
 * Shows a screen holding only a spinning progress indicator, built in code with no layout
 * resource. onCreateView makes a RelativeLayout that fills its parent and centers a wrap-content
 * ProgressBar in it. Both views are created with the application context from BusAppContext, not
 * the hosting activity.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.baidu.lbs.bus.lib.common.BusAppContext;

public class LoadingFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(BusAppContext.getAppContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(BusAppContext.getAppContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centers the spinner both horizontally and vertically.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(progressBar, lp);
        return layout;
    }
}
