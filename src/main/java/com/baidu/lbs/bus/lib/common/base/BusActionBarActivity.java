package com.baidu.lbs.bus.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.lbs.bus.lib.common.R;

/**
 * Activity with the bus action bar. The bar goes above the window's content frame, so pages put
 * straight into android.R.id.content stay below it.
 */
public class BusActionBarActivity extends BusBaseActivity {
    private ActionBarController actionBarController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        // The vertical container holds the bar, then the content with all the height left.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.bus_activity_actionbar, parent, false);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        contentParams.weight = 1;
        root.addView(content, contentParams);
        parent.addView(root, index, params);
        actionBarController = new ActionBarController(this, root.findViewById(R.id.action_bar_controller));
        actionBarController.setTitle(getTitle());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (actionBarController != null) {
            actionBarController.setTitle(title);
        }
    }

    public ActionBarController getActionBarController() {
        return actionBarController;
    }

    public void showActionBar() {
        actionBarController.setEnable(true);
    }

    public void hideActionBar() {
        actionBarController.setEnable(false);
    }
}
