/*
 * Dispatches clicks on the passenger section of the add-order page by view id. Logged-in users
 * pick passengers from a dialog seeded with the fragment's current passengers. Users who are not
 * logged in type passengers into an inline form, which the add, confirm and cancel buttons open,
 * submit and close. The fragment's unlogin-editing flag decides whether confirm saves an edited
 * contact or adds a new one. The form's visibility decides whether the add button opens the form
 * or submits it.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;

public class PassengerClickListener implements View.OnClickListener {

    final PassengerFragment fragment;
    
    public PassengerClickListener(PassengerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        if (R.id.tv_add_order_select_passenger == id) { // 选择乘客
            // When the user is not logged in, this tap does nothing.
            if (BusAppContext.isLogin()) {
                SelectPassengerDialogFragment.newInstance(PassengerFragment.getPassengers(fragment))
                .show(fragment.getChildFragmentManager(),
                        "SelectPassengerDialogFragment");
            }
        } else if (R.id.btn_add_unlogin_passenger == id) { // 添加乘客
            // Clears the editing flag before anything else, so a form reached from this button is
            // handled as adding a new passenger. The backgrounds are then redrawn for that state.
            PassengerFragment.setUnloginEditing(fragment, false);
            PassengerFragment.invokeApplyBackgrounds(fragment, PassengerFragment.isUnloginEditing(fragment));
            
            // The first tap shows the form and the confirm/cancel row and hides the add button. A
            // tap while the form is visible adds from the input. Any other visibility, such as
            // INVISIBLE, does nothing.
            if (PassengerFragment.getInputContactView(fragment).getVisibility() == View.GONE) {
                
                PassengerFragment.getInputContactView(fragment).setVisibility(View.VISIBLE);
                PassengerFragment.getUnloginConfirmLayout(fragment).setVisibility(View.VISIBLE);
                PassengerFragment.getAddUnloginButton(fragment).setVisibility(View.GONE);
                
                PassengerFragment.getInputContactView(fragment).requestInputFocus();
            } else if (PassengerFragment.getInputContactView(fragment).getVisibility() == View.VISIBLE) {
                PassengerFragment.invokeAddFromInput(fragment);
            }
        } else if (R.id.btn_add_unlogin_passenger_confirm == id) { // 添加/编辑的确定按钮
            if (PassengerFragment.isUnloginEditing(fragment)) {
                // The contact being edited is kept as the input view's tag and is cast back to
                // Contact here.
                PassengerFragment.invokeSaveEdited(fragment,
                        (Contact) PassengerFragment.getInputContactView(fragment).getTag());
            } else {
                PassengerFragment.invokeAddFromInput(fragment);
            }
        } else if (R.id.btn_add_unlogin_passenger_cancel == id) { // 添加/编辑的取消按钮
            // Only an edit clears the typed fields. Cancelling a new entry keeps the text, and the
            // form is hidden either way.
            if (PassengerFragment.isUnloginEditing(fragment)) {
                PassengerFragment.getInputContactView(fragment).clear();
            }
            PassengerFragment.getInputContactView(fragment).setVisibility(View.GONE);
            PassengerFragment.getAddUnloginButton(fragment).setVisibility(View.VISIBLE);
            PassengerFragment.getUnloginConfirmLayout(fragment).setVisibility(View.GONE);
                
            // The system keyboard and the ID card keyboard are checked separately, so whichever is
            // showing gets hidden.
            if (InputMethodUtils.isKeyboardShowing()) { // 隐藏键盘
                InputMethodUtils.hideKeyboard(fragment.getActivity());
            }

            if (InputMethodUtils.isIdCardKeyboardShowing()) {
                InputMethodUtils.hideIdCardKeyboard(fragment.getActivity());
            }

            // 过渡效果
            TransitionManager.go(new Scene(PassengerFragment.getSceneRoot(fragment), PassengerFragment.getSceneLayout(fragment)));
        }
    }
}
