/*
 * Dialog that lets the user pay part of an order with score and/or balance. onCreate takes the
 * PayRequest cached under "key_pay_request", builds the views and prices the order with neither
 * option chosen. Each option's checked state lives only in a SelectionState tag on its name
 * TextView. A tap recomputes the PayPrice with the new flags, rebinds both rows and writes the
 * chosen amounts back into the shared PayRequest. Next closes the dialog and leaves those amounts
 * in place, while close clears them and reports a cancel to the client.
 */
package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.datamodel.PayRequest.PayPrice;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;
import com.baidu.wallet.core.utils.support.ViewHelper;

import java.math.BigDecimal;

import unnamed.SelectionState;

public class SelectBalanceDialog extends Dialog implements View.OnClickListener{
	
	private ImageButton closeButton;
	protected Context mContext;
	private Button nextButton;

	private RelativeLayout scoreLayout;
	private TextView scoreName;
	private TextView scoreTip;
	private ImageView scoreSelect;
	
	private RelativeLayout balanceLayout;
	private TextView balanceName;
	private TextView balanceTip;
	private ImageView balanceSelect;
	
	private LayoutInflater layoutInflater;
	/**
	 * Null until onCreate runs. This is the cached request object itself, and the dialog changes
	 * its amounts directly.
	 */
	PayRequest payRequest;
	
	public SelectBalanceDialog(Context context) {
		// The theme is looked up by resource name at run time.
		super(context,ResUtils.style(context, "EbpayPromptDialog"));
		this.mContext = context;
	}
	
	public SelectBalanceDialog(Context context,int theme) {
		super(context,theme);
		this.mContext = context;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		// The amounts written by earlier taps and by updateNextButton stay in payRequest for the
		// next payment step.
		if (v == nextButton) {
			dismissDialog();
		} else if (v == scoreLayout) {
			onScoreToggled();
		} else if (v == balanceLayout) {
			onBalanceToggled();
		} else if(v==closeButton){//监听到关闭窗口时，清空缓存里的相关数据
			payRequest.setmBalancePayAmount(null);
			payRequest.setmScorePayAmount(null);
			payRequest.setmScoreBalanceAmount(null);
			// The client is told about the cancel only after the three amounts are cleared.
			PayCallBackManager.callBackClientCancel();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A PayRequest must already be cached under this key; refreshPrices uses it right away.
		payRequest = (PayRequest)BeanRequestCache.getInstance().
				getBeanRequestFromCache("key_pay_request");
		initViews();
		refreshPrices();
		// With both set to false, back presses and outside touches do nothing, so the dialog
		// closes only through its buttons.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
	}
	private void initViews() {
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(mContext);
		}
		// The layout must be set before any findViewById call below, or they return null.
		setContentView(ResUtils.layout(mContext, "ebpay_select_balance_dialog"));
		closeButton = (ImageButton) findViewById(ResUtils
				.id(mContext, "dialog_title_close"));
		closeButton.setOnClickListener(this);
		
		scoreName = (TextView) findViewById(ResUtils.id(mContext, "score_name"));
		scoreTip = (TextView) findViewById(ResUtils.id(mContext, "score_tip"));
		scoreLayout = (RelativeLayout) findViewById(ResUtils.id(mContext, "score_layout"));
		scoreLayout.setOnClickListener(this);
		scoreSelect = (ImageView) findViewById(ResUtils.id(mContext, "score_select"));
		
		balanceName = (TextView) findViewById(ResUtils.id(mContext, "balance_name"));
		balanceTip = (TextView) findViewById(ResUtils.id(mContext, "balance_tip"));
		balanceLayout = (RelativeLayout) findViewById(ResUtils.id(mContext, "balance_layout"));
		balanceLayout.setOnClickListener(this);
		balanceSelect = (ImageView) findViewById(ResUtils.id(mContext, "balance_select"));
		
		nextButton = (Button) findViewById(ResUtils.id(mContext, "btn_next"));
		nextButton.setOnClickListener(this);
	}

	public void setEnableScore(boolean enable) {
		setEnableScore(enable, "");
	}

