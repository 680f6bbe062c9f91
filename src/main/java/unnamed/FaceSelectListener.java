/*
 * Handles a tap on one item of the fragment's package list. It reads the item index from the
 * tapped view's tag, hides the phone cursor and keyboard, and restores the contacts icon. It then
 * moves the selected state and colours from the previously selected child of the face layout to
 * the tapped view, stores the new index in the fragment, writes a tip built from the face response
 * and the matching faceList entry, and enables the charge button. The tag index serves both as a
 * child index in the face layout and as an index into faceList, so the two must stay aligned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.traffic.datamodel.TrafficFaceModel;
import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.ArrayList;

public class FaceSelectListener implements View.OnClickListener {
    final TrafficFragment fragment;
    final ArrayList faceList;

    public FaceSelectListener(TrafficFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.faceList = arrayList;
    }

    public void onClick(View v) {
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            // The tag must be an Integer, or the cast throws before any UI change.
            int tag = ((Integer) v.getTag()).intValue();
            TrafficFragment.getPhoneInput(this.fragment).setCursorVisible(false);
            GlobalUtils.hideKeyboard(TrafficFragment.getAfterChangeActivity(this.fragment).getActivity());
            if (TrafficFragment.isShowClearIcon(this.fragment)) {
                TrafficFragment.setShowClearIcon(this.fragment, false);
                TrafficFragment.getContactsButton(this.fragment).setImageResource(ResUtils.drawable(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_contacts_icon"));
            }
            // Tapping the item that is already selected stops after the keyboard and icon steps
            // above.
            if (tag != TrafficFragment.getSelectedIndex(this.fragment)) {
                // -1 means nothing was selected yet, so there is no previous child whose colours
                // need resetting.
                if (TrafficFragment.getSelectedIndex(this.fragment) != -1) {
                    TrafficFragment.getFaceLayout(this.fragment).getChildAt(TrafficFragment.getSelectedIndex(this.fragment)).setSelected(false);
                    ((TextView) TrafficFragment.getFaceLayout(this.fragment).getChildAt(TrafficFragment.getSelectedIndex(this.fragment)).findViewById(ResUtils.id(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_face"))).setTextColor(ResUtils.getColor(TrafficFragment.getAfterChangeActivity(this.fragment), "bd_wallet_fp_txt_default"));
                    ((TextView) TrafficFragment.getFaceLayout(this.fragment).getChildAt(TrafficFragment.getSelectedIndex(this.fragment)).findViewById(ResUtils.id(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_price"))).setTextColor(ResUtils.getColor(TrafficFragment.getAfterChangeActivity(this.fragment), "bd_wallet_traffic_txt_default"));
                }
                ((TextView) v.findViewById(ResUtils.id(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_face"))).setTextColor(ResUtils.getColor(TrafficFragment.getAfterChangeActivity(this.fragment), "bd_wallet_fp_txt_select"));
                ((TextView) v.findViewById(ResUtils.id(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_price"))).setTextColor(ResUtils.getColor(TrafficFragment.getAfterChangeActivity(this.fragment), "bd_wallet_fp_txt_select"));
                v.setSelected(true);
                TrafficFragment.setSelectedIndex(this.fragment, tag);
                // The tip is written only when a face response exists and the index falls inside
                // faceList; otherwise the old tip stays while the charge button is still enabled
                // below. For example, with three entries a tag of 3 skips the tip.
                if (!(TrafficFragment.getFaceResponse(this.fragment) == null || this.faceList.size() <= TrafficFragment.getSelectedIndex(this.fragment))) {
                    String tip = this.fragment.buildTipMsg("(", TrafficFragment.getFaceResponse(this.fragment).getProvince() + TrafficFragment.getFaceResponse(this.fragment).getProvider(), " ", ((TrafficFaceModel) this.faceList.get(TrafficFragment.getSelectedIndex(this.fragment))).getUsePeriod(), " ", ((TrafficFaceModel) this.faceList.get(TrafficFragment.getSelectedIndex(this.fragment))).getUseProvince(), ")");
                    this.fragment.updateTipText(2, ResUtils.getColor(TrafficFragment.getAfterChangeActivity(this.fragment), "bd_wallet_text_gray"), tip);
                }
                TrafficFragment.getChargeButton(this.fragment).setEnabled(true);
            }
        }
    }
}
