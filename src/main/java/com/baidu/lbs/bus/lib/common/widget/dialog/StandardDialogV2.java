/*
 * A dialog built from bus_dialog_standard_v2 with an optional title, scrollable content text, a
 * row of two buttons and a hidden item list. Every constructor ends in the four-argument one,
 * which finds the views and, only when the button row is wanted, inflates and orders the positive
 * and negative buttons. Each button gets a handler object that holds this dialog. Those handlers
 * reach the caller's listeners and the auto-dismiss flag through the static accessors, because the
 * fields are private. setItems switches the dialog into list mode, and the other setters change
 * text, color or visibility on the stored views.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import unnamed.PositiveButtonClickListener;
import unnamed.NegativeButtonClickListener;
import unnamed.ItemClickListener;
import android.widget.ArrayAdapter;
import java.util.List;

public class StandardDialogV2 extends BusBaseDialog {

    public static final int POSITION_LEFT = 0;
    public static final int POSITION_RIGHT = 1;

    /**
     * Starts as true. It is exposed through isAutoDismissWhenConfirm for the positive button's
     * handler and changed only by setAutoDismissWhenConfirm.
     */
    private boolean autoDismissWhenConfirm = true;

    private Button positiveButton;
    private Button negativeButton;

    /**
     * These start as null and are filled by the setters. The constructor gives the button handlers
     * this dialog rather than these fields.
     */
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    private ScrollView contentScrollView;
    private LinearLayout buttonLayout;
    private View dividerView;

    private TextView contentText;
    private TextView titleView;

    private View bottomLayout;

    private ListView listView;
    private ListAdapter itemAdapter;
    private DialogInterface.OnClickListener itemClickListener;

    // Accessors used by the button and item click listeners
    public static View.OnClickListener getPositiveClickListener(StandardDialogV2 dialog) {
        return dialog.positiveClickListener;
    }

    public static boolean isAutoDismissWhenConfirm(StandardDialogV2 dialog) {
        return dialog.autoDismissWhenConfirm;
    }

    public static View.OnClickListener getNegativeClickListener(StandardDialogV2 dialog) {
        return dialog.negativeClickListener;
    }

    public static DialogInterface.OnClickListener getItemClickListener(StandardDialogV2 dialog) {
        return dialog.itemClickListener;
    }

    /**
     * Defaults: no title, button row shown, positive button on the left.
     */
    public StandardDialogV2(Context context) {
        this(context, false);
    }

    public StandardDialogV2(Context context, int buttonPosition) {
        this(context, false, true, buttonPosition);
    }

    public StandardDialogV2(Context context, boolean hasTitle) {
        this(context, hasTitle, true);
    }

    public StandardDialogV2(Context context, boolean hasTitle, boolean hasButtonLayout) {
        this(context, hasTitle, hasButtonLayout, POSITION_LEFT);
    }

    public StandardDialogV2(Context context, boolean hasTitle, boolean hasButtonLayout, int buttonPosition) {
        // The dialog spans the full screen width, and its height wraps its content.
        super(context, R.layout.bus_dialog_standard_v2, DisplayUtils.getScreenWidth(),
                LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        titleView = (TextView) findViewById(R.id.tv_standard_dialog_title);
        contentScrollView = (ScrollView) findViewById(R.id.sv_standard_dialog_content);
        contentText = (TextView) findViewById(R.id.tv_standard_dialog_content);
        // GONE rather than INVISIBLE, so a missing title takes up no space.
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

        bottomLayout = findViewById(R.id.layout_standard_dialog_bottom);

        bottomLayout.setVisibility(hasButtonLayout ? View.VISIBLE : View.GONE);

        buttonLayout = (LinearLayout) findViewById(R.id.layout_standard_dialog_button);
        // The buttons exist only in this branch. With hasButtonLayout false, the button setters
        // and hide methods must not be called, because positiveButton and negativeButton stay
        // null.
        if (hasButtonLayout) {
            positiveButton = (Button) View.inflate(context, R.layout.bus_btn_positive, null);
            negativeButton = (Button) View.inflate(context, R.layout.bus_btn_cancel, null);
            // A width of 0 with weight 1 on both buttons makes them split the row evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            // With POSITION_LEFT the positive button goes to index 0 and the negative button is
            // appended after it. Any other value, such as POSITION_RIGHT, puts the negative button
            // first.
            if (buttonPosition == POSITION_LEFT) {
                buttonLayout.addView(positiveButton, 0, params);
                buttonLayout.addView(negativeButton, params);
            } else {
                buttonLayout.addView(negativeButton, 0, params);
                buttonLayout.addView(positiveButton, params);
            }
            positiveButton.setOnClickListener(new PositiveButtonClickListener(this));
            negativeButton.setOnClickListener(new NegativeButtonClickListener(this));
        }

        dividerView = findViewById(R.id.divider_standard_dialog_button);

        listView = (ListView) findViewById(R.id.lv_list);
        // The list stays hidden until setItems fills it.
        listView.setVisibility(View.GONE);
    }

    public void setPositiveButtonClickListener(View.OnClickListener onClickListener) {
        this.positiveClickListener = onClickListener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener onClickListener) {
        this.negativeClickListener = onClickListener;
    }

    /**
     * For positive button
     */
    public void setAutoDismissWhenConfirm(boolean autoDismiss) {
        this.autoDismissWhenConfirm = autoDismiss;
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

    public void setPositiveButtonText(int id) {
        positiveButton.setText(id);
    }

    public void setNegativeButtonText(String text) {
        negativeButton.setText(text);
    }

    public void setNegativeButtonText(int id) {
        negativeButton.setText(id);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setContentText(String text) {
        contentText.setText(text);
    }

    public void setContentTextColor(int color) {
        contentText.setTextColor(color);
    }

    public void setContentText(CharSequence text) {
        contentText.setText(text);
    }

    public void setContentText(int resId) {
        contentText.setText(resId);
    }

    /**
     * Both buttons share one divider, so hiding either one hides it too.
     */
    public void hidePositiveButton() {
        positiveButton.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    /**
     * A ScrollView holds only one child, so the old content, including contentText, is removed
     * before the new view is added.
     */
    public void replaceContentView(View view) {
        contentScrollView.removeAllViews();
        contentScrollView.addView(view);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
    }

    public void replaceContentView(int resId) {
        replaceContentView(View.inflate(getContext(), resId, null));
    }

    /**
     * Stores the listener for ItemClickListener to read through getItemClickListener. It then
     * fills the list with items, each shown in tv_item, and returns this for chaining. The content
     * text is hidden only when it is empty, so set a message before calling this. Text set later
     * would stay GONE.
     */
    public StandardDialogV2 setItems(String[] items, DialogInterface.OnClickListener listener) {

        this.itemClickListener = listener;

        listView.setOnItemClickListener(new ItemClickListener(this));

        itemAdapter = new ItemAdapter(getContext(), R.layout.bus_dialog_list_item, R.id.tv_item, items);
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(itemAdapter);

        if (TextUtils.isEmpty(contentText.getText())) {
            contentText.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        titleView.setText(charSequence);
    }

    /**
     * A plain ArrayAdapter subclass whose constructors pass straight through and which adds no
     * behavior.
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
}