	/**
	 * Only the score name's color changes, between the normal and the gray text resources.
	 */
	public void setEnableScore(boolean enable, String tips) {
		if (enable){
			scoreName.setTextColor(ResUtils.getColor(mContext, "bd_wallet_dialog_contenttext"));
		} else {
			scoreName.setTextColor(ResUtils.getColor(mContext, "bd_wallet_text_gray2"));
		}
	}

	/**
	 * Empty score fields become "0" before use. The score amount goes through fen2YuanBigDecimal,
	 * and "0" is shown if that returns null. The tip format gets both the converted amount and the
	 * raw score amount.
	 */
	public void setScore(PayPrice priceItem) {
		String scoreBalance = priceItem.scoreTotalAmount;
		String scoreAmount = priceItem.scoreAmount;
		scoreBalance = TextUtils.isEmpty(scoreBalance) ? "0" : scoreBalance;
		scoreAmount = TextUtils.isEmpty(scoreAmount) ? "0" : scoreAmount;
		BigDecimal bigDecimal = StringUtils.fen2YuanBigDecimal(scoreAmount);
		String amountString = "0";
		if (null != bigDecimal) {
			amountString = bigDecimal.toString();
		}
		scoreName.setText(String.format(ResUtils.getString(getContext(),"ebpay_pwdpay_score_txt"), scoreBalance));

		String scoreTips = String.format(ResUtils.getString(getContext(),"ebpay_pwdpay_score_tips"), amountString,scoreAmount);
		scoreTip.setText(scoreTips);
	}

	/**
	 * Both the total and the usable balance are converted. When balance is disabled, the tip shows
	 * priceItem.balanceTip in place of the formatted amount.
	 */
	public void setBalance(PayPrice priceItem) {
		String balanceBalance = priceItem.balanceTotalAmount;
		String balanceAmount = priceItem.balanceAmount;
		balanceBalance = TextUtils.isEmpty(balanceBalance) ? "0" : balanceBalance;
		balanceAmount = TextUtils.isEmpty(balanceAmount) ? "0" : balanceAmount;
		BigDecimal balanceBigDecimal = StringUtils.fen2YuanBigDecimal(balanceBalance);
		String balanceText = "0";
		if (null != balanceBigDecimal) {
			balanceText = balanceBigDecimal.toString();
		}
		BigDecimal amountBigDecimal = StringUtils.fen2YuanBigDecimal(balanceAmount);
		String amountText = "0";
		if (null != amountBigDecimal) {
			amountText = amountBigDecimal.toString();
		}
		balanceName.setText(String.format(ResUtils.getString(getContext(),"ebpay_pwdpay_balance_txt"), balanceText));

		String balanceTips;
		if (!priceItem.balanceIsEnable) {
			balanceTips = priceItem.balanceTip;
		} else {
			balanceTips = String.format(ResUtils.getString(getContext(),"ebpay_pwdpay_balance_tips"), amountText);
		}
		balanceTip.setText(balanceTips);
	}

	private void refreshPrices() {
		// The first pricing uses false for both flags, so the dialog always opens with neither
		// option selected.
		PayPrice priceItem = payRequest.countPayAmount(mContext, false,false);
		bindBalanceState(balanceName, false,
				priceItem);
		bindScoreState(scoreName, false, priceItem);
		updateNextButton(priceItem);
	}

	/**
	 * A disabled score row is forced unselected, drawn at 0.4 alpha and keeps its tip for the
	 * toast in onScoreToggled; an enabled row takes the requested checked state.
	 */
	private void bindScoreState(TextView view, boolean checked,
			PayPrice priceItem) {
		SelectionState tag = new SelectionState(null);
		if (priceItem.scoreIsEnable) {
			tag.enabled = true;
			tag.selected = checked;
			scoreSelect.setSelected(checked);
			ViewHelper.setAlpha(scoreLayout, 1f);
		} else {
			tag.enabled = false;
			tag.selected = false;
			tag.tip = priceItem.scoreTip;
			scoreSelect.setSelected(false);
			ViewHelper.setAlpha(scoreLayout, 0.4f);
		}
		setScore(priceItem);
		// isChecked and onScoreToggled read this tag, so it must be set on every bind.
		view.setTag(tag);
	}
	private void bindBalanceState(TextView view, boolean checked,PayPrice priceItem) {
		SelectionState tag = new SelectionState(null);
		if (priceItem.balanceIsEnable) {
			tag.enabled = true;
			tag.selected = checked;
			balanceSelect.setSelected(checked);
			ViewHelper.setAlpha(balanceLayout, 1f);
		} else {
			tag.enabled = false;
			tag.selected = false;
			tag.tip = priceItem.balanceTip;
			balanceSelect.setSelected(false);
			ViewHelper.setAlpha(balanceLayout, 0.4f);
		}
		setBalance(priceItem);
		view.setTag(tag);
	}
	
