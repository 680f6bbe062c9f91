/*
 * Handles a tap on a price cell in the fragment's price grid. The fragment's selected index is the
 * shared state, with -1 meaning nothing was selected. It resets the old cell to its plain face
 * value. It then shows the new cell's struck-through face value and its sell price, stores the new
 * index and enables the charge button. It also hides the keyboard and restores the contacts icon.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.baidu.fastpay.datamodel.PriceInfo;
import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.math.BigDecimal;

public class PriceClickListener implements View.OnClickListener {
    
    final ChargeFragment fragment;
    final TextView priceView;
    final PriceInfo priceInfo;
    
    public PriceClickListener(ChargeFragment fragment, TextView priceView, PriceInfo priceInfo) {
        super();
        this.fragment = fragment;
        this.priceView = priceView;
        this.priceInfo = priceInfo;
    }
    
    @Override
    public void onClick(View v) {
        // The tag must be an Integer that indexes both the price info array and the grid's
        // children; a null tag fails on unboxing.
        final int index = (Integer) v.getTag();
        
        // Tapping the cell that is already selected returns early, keeping its formatting as it
        // is.
        if (index == ChargeFragment.getSelectedIndex(fragment)) {
            return;
        }
        
        // A price that cannot be clicked logs its face value and shows the wallet_fp_price_not_pay
        // toast; the selection stays unchanged.
        if (!ChargeFragment.getPriceInfos(fragment)[index].canClick()) {
            LogUtil.d("ChargerFragment", "当前金额： " + ChargeFragment.getPriceInfos(fragment)[index].face + " 不可点");
            GlobalUtils.toast(ChargeFragment.getNotPayToastContext(fragment),
                    ResUtils.getString(ChargeFragment.getNotPayTextContext(fragment), "wallet_fp_price_not_pay"));
            return;
        }
        
        // 收起软键盘
        ChargeFragment.getMobileInput(fragment).setCursorVisible(false);
        GlobalUtils.hideKeyboard(ChargeFragment.getPriceKeyboardHost(fragment).getActivity());
        
        // 恢复contactButton
        if (ChargeFragment.isDeleteIconShown(fragment)) {
            ChargeFragment.setDeleteIconShown(fragment, false);
            ChargeFragment.getContactButton(fragment).setImageResource(
                    ResUtils.drawable(ChargeFragment.getPriceIconContext(fragment), "wallet_base_contacts_icon"));
        }
        
        // When a cell was selected before, its price line is hidden and its face text rebuilt
        // without the highlight.
        if (ChargeFragment.getSelectedIndex(fragment) != -1) {
            ChargeFragment.getPriceGrid(fragment)
                    .getChildAt(ChargeFragment.getSelectedIndex(fragment))
                    .findViewById(
                            ResUtils.id(ChargeFragment.getHideOldPriceContext(fragment), "wallet_price"))
                    .setVisibility(View.GONE);
            // The face string loses its last two characters before formatting, e.g. "5000" becomes
            // "50".
            SpannableString price = new SpannableString(String.format(ResUtils.getString(ChargeFragment.getOldFaceTextContext(fragment),
                    "wallet_fp_price"),
                    ChargeFragment.getPriceInfos(fragment)[ChargeFragment.getSelectedIndex(fragment)].face.substring(0, ChargeFragment.getPriceInfos(fragment)[ChargeFragment.getSelectedIndex(fragment)].face
                            .length() - 2)));
            // Every character but the last gets 23sp bold and the last gets 10sp. For a
            // 4-character string, indices 0 to 2 are large and bold and index 3 is small.
            int priceLen = price.length();
            price.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(23f, fragment.getResources().getDisplayMetrics().scaledDensity)), 0,
                    priceLen - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new StyleSpan(Typeface.BOLD), 0, priceLen - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(10f, fragment.getResources().getDisplayMetrics().scaledDensity)), priceLen - 1,
                    priceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            ((TextView) ChargeFragment.getPriceGrid(fragment)
                    .getChildAt(ChargeFragment.getSelectedIndex(fragment))
                    .findViewById(ResUtils.id(ChargeFragment.getOldFaceViewContext(fragment), "wallet_face")))
                    .setText(price);
            
            ((TextView) ChargeFragment.getPriceGrid(fragment).getChildAt(ChargeFragment.getSelectedIndex(fragment))
                    .findViewById(ResUtils.id(ChargeFragment.getOldFaceBlackContext(fragment), "wallet_face")))
                    .setTextColor(Color.BLACK);
            
            // The old cell is deselected, and its face and price texts both end in the
            // bd_wallet_fp_txt_default color.
            ChargeFragment.getPriceGrid(fragment).getChildAt(ChargeFragment.getSelectedIndex(fragment)).setSelected(false);
            
            ((TextView) ChargeFragment.getPriceGrid(fragment)
                    .getChildAt(ChargeFragment.getSelectedIndex(fragment))
                    .findViewById(ResUtils.id(ChargeFragment.getOldFaceColorViewContext(fragment), "wallet_face")))
                    .setTextColor(ResUtils.getColor(ChargeFragment.getOldFaceColorContext(fragment), "bd_wallet_fp_txt_default"));
            
            ((TextView) ChargeFragment.getPriceGrid(fragment)
                    .getChildAt(ChargeFragment.getSelectedIndex(fragment))
                    .findViewById(ResUtils.id(ChargeFragment.getOldPriceColorViewContext(fragment), "wallet_price")))
                    .setTextColor(ResUtils.getColor(ChargeFragment.getOldPriceColorContext(fragment), "bd_wallet_fp_txt_default"));
        }
        
        // The new cell's price line becomes visible and shows the trimmed face value as the
        // original price.
        priceView.setVisibility(View.VISIBLE);
        // setFlags replaces all paint flags, so anti-aliasing must be passed together with
        // strike-through.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceView.setText(String.format(ResUtils.getString(ChargeFragment.getOriginalPriceTextContext(fragment), "wallet_fp_price"),  //
                priceInfo.face.substring(0, ChargeFragment.getPriceInfos(fragment)[index].face.length() - 2)));
        priceView.setTextColor(ResUtils.getColor(ChargeFragment.getOriginalPriceColorContext(fragment), "bd_wallet_fp_txt_select"));
        
        // A sell_price of "4980" gives 49.80, because BigDecimal keeps the two-digit scale of
        // 0.01.
        SpannableString face = new SpannableString(String.format(ResUtils.getString(ChargeFragment.getSellPriceTextContext(fragment), "wallet_fp_price"),
                // 把单位从分转为元
                new BigDecimal(ChargeFragment.getPriceInfos(fragment)[index].sell_price).multiply(BigDecimal.valueOf(0.01))));
        
        // This uses the same span layout as the old cell: large bold for all but the last
        // character, small for the last.
        int le = face.length();
        face.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(23f, fragment.getResources().getDisplayMetrics().scaledDensity)), 0, le - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        face.setSpan(new StyleSpan(Typeface.BOLD), 0, le - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        face.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(10f, fragment.getResources().getDisplayMetrics().scaledDensity)), le - 1, le,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        ((TextView) v.findViewById(ResUtils.id(ChargeFragment.getNewFaceViewContext(fragment), "wallet_face"))).setText(face);
        
        ((TextView) v.findViewById(ResUtils.id(ChargeFragment.getNewFaceColorViewContext(fragment), "wallet_face")))
                .setTextColor(ResUtils.getColor(ChargeFragment.getNewFaceColorContext(fragment), "bd_wallet_fp_txt_select"));
        
        // The index is stored before the grid lookup below, so getSelectedIndex returns the new
        // cell.
        ChargeFragment.setSelectedIndex(fragment, index);
        
        ChargeFragment.getPriceGrid(fragment).getChildAt(ChargeFragment.getSelectedIndex(fragment)).setSelected(true);
        
        // The charge button turns on once a payable price is selected.
        ChargeFragment.getChargeButton(fragment).setEnabled(true);
    }
    
}
