package com.baidu.paysdk.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.wallet.core.BaseActivity;

import java.io.Serializable;

// Stand-in for the wallet SDK's pay result screen: lists the result lines of extra "pay_result_content".
public class PayResultActivity extends BaseActivity {
    public static class PayResultContent implements Serializable {
        public String notify;
        public String score_tip;
        public String paytype_desc;
        public String coupon_msg;
        public String coupon_find_prompt;
        public String cash_amount;
        public String total_amount;
        public String discount_amount;
        public String pay_detail_info;
        public String paytype_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayResultContent pc = (PayResultContent) getIntent().getSerializableExtra("pay_result_content");
        TextView text = new TextView(this);
        if (pc != null) {
            StringBuilder sb = new StringBuilder();
            for (String s : new String[] {pc.total_amount, pc.cash_amount, pc.discount_amount, pc.paytype_desc,
                    pc.paytype_info, pc.pay_detail_info, pc.coupon_msg, pc.score_tip, pc.notify}) {
                if (s != null && !s.isEmpty()) sb.append(s).append('\n');
            }
            text.setText(sb);
        }
        setContentView(text);
    }
}
