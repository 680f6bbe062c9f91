/*
 * Turns a gender radio selection into a numeric gender on the name-auth view.
 */
package unnamed;

import android.widget.RadioGroup;

import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.widget.NameAuthView;

public class NameAuthGenderListener implements RadioGroup.OnCheckedChangeListener {
    final NameAuthView authView;

    public NameAuthGenderListener(NameAuthView authView) {
        this.authView = authView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The man button stores 1 and the woman button stores 2. Any other checked id, including
        // -1 when the group is cleared, leaves the stored gender unchanged.
        if(checkedId == R.id.id_name_auth_gender_man){
            NameAuthView.setGender(authView,1);
        }else if(checkedId == R.id.id_name_auth_gender_woman){
            NameAuthView.setGender(authView,2);
        }
    }
}
