/*
 * Drives the charge screen from edits to the phone input. afterTextChanged keeps a copy of the
 * text in the fragment's mobile buffer and compares each edit with it. It switches the contact
 * button between the delete and contacts icons and shows history when the field is empty. At 13
 * characters a valid number clears the order number, shows a progress dialog, starts a location
 * query with the fragment as callback and hides the keyboard. It also reloads the frequent
 * contacts unless the number is already listed or was the last one loaded. At any other length the
 * location layer is hidden and charging disabled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.fastpay.beans.FastPayBeanFactory;
import com.baidu.fastpay.beans.QueryLocationBean;
import com.baidu.fastpay.controller.FastPayController;
import com.baidu.fastpay.datamodel.QueryLocationResponse;
import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.contacts.PhoneContactsMananger;

public class PhoneTextWatcher implements TextWatcher {
    
    final ChargeFragment fragment;
    
    public PhoneTextWatcher(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.d("ChargerFragment", "afterTextChanged. s = " + s.toString());
        
        // Spaces are removed on both sides, so an edit that only adds or removes spaces returns
        // before the buffer is updated, e.g. "138 0" against "1380".
        if (ChargeFragment.getMobileBuffer(fragment).toString().replace(" ", "").equals(s.toString().replace(" ", ""))) {
            return;
        }
        
        // Shrinking from 13 characters drops the previous location result, so a shortened number
        // shows no old lookup.
        if ((ChargeFragment.getMobileBuffer(fragment)).length() == 13 && s.length() < 13) {
            
            ChargeFragment.getLocationView(fragment).setText("");
            ChargeFragment.getLocationTipView(fragment).setText("");
            
            ChargeFragment.setLocationResponse(fragment, (QueryLocationResponse) null);
            
        }
        
        (ChargeFragment.getMobileBuffer(fragment)).delete(0, (ChargeFragment.getMobileBuffer(fragment)).length());
        (ChargeFragment.getMobileBuffer(fragment)).append(ChargeFragment.getMobileInput(fragment).getText().toString());
        
        // The buffer now holds the raw field text, spaces included, and its length chooses both
        // branches below.
        if ((ChargeFragment.getMobileBuffer(fragment)).length() > 0) {
            
            // The flag keeps the icon from being reset on every keystroke. Non-empty text shows
            // the delete icon and hides history.
            if (!ChargeFragment.isDeleteIconShown(fragment)) {
                ChargeFragment.setDeleteIconShown(fragment, true);
                
                ChargeFragment.getContactButton(fragment).setImageResource(
                        ResUtils.drawable(ChargeFragment.getDeleteIconContext(fragment), "wallet_base_delete"));
            }
            fragment.displayHistoryList(false);
            
        } else {
            
            // Empty text restores the contacts icon and shows the history list.
            if (ChargeFragment.isDeleteIconShown(fragment)) {
                ChargeFragment.setDeleteIconShown(fragment, false);
                ChargeFragment.getContactButton(fragment).setImageResource(
                        ResUtils.drawable(ChargeFragment.getContactIconContext(fragment), "wallet_base_contacts_icon"));
            }
            
            // 显示历史记录
            fragment.displayHistoryList(true);
            
        }
        
        // 13 counts spaces too, because the buffer keeps the raw text; the validation below strips
        // them first.
        if ((ChargeFragment.getMobileBuffer(fragment)).length() == 13) {
            
            LogUtil.d("ChargerFragment", "afterTextChanged. mobile = " + (ChargeFragment.getMobileBuffer(fragment)));
            
            // The suggestion drop-down is closed once the entry reaches full length.
            ChargeFragment.getMobileInput(fragment).dismissDropDown();
            String phone = ChargeFragment.getMobileInput(fragment).getText().toString().replace(" ", "");
            
            // 号码不正确
            if (!FastPayController.getInstance().isValidMobile(phone)) {
                
                // 清空价格列表
                ChargeFragment.showPriceList(fragment, false);
                // For an invalid number, any location response is dropped and the charge button
                // disabled, along with hiding prices.
                ChargeFragment.setLocationResponse(fragment, (QueryLocationResponse) null);
                ChargeFragment.getChargeButton(fragment).setEnabled(false);
                
            } else {
                
                // 清空orderNo
                ChargeFragment.setOrderNo(fragment, "");
                
                // 恢复contactButton
                if (ChargeFragment.isDeleteIconShown(fragment)) {
                    // A valid number puts the contacts icon back in place of delete.
                    ChargeFragment.setDeleteIconShown(fragment, false);
                    ChargeFragment.getContactButton(fragment).setImageResource(
                            ResUtils.drawable(ChargeFragment.getRestoreIconContext(fragment), "wallet_base_contacts_icon"));
                }
                
                ChargeFragment.getMobileInput(fragment).setCursorVisible(false);
                // The progress dialog appears before the location query is sent.
                GlobalUtils.safeShowDialog(ChargeFragment.getDialogContext(fragment), -1, "");
                
                // The bean is created on first use and cached in the fragment, so later complete
                // numbers reuse it.
                if (null == ChargeFragment.getQueryLocationBean(fragment)) {
                    ChargeFragment.setQueryLocationBean(
                            fragment,
                            (QueryLocationBean) FastPayBeanFactory.getInstance().getBean(  //
                                    ChargeFragment.getBeanContext(fragment),
                                    45313,
                                    "ChargeFragment"));
                }
                // 查询号码归属地
                FastPayController.getInstance().queryLocation(ChargeFragment.getQueryLocationBean(fragment), 1, phone, fragment);
                
                // 收起软键盘
                GlobalUtils.hideKeyboard(ChargeFragment.getKeyboardHost(fragment).getActivity());
                
            }
            
            // 如果号码不在常用联系人列表中
            if (!ChargeFragment.getFrequentContacts(fragment).contains((ChargeFragment.getMobileBuffer(fragment)).toString())
                    && !(ChargeFragment.getMobileBuffer(fragment)).toString().equals(ChargeFragment.getLastLoadedMobile(fragment))) {
                
                // 重新查询常用联系人列表
                PhoneContactsMananger.getInstance(ChargeFragment.getContactsManagerContext(fragment).getApplicationContext())
                        .loadFixPhoneList((ChargeFragment.getMobileBuffer(fragment)).toString(), 1);
            }
            
        } else {
            
            // 关闭号码归属地浮层
            if (!ChargeFragment.isLocationHidden(fragment)) {
                // Any length other than 13 hides the location layer if shown and turns charging
                // off, so charging needs a complete number.
                ChargeFragment.hideLocation(fragment);
            }
            
            // 关闭充值按钮
            if (ChargeFragment.getChargeButton(fragment).isEnabled()) {
                ChargeFragment.getChargeButton(fragment).setEnabled(false);
            }
        }
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil.d("ChargerFragment", "beforeTextChanged. s = " + s.toString());
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d("ChargerFragment", "onTextChanged. s = " + s.toString());
        // The contact adapter is refreshed on every raw change, even when afterTextChanged later
        // returns early.
        ChargeFragment.getContactAdapter(fragment).notifyDataSetChanged();
    }
    
}
