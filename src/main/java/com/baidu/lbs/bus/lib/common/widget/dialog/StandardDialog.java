/*
 * Centred general dialog with an optional title bar, scrollable text content, an optional item
 * list and an optional bottom row of positive and negative buttons. The four-argument constructor
 * builds everything; the others only supply defaults of no title, bottom row shown and positive
 * button on the left. Caller listeners and the auto-dismiss flag are only stored in fields; the
 * Standard listener objects on the buttons, close icon and list are built on this dialog and can
 * read those fields through the static methods at the end. setItems turns the dialog into a list
 * picker and returns it for chaining.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

import java.util.List;

import unnamed.StandardCloseListener;
import unnamed.StandardItemClickListener;
import unnamed.StandardNegativeListener;
import unnamed.StandardPositiveListener;

public class StandardDialog extends BusBaseDialog {

    /**
     * Caller handlers, stored for the button listeners; null until set.
     */
    private View.OnClickListener positiveClickListener;

    private View.OnClickListener negativeClickListener;

    /**
     * Defaults to true; exposed through isAutoDismissWhenConfirm.
     */
    private boolean autoDismissWhenConfirm = true;

    private TextView titleView;

    private ScrollView contentScrollView;

    private TextView contentView;

    /**
     * Both button fields stay null when the dialog was built with showBottom false, so the button
     * setters and hide methods must not be called then.
     */
    private Button positiveButton;

    private Button negativeButton;

    private View titleLayout;

    private View bottomLayout;

    private LinearLayout buttonLayout;

    private View buttonDivider;

    private ListView listView;

    /**
     * This and the next field are set only by setItems.
     */
    private ListAdapter listAdapter;

    private DialogInterface.OnClickListener itemClickListener;

    /**
     * Values for positiveLocation; any value other than POSITION_LEFT puts the negative button
     * first.
     */
    public static final int POSITION_LEFT = 0;

    public static final int POSITION_RIGHT = 1;

    public StandardDialog(Context context) {
        this(context, false);
    }

    public StandardDialog(Context context, int positiveLocation) {
        this(context, false, true, positiveLocation);
    }

    public StandardDialog(Context context, boolean showTitle) {
        this(context, showTitle, true);
    }

    public StandardDialog(Context context, boolean showTitle, boolean showBottom) {
        this(context, showTitle, showBottom, POSITION_LEFT);
    }

    public StandardDialog(Context context, boolean showTitle, boolean showBottom, int positiveLocation) {
        super(context, R.layout.bus_dialog_standard);
        // Repeats what the base constructor already set.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        titleView = (TextView) findViewById(R.id.tv_standard_dialog_title);
        contentScrollView = (ScrollView) findViewById(R.id.sv_standard_dialog_content);
        contentView = (TextView) findViewById(R.id.tv_standard_dialog_content);
        titleLayout = findViewById(R.id.layout_standard_dialog_title);
        titleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        bottomLayout = findViewById(R.id.layout_standard_dialog_bottom);
        bottomLayout.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        buttonLayout = (LinearLayout) findViewById(R.id.layout_standard_dialog_button);
        if (showBottom) {
            // Buttons come from their own layouts and are created only when the bottom row is
            // shown.
            positiveButton = (Button) View.inflate(context, R.layout.bus_btn_positive, null);
            negativeButton = (Button) View.inflate(context, R.layout.bus_btn_cancel, null);
            // Zero width with weight 1 gives each button an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            if (positiveLocation == POSITION_LEFT) {
                // The first button is inserted at index 0 and the second appended, so children the
                // row already holds from its layout end up between them.
                buttonLayout.addView(positiveButton, 0, params);
                buttonLayout.addView(negativeButton, params);
            } else {
                buttonLayout.addView(negativeButton, 0, params);
                buttonLayout.addView(positiveButton, params);
            }
            positiveButton.setOnClickListener(new StandardPositiveListener(this));
            negativeButton.setOnClickListener(new StandardNegativeListener(this));
        }
        buttonDivider = findViewById(R.id.divider_standard_dialog_button);
        // The close icon is wired whether or not the title bar is shown.
        findViewById(R.id.img_standard_dialog_close).setOnClickListener(new StandardCloseListener(this));
        listView = (ListView) findViewById(R.id.lv_list);
        // The list stays hidden until setItems.
        listView.setVisibility(View.GONE);
    }

    public void setPositiveButtonClickListener(View.OnClickListener positiveButtonClickListener) {
        this.positiveClickListener = positiveButtonClickListener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener negativeButtonClickListener) {
        this.negativeClickListener = negativeButtonClickListener;
    }

    public void setAutoDismissWhenConfirm(boolean autoDismissWhenConfirm) {
        this.autoDismissWhenConfirm = autoDismissWhenConfirm;
    }

    public void setPositiveButtonText(String text) {
        positiveButton.setText(text);
    }

    public void setNegativeTextColor(int color) {
        negativeButton.setTextColor(color);
    }

    public void setPositiveTextColor(int color) {
        positiveButton.setTextColor(color);
    }

    public void setPositiveButtonText(int resId) {
        positiveButton.setText(resId);
    }

    public void setNegativeButtonText(String text) {
        negativeButton.setText(text);
    }

    public void setNegativeButtonText(int resId) {
        negativeButton.setText(resId);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setContentText(CharSequence title) {
        contentView.setText(title);
    }

    public void setContentText(int resId) {
        contentView.setText(resId);
    }

    public void hidePositiveButton() {
        positiveButton.setVisibility(View.GONE);
        // Also hides the button divider, as hideNegativeButton does.
        buttonDivider.setVisibility(View.GONE);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    public void replaceContentView(View contentView) {
        // ScrollView takes one child only, so the old content goes first; the contentView field
        // still refers to the removed TextView, so later setContentText calls change nothing on
        // screen.
        contentScrollView.removeAllViews();
        contentScrollView.addView(contentView);
    }

    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    public void showTitle() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    public void replaceContentView(int contentView) {
        // Inflated with a null parent, so the root's layout_ attributes are ignored.
        replaceContentView(View.inflate(getContext(), contentView, null));
    }

    public StandardDialog setItems(String[] items, DialogInterface.OnClickListener listener) {
        itemClickListener = listener;
        // Stores the caller's listener and gives the list its own StandardItemClickListener built
        // on this dialog.
        listView.setOnItemClickListener(new StandardItemClickListener(this));
        listAdapter = new ItemAdapter(getContext(), R.layout.bus_dialog_list_item, R.id.tv_item, items);
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(listAdapter);
        // Checked only now: the content view hides if empty, and content set afterwards stays
        // hidden.
        if (TextUtils.isEmpty(contentView.getText())) {
            contentView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Plain ArrayAdapter of strings whose constructors forward to the matching superclass ones;
     * built from an array its list has fixed size, so add and remove throw
     * UnsupportedOperationException.
     */
    public static class ItemAdapter extends ArrayAdapter<String> {

        public ItemAdapter(Context context, int resource) {
            super(context, resource);
        }

        public ItemAdapter(Context context, int resource, int textViewResourceId) {
            super(context, resource, textViewResourceId);
        }

        public ItemAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        public ItemAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        public ItemAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
        }

        public ItemAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
            super(context, resource, textViewResourceId, objects);
        }

    }

    // Accessors used by the dialog's button and list listeners
    public static boolean isAutoDismissWhenConfirm(StandardDialog dialog) {
        return dialog.autoDismissWhenConfirm;
    }

    public static View.OnClickListener getPositiveClickListener(StandardDialog dialog) {
        // Null when the caller never set one, as with the negative listener below.
        return dialog.positiveClickListener;
    }

    public static View.OnClickListener getNegativeClickListener(StandardDialog dialog) {
        return dialog.negativeClickListener;
    }

    public static DialogInterface.OnClickListener getItemClickListener(StandardDialog dialog) {
        // Null unless setItems was called.
        return dialog.itemClickListener;
    }
}
