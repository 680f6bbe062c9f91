/*
 * Reimplements radio-group single selection on a LinearLayout, so radio buttons may sit directly
 * in it or inside nested child layouts. The checked button's id is kept in checkedId. A change
 * unchecks the old button, checks the new one through findViewById, and reports the recorded id to
 * the registered OnCheckedChangeListener. A button that is already checked when added, directly or
 * nested, takes over the selection in addView, and onFinishInflate reapplies a selection recorded
 * before inflation ended. Static accessors expose the private state and the ignore flag to outside
 * code.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import unnamed.RadioCheckChangeListener;
import unnamed.RadioGroupHierarchyListener;
import android.content.res.TypedArray;

public class CompatibleRadioGroup extends LinearLayout {
    /**
     * Id of the checked button, or -1 when nothing is checked.
     */
    private int checkedId = -1;
    private OnCheckedChangeListener checkedChangeCallback;
    // Set while this group changes the checked state of its buttons itself.
    private boolean ignoreCheckChanges = false;
    /**
     * Built in initListeners and handed out only through getChildCheckedChangeListener; this class
     * never attaches it to a button itself.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private RadioGroupHierarchyListener passThroughListener;

    // Static accessors for the group's private state.
    public static void updateCheckedId(CompatibleRadioGroup group, int id) {
        group.setCheckedId(id);
    }

    public static void setButtonChecked(CompatibleRadioGroup group, int id, boolean checked) {
        group.setRadioButtonChecked(id, checked);
    }

    public static boolean isIgnoringCheckChanges(CompatibleRadioGroup group) {
        return group.ignoreCheckChanges;
    }

    public static boolean setIgnoringCheckChanges(CompatibleRadioGroup group, boolean ignoring) {
        group.ignoreCheckChanges = ignoring;
        return ignoring;
    }

    public static int getCheckedId(CompatibleRadioGroup group) {
        return group.checkedId;
    }

    public static CompoundButton.OnCheckedChangeListener getChildCheckedChangeListener(CompatibleRadioGroup group) {
        return group.checkedChangeListener;
    }

    /**
     * Only this constructor forces vertical orientation; the attribute constructor leaves
     * orientation to the layout attributes or to LinearLayout's horizontal default.
     */
    public CompatibleRadioGroup(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        initListeners();
    }

    public CompatibleRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    /**
     * Calls super's setter directly, because this class's override would only set a delegate
     * instead of installing the group's own hierarchy listener.
     */
    private void initListeners() {
        checkedChangeListener = new RadioCheckChangeListener(this, null);
        passThroughListener = new RadioGroupHierarchyListener(this, null);
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Wraps rather than replaces: the group's own listener stays installed and receives the
        // caller's listener as its delegate.
        RadioGroupHierarchyListener.setDelegate(passThroughListener, listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Applies a selection recorded before the children existed, for example by check during
        // inflation; the flag is raised only around the button change, and setCheckedId then
        // notifies the callback.
        if (checkedId != -1) {
            ignoreCheckChanges = true;
            setRadioButtonChecked(checkedId, true);
            ignoreCheckChanges = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so only the previously checked button is unchecked; with 5
        // checked, adding checked button 7 unchecks 5, records 7 and notifies with 7.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                ignoreCheckChanges = true;
                if (checkedId != -1) {
                    setRadioButtonChecked(checkedId, false);
                }
                ignoreCheckChanges = false;
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            // For a nested layout, only the button that findRadioButton returns is examined, so an
            // earlier checked button in that layout is ignored.
            final RadioButton button = findRadioButton((ViewGroup) child);
            if (button != null && button.isChecked()) {
                ignoreCheckChanges = true;
                if (checkedId != -1) {
                    setRadioButtonChecked(checkedId, false);
                }
                ignoreCheckChanges = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }


    /**
     * Depth-first search that keeps overwriting its result, so it returns the last RadioButton in
     * child order, or null if there is none; for children [button A, layout holding button B] it
     * returns B.
     */
    public RadioButton findRadioButton(ViewGroup view) {
        RadioButton rb = null;
        for (int i = 0, count = view.getChildCount(); i < count; i++) {
            if (view.getChildAt(i) instanceof RadioButton) {
                rb = (RadioButton) view.getChildAt(i);
            } else if (view.getChildAt(i) instanceof ViewGroup) {
                RadioButton nested = findRadioButton((ViewGroup) view.getChildAt(i));
                if (nested != null) {
                    rb = nested;
                }
            }
        }
        return rb;
    }

    /**
     * <p/>
     * This will clear the current checked radio button if set to -1.
     *
     * @param id the radio button id to check
     */
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            // Re-checking the current id does nothing, but check(-1) with nothing checked still
            // reaches setCheckedId and notifies with -1.
            return;
        }
        // Unchecks the old button before checking the new one: with 3 checked, check(8) unchecks
        // 3, checks 8, then records 8 and notifies. The ignore flag is not raised here.
        if (checkedId != -1) {
            setRadioButtonChecked(checkedId, false);
        }
        if (id != -1) {
            setRadioButtonChecked(id, true);
        }
        setCheckedId(id);
    }

    private void setCheckedId(final int id) {
        checkedId = id;
        if (checkedChangeCallback != null) {
            checkedChangeCallback.onCheckedChanged(this, checkedId);
        }

    }

    private void setRadioButtonChecked(int id, boolean checked) {
        // findViewById searches this group and all its descendants; an id that is missing or is
        // not a RadioButton is skipped silently.
        View checkedView = findViewById(id);
        if (checkedView != null && checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    /**
     * <p/>
     * Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.
     *
     * @return the unique id of the selected radio button in this group
     * @see #check(int)
     * @see #clearCheck()
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Clears the selection; equivalent to {@code check(-1)}.
     *
     * @see #getCheckedRadioButtonId()
     * @see #check(int)
     */
    public void clearCheck() {
        check(-1);
    }

    /**
     * <p/>
     * Register a callback to be invoked when the checked radio button changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeCallback = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    // overrides
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {

            // A missing layout_width or layout_height falls back to WRAP_CONTENT, so children need
            // not declare either attribute.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }


    }

    public interface OnCheckedChangeListener {
        /**
         * Also called when the id did not change, and with -1 after clearCheck.
         */
        void onCheckedChanged(CompatibleRadioGroup group, int checkedId);
    }
}
