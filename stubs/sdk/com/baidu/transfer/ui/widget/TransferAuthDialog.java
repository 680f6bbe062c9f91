package com.baidu.transfer.ui.widget;

import android.content.Context;

import com.baidu.transfer.datamodel.QuotaInfo;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.utils.StringUtils;

// Stand-in for the transfer screen's limit dialog: the user's limits and one line per user tier.
public class TransferAuthDialog extends PromptDialog {
    public TransferAuthDialog(Context context) {
        super(context);
        hideNegativeButton();
    }

    private static String line(QuotaInfo q) {
        return q.user_desc + ": " + StringUtils.fen2Yuan(q.single_limit) + " / " + StringUtils.fen2Yuan(q.quota);
    }

    public void setQuotaInfoMessage(QuotaInfo userQuota, QuotaInfo[] infos) {
        StringBuilder sb = new StringBuilder();
        if (userQuota != null) sb.append(line(userQuota));
        if (infos != null) {
            for (QuotaInfo q : infos) {
                if (q == null) continue;
                if (sb.length() > 0) sb.append('\n');
                sb.append(line(q));
            }
        }
        setMessage(sb.toString());
    }
}
