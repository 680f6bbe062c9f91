package com.baidu.wallet.core.plugins.pluginupgrade.widgets;

import android.content.Context;
import android.widget.TextView;

import com.baidu.wallet.base.widget.PromptDialog;

// Stand-in for the wallet SDK's plugin update dialog: titles, update notes and a network-type line.
public class UpdatePluginDialog extends PromptDialog {
    private final TextView leftTitle;
    private final TextView rightTitle;
    private final TextView networkType;

    public UpdatePluginDialog(Context context) {
        super(context);
        leftTitle = new TextView(context);
        rightTitle = new TextView(context);
        networkType = new TextView(context);
        body.addView(leftTitle, 0);
        body.addView(rightTitle, 1);
        body.addView(networkType, 3);
    }

    public void setLeftTitleText(String text) { leftTitle.setText(text); }

    public void setRightTitleText(String text) { rightTitle.setText(text); }

    public void setContentText(String text) { setMessage(text); }

    public void setNetworkTypeText(String text) { networkType.setText(text); }

    public void setNetworkTyptViewVisibility(int visibility) { networkType.setVisibility(visibility); }
}
