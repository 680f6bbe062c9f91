package com.baidu.balance.ui.widget;

import android.content.Context;

import com.baidu.balance.datamodel.WithDrawQuotaResponse;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.utils.StringUtils;

// Stand-in for the withdraw screen's quota dialog: the current limit and one line per user tier.
public class WithdrawQuotaInfoDialog extends PromptDialog {
    public WithdrawQuotaInfoDialog(Context context) {
        super(context);
        hideNegativeButton();
    }

    public void setQuotaInfoMessage(float maxAmount, WithDrawQuotaResponse.WithDrawQuotaInfo[] infos) {
        StringBuilder sb = new StringBuilder(StringUtils.formatAmount(Float.toString(maxAmount)));
        if (infos != null) {
            for (WithDrawQuotaResponse.WithDrawQuotaInfo info : infos) {
                if (info != null) sb.append('\n').append(info.user_desc).append(": ").append(StringUtils.fen2Yuan(info.quota));
            }
        }
        setMessage(sb.toString());
    }
}
