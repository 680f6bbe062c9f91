/*
 * Runs the bar view a host activity hands in. The constructor finds the back image, back text,
 * title and action container by id and points all three taps at onClick. onClick calls the
 * activity's onBackPressed, except for a title tap while title-back is off. Actions are inflated
 * from their own layouts, then kept both in a list and in the container in the order they were
 * added, so tag lookups and clearing see the same set. A new bar shows the back image and hides
 * the back text.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar above a BusActionBarActivity's content: back image and back text on the left (both go
 * back), the title, and actions added on the right.
 */
public class ActionBarController implements View.OnClickListener {
    private final Activity activity;
    private final View barView;
    private final ImageView backImage;
    private final TextView backText;
    private final TextView titleView;
    private final ViewGroup actionLayout;
    private final List<Action> actions = new ArrayList<Action>();
    private boolean titleBackEnabled = true;

    /**
     * Each of the four ids must exist in barView; a missing one leaves a null field and the
     * following setOnClickListener call throws a NullPointerException.
     */
    public ActionBarController(Activity activity, View barView) {
        this.activity = activity;
        this.barView = barView;
        backImage = (ImageView) barView.findViewById(R.id.iv_action_bar_back);
        backText = (TextView) barView.findViewById(R.id.tv_action_bar_back);
        titleView = (TextView) barView.findViewById(R.id.tv_action_bar_title);
        actionLayout = (ViewGroup) barView.findViewById(R.id.layout_action);
        backImage.setOnClickListener(this);
        backText.setOnClickListener(this);
        titleView.setOnClickListener(this);
        enableBackImage(true);
        enableBackText(false);
    }

    @Override
    public void onClick(View v) {
        // The back image and back text always go back; the title only does while titleBackEnabled
        // is true, which it is until setEnableTitleBack(false).
        if (v == titleView && !titleBackEnabled) {
            return;
        }
        activity.onBackPressed();
    }

    /**
     * Shows or hides the whole bar.
     */
    public void setEnable(boolean enable) {
        barView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public boolean isEnable() {
        // Only VISIBLE counts as enabled, so a bar made INVISIBLE somewhere else reports false.
        return barView.getVisibility() == View.VISIBLE;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Whether a tap on the title goes back too.
     */
    public void setEnableTitleBack(boolean enable) {
        titleBackEnabled = enable;
    }

    public void enableBackImage(boolean enable) {
        backImage.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void enableBackText(boolean enable) {
        backText.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public TextView getBackText() {
        return backText;
    }

    public ImageAction addImageAction(int resId) {
        return addImageAction(resId, null);
    }

    /**
     * Adds an image action at the right end; the tag lets findActionByTag find it later.
     */
    public ImageAction addImageAction(int resId, Object tag) {
        // Inflating with the container as parent but not attached gives the view layout params for
        // that container; addAction then attaches it, so the list and the container get the action
        // at the same position.
        ImageView view = (ImageView) LayoutInflater.from(activity).inflate(R.layout.bus_action_bar_image_action,
                actionLayout, false);
        ImageAction action = new ImageAction(view);
        action.setImage(resId);
        action.setTag(tag);
        addAction(action);
        return action;
    }

    public TextAction addTextAction(String text) {
        // Inflated the same way as image actions; the text is set before addAction attaches the
        // view.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.bus_action_bar_text_action,
                actionLayout, false);
        TextAction action = new TextAction(view);
        action.setText(text);
        addAction(action);
        return action;
    }

    private void addAction(Action action) {
        actions.add(action);
        actionLayout.addView(action.getView());
    }

    /**
     * The first action whose tag equals the given one, or null.
     */
    public Action findActionByTag(Object tag) {
        for (Action action : actions) {
            // A null tag matches actions whose tag is null; any other tag is compared with equals.
            // With two actions tagged "share", the one added first is returned.
            if (tag == null ? action.getTag() == null : tag.equals(action.getTag())) {
                return action;
            }
        }
        return null;
    }

    /**
     * Empties the list and removes every child of the container, including any view placed there
     * without addAction.
     */
    public void clearAction() {
        actions.clear();
        actionLayout.removeAllViews();
    }
}