	/**
	 * Returns false when the view has no tag or its tag is not a SelectionState.
	 */
	private boolean isChecked(TextView view) {
		SelectionState tag = null;
		if (view.getTag() instanceof SelectionState) {
			tag = (SelectionState) view.getTag();
		}
		return tag == null ? false : tag.selected;
	}
	
	private void onScoreToggled() {
		SelectionState tag = (SelectionState) scoreName.getTag();
		// A disabled row only shows its tip, if any, and changes nothing.
		if (!tag.enabled) {
			if (!TextUtils.isEmpty(tag.tip))
				GlobalUtils.toast(getContext(), tag.tip);
			return;
		}
		PayPrice priceItem = null;
		if (payRequest != null) {
			// Pricing uses the flipped score flag, read before the tags are replaced.
			priceItem = payRequest.countPayAmount(mContext,!isChecked(scoreName),isChecked(balanceName));
			updateNextButton(priceItem);
		}
		
		// Score is flipped here, while balance is rebound with its current flag. If the new price
		// disables balance, that rebind clears its check.
		bindScoreState(scoreName, !isChecked(scoreName), priceItem);
		bindBalanceState(balanceName, isChecked(balanceName), priceItem);
		if (isChecked(scoreName)) {
			payRequest.setmScorePayAmount(priceItem.scoreAmount);
		} else {
			payRequest.setmScorePayAmount(null);
		}
		// The balance amount is kept only while balance is still enabled and checked after the new
		// price; otherwise it is cleared.
		if (priceItem.balanceIsEnable && isChecked(balanceName)){
			payRequest.setmBalancePayAmount(priceItem.balanceAmount);
		} else {
			payRequest.setmBalancePayAmount(null);
		}
	}
	
	private void onBalanceToggled() {
		SelectionState tag = (SelectionState) balanceName.getTag();
		if (!tag.enabled) {
			if (!TextUtils.isEmpty(tag.tip))
				GlobalUtils.toast(getContext(), tag.tip);
			return;
		}
		PayPrice priceItem = null;
		if (payRequest != null) {
			// Mirrors onScoreToggled with the balance flag flipped. Only the balance amount is
			// written below, and the score amount keeps its earlier value.
			priceItem = payRequest.countPayAmount(mContext,isChecked(scoreName),!isChecked(balanceName));
			updateNextButton(priceItem);
		}
		
		bindBalanceState(balanceName, !isChecked(balanceName), priceItem);
		bindScoreState(scoreName, isChecked(scoreName), priceItem);
		
		if (isChecked(balanceName)) {
			payRequest.setmBalancePayAmount(priceItem.balanceAmount);
		} else {
			payRequest.setmBalancePayAmount(null);
		}
	}
	
	/**
	 * Stores easyPrice in payRequest as the score-balance amount, then labels the button with the
	 * converted price. The label uses "0" if the conversion returns null.
	 */
	private void updateNextButton(PayPrice priceItem) {
		payRequest.setmScoreBalanceAmount(priceItem.easyPrice);
		String amountString = "0";
		BigDecimal priceBigDecimal = StringUtils.fen2YuanBigDecimal(priceItem.easyPrice);
		if (null != priceBigDecimal) {
			amountString = priceBigDecimal.toString();
		}
		nextButton.setText(String.format(ResUtils.getString(mContext,"ebpay_choose_score_balnace_dialog_btn"), amountString));
	}
	
	private void dismissDialog() {
		this.dismiss();
	}
}
