/*
 * Keeps a single radio button checked in a group whose buttons may sit inside nested layouts. On
 * any check change, the previously checked button is unchecked. The changed button's id then
 * becomes the group's checked id.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.baidu.lbs.bus.lib.common.widget.CompatibleRadioGroup;

public class RadioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CompatibleRadioGroup group;

    private RadioCheckChangeListener(CompatibleRadioGroup group) {
        this.group = group;
    }

    /**
     * The extra argument is unused; it only selects this public constructor.
     */
    public RadioCheckChangeListener(CompatibleRadioGroup group, Object access) {
        this(group);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!CompatibleRadioGroup.isIgnoringCheckChanges(group)) {
            // The flag is raised first so that a check change fired while unchecking the old
            // button returns at once here.
            CompatibleRadioGroup.setIgnoringCheckChanges(group, true);

            if (CompatibleRadioGroup.getCheckedId(group) != View.NO_ID) {
                CompatibleRadioGroup.setButtonChecked(
                        group, CompatibleRadioGroup.getCheckedId(group), false);
            }

            CompatibleRadioGroup.setIgnoringCheckChanges(group, false);

            CompatibleRadioGroup.updateCheckedId(group, buttonView.getId());
        }
    }
}
