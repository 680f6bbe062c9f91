package com.baidu.personal.ui.widget;

import android.view.View;

import com.baidu.wallet.base.widget.BdMenu;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's bank card menu: one item, 0 = unbind the card.
public class BankCardMenu extends BdMenu {
    public BankCardMenu(View anchor) {
        super(anchor);
        add(0, ResUtils.getString(anchor.getContext(), "bd_wallet_cancel_bind"));
    }
}
