package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.baidu.lbs.bus.lib.common.widget.CompatibleRadioGroup;

public class RadioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CompatibleRadioGroup group;

    private RadioCheckChangeListener(CompatibleRadioGroup group) {
        this.group = group;
    }

    public RadioCheckChangeListener(CompatibleRadioGroup group, CompatibleRadioGroupAccess access) {
        this(group);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!CompatibleRadioGroup.isIgnoreCheckChanges(group)) {
            CompatibleRadioGroup.setIgnoreCheckChanges(group, true);

            if (CompatibleRadioGroup.getCheckedId(group) != View.NO_ID) {
                CompatibleRadioGroup.applyButtonChecked(
                        group, CompatibleRadioGroup.getCheckedId(group), false);
            }

            CompatibleRadioGroup.setIgnoreCheckChanges(group, false);

            CompatibleRadioGroup.applyCheckedId(group, buttonView.getId());
        }
    }
}
