/*
 * Provides an in-app keypad for ID-card numbers: a grid of digit, X and delete keys plus a done
 * button, which writes into one EditText. attachEditText stops the system soft keyboard from
 * appearing for that field and installs touch and focus listeners. prepareForEditText posts a
 * single show task, guarded by pendingAttach until show or hide clears it. show and hide switch
 * visibility, the window's soft-input mode, the decor background and a global showing flag, and
 * each sends a broadcast. While attached to a window, the view listens for keyboard-height
 * broadcasts and refreshes the key grid.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.OnBroadcastReceiver;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.IdCardFocusListener;
import unnamed.IdCardKeyboardShowTask;
import unnamed.IdCardKeyboardTouchListener;
import unnamed.KeyboardHideClickListener;
import unnamed.KeyboardKey;
import unnamed.KeyboardKeyAdapter;

public class IdCardKeyboardView extends LinearLayout implements OnBroadcastReceiver {

    private GridView keyGrid;
    private Button doneButton;

    private EditText editText;

    private static final int keyPadding = DisplayUtils.dp2px(3);
    /**
     * The list order is the grid order. It is read through getKeys and counted by getRowCount.
     */
    private List<KeyboardKey> keys = new ArrayList<KeyboardKey>(12);

    /**
     * True from the moment a show task is posted until show() or hide() runs. It stops a second
     * task from being posted for repeated events.
     */
    private boolean pendingAttach = false;

    private SimpleBaseAdapter keyAdapter = new KeyboardKeyAdapter(this);

    public static int getKeyPadding() {
        return keyPadding;
    }

    /**
     * Static entry points that forward to private members, for code that holds a reference to this
     * keyboard.
     */
    public static void dispatchKey(IdCardKeyboardView self, int code) {
        self.handleKey(code);
    }

    public static void prepareForEditText(IdCardKeyboardView self, View editText) {
        self.prepareForEditText(editText);
    }

    public static boolean isPendingAttach(IdCardKeyboardView self) {
        return self.pendingAttach;
    }

    public static List<KeyboardKey> getKeys(IdCardKeyboardView self) {
        return self.keys;
    }

    public static int getKeyRowCount(IdCardKeyboardView self) {
        return self.getRowCount();
    }

    public static Button getDoneButton(IdCardKeyboardView keyboardView) {
        return keyboardView.doneButton;
    }

    public IdCardKeyboardView(Context context) {
        super(context);
        this.initLayout(context);
    }

    public IdCardKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLayout(context);
    }

    private void initLayout(Context context) {
        setBackgroundColor(Color.parseColor("#d9d9d9"));
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.merge_id_card_key_board, this);
        setPadding(keyPadding, 0, keyPadding, keyPadding);
        keyGrid = (GridView) findViewById(R.id.gv_id_card_key);
        doneButton = (Button) findViewById(R.id.btn_id_card_key_done);
        this.addKeys();
        keyGrid.setAdapter(keyAdapter);
        doneButton.setOnClickListener(new KeyboardHideClickListener(this));
    }

    /**
     * Only GONE counts as hidden. INVISIBLE still counts as showing.
     */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE || getVisibility() == View.INVISIBLE;
    }

    public void show() {
        pendingAttach = false;
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        InputMethodUtils.updateSoftInputMethod(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        activity.getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.ac_background));
        setVisibility(View.VISIBLE);
        InputMethodUtils.hideKeyboard(activity);
        InputMethodUtils.setIdCardKeyboardShowing(true);
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.GLOBAL_IDCARD_KEYBOARD_OPENED);
    }

    public void hide() {
        // The pending flag is cleared before the early return, so a hide on an already hidden
        // keyboard still cancels a pending attach.
        pendingAttach = false;
        if (getVisibility() == View.GONE) {
            return;
        }
        setVisibility(View.GONE);
        Activity activity = (Activity) getContext();
        InputMethodUtils.updateSoftInputMethod(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        activity.getWindow().getDecorView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        InputMethodUtils.setIdCardKeyboardShowing(false);
        BroadcastManager.getInstance().sendBroadcast(BroadcastID.GLOBAL_IDCARD_KEYBOARD_CLOSED);
    }

    public void attachEditText(EditText editText) {
        try {
            // The method is looked up by reflection and called with false, so that focusing the
            // field does not open the system keyboard. If the lookup or call fails, TYPE_NULL
            // input is used instead to block it.
            Method method = editText.getClass().getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        }
        this.editText = editText;
        editText.setOnTouchListener(new IdCardKeyboardTouchListener(this));
        editText.setOnFocusChangeListener(new IdCardFocusListener(this));
    }

    private void prepareForEditText(View updateSoftEdit) {
        // The view must be an EditText, or this cast throws. While an attach is pending, later
        // calls are ignored and keep the first field.
        if (!pendingAttach) {
            pendingAttach = true;
            this.editText = (EditText) updateSoftEdit;
            this.editText.post(new IdCardKeyboardShowTask(this));
        }
    }

    private void addKeys() {
        // Keys fill the grid in this order: 1–9, then X, 0 and delete. handleKey inserts each code
        // cast to char, so every code must be the character its label shows.
        keys.add(new KeyboardKey(this, "1", 49));
        keys.add(new KeyboardKey(this, "2", 50));
        keys.add(new KeyboardKey(this, "3", 51));
        keys.add(new KeyboardKey(this, "4", 52));
        keys.add(new KeyboardKey(this, "5", 53));
        keys.add(new KeyboardKey(this, "6", 54));
        keys.add(new KeyboardKey(this, "7", 55));
        keys.add(new KeyboardKey(this, "8", 56));
        keys.add(new KeyboardKey(this, "9", 57));
        keys.add(new KeyboardKey(this, "X", 88));
        keys.add(new KeyboardKey(this, "0", 48));
        keys.add(new KeyboardKey(this, "", Keyboard.KEYCODE_DELETE, R.drawable.keyboard_del));
    }

    private int getRowCount() {
        // Assumes three keys per row and rounds up. 12 keys give 4 rows, and 13 would give 5.
        return (int) Math.ceil(keys.size() / 3.0d);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registration is paired with unregister in onDetachedFromWindow, so broadcasts arrive
        // only while the view is attached.
        BroadcastManager.getInstance().register(BroadcastID.GLOBAL_KEYBOARD_HEIGHT_CHANGED, this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BroadcastManager.getInstance().unregister(this);
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastId, Object... args) {
        switch (broadcastId) {
        case GLOBAL_KEYBOARD_HEIGHT_CHANGED:
            if (this.isShowing()) {// 键盘已经弹出
                // Refreshes the grid so that key cells are rebuilt after a height change. This is
                // skipped while the keyboard is hidden.
                keyAdapter.notifyDataSetChanged();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Edits at the selection start. Delete removes the single character before the cursor and does
     * nothing at position 0 or on empty text. Any other code is inserted as one character.
     */
    private void handleKey(int primaryCode) {
        if (editText != null) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else {
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    }
}
