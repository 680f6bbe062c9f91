/*
 * Shows the result of receiving a transfer, reusing the pay result layout with its select-pay-type
 * and cancel buttons hidden. The TransfRecvRequest comes from BeanRequestCache on a fresh start or
 * from the saved bundle after recreation, and onSaveInstanceState writes it back under the same
 * key. isGatheringSuccess picks between a success text with the received amount plus a clickable
 * check-balance line, and a failure text with the request's error message. Page start and end are
 * reported to PayStatisticsUtil in onResume and onPause.
 */
package com.baidu.personal.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.personal.datamodel.TransfRecvRequest;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.ResUtils;

import unnamed.CheckBalanceClickListener;
import unnamed.SuccessButtonClickListener;

public class GatheringResultActivity extends BaseActivity {
    private TransfRecvRequest transfRecvRequest;
    private TextView resultTipView;
    private TextView otherTipView;
    private Button successButton;

    /**
     * Back does nothing here, because super is not called.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(getActivity(), "ebpay_activity_pay_result"));
        // After recreation the request comes from the bundle key written in onSaveInstanceState;
        // on a fresh start it comes from the cache key request_id_tranfer_recv.
        if (savedInstanceState != null) {
            transfRecvRequest = (TransfRecvRequest) savedInstanceState.getSerializable("request");
        } else {
            transfRecvRequest = (TransfRecvRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "request_id_tranfer_recv");
        }
        resultTipView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_result_tip"));
        otherTipView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_other_tip"));

        View selectPayTypeBt = findViewById(ResUtils.id(getActivity(), "select_paytype_bt"));
        selectPayTypeBt.setVisibility(View.GONE);
        View cancelButton = findViewById(ResUtils.id(getActivity(), "pay_cancel"));
        cancelButton.setVisibility(View.GONE);

        successButton = (Button) findViewById(ResUtils.id(getActivity(), "pay_success_bt"));
        successButton.setOnClickListener(new SuccessButtonClickListener(this));

        // Needs a non-null request from one of the two sources above, since its fields are read
        // without a check.
        if (transfRecvRequest.isGatheringSuccess) {
            resultTipView.setText(String.format(ResUtils.getString(getActivity(), "bd_wallet_gathering_success"),
                transfRecvRequest.recvAmount));
            SpannableString spanStr = new SpannableString(ResUtils.getString(getActivity(), "bd_wallet_check_balance"));
            // Colors only the last four characters; for a 10-character string the span covers
            // indices 6 to 10. The string needs at least four characters so that the start index
            // is not negative.
            spanStr.setSpan(new ForegroundColorSpan(ResUtils.getColor(getActivity(), "ebpay_text_blue")),
                spanStr.length() - 4, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherTipView.setText(spanStr);
            otherTipView.setOnClickListener(new CheckBalanceClickListener(this));

        } else {
            resultTipView.setText(ResUtils.getString(getActivity(), "bd_wallet_gathering_failed"));
            // errMsg is looked up through ResUtils.getString like the other resource names, and on
            // failure the success button shows the ebpay_know text.
            otherTipView.setText(ResUtils.getString(getActivity(), transfRecvRequest.errMsg));
            successButton.setText(ResUtils.getString(getActivity(), "ebpay_know"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PayStatisticsUtil.onPageEnd(getActivity(), "GatheringResultActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        PayStatisticsUtil.onPageStart(getActivity(), "GatheringResultActivity");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Same key that onCreate reads back.
        savedInstanceState.putSerializable("request", transfRecvRequest);
        super.onSaveInstanceState(savedInstanceState);
    }

}
