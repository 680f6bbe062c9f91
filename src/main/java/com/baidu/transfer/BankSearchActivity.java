/*
 * Screen that shows the banks supported for transfer. onCreate shows a progress dialog and runs a
 * SupportBankBean under the "BankSearchActivity" tag. The bean reports back to handleResponse or
 * handleFailure. A response refills the shared banks list with the regular banks plus the hot
 * banks marked "#", sorts it with BankLetterComparator, and refreshes the adapter. The static
 * accessors give outside code such as the adapter the same list and the proxy context.
 */
package com.baidu.transfer;

import android.os.Bundle;
import android.widget.ListView;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.transfer.utils.BankLetterComparator;
import com.baidu.transfer.beans.SupportBankBean;
import com.baidu.transfer.beans.TransferBeanFactory;
import com.baidu.transfer.datamodel.Bank;
import com.baidu.transfer.datamodel.SupportBankResponse;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.BankListAdapter;

public class BankSearchActivity extends PluginBeanActivity {

    /**
     * The adapter is refreshed by notifyDataSetChanged, so it must read this same list object.
     * That is why the list is only cleared and refilled, never replaced.
     */
    private final ArrayList banks = new ArrayList();

    private ListView listView;

    private BankListAdapter adapter;

    private BankLetterComparator comparator;

    private SupportBankBean bankBean;

    @Override
    public void handleFailure(int beanId, int errorCode, final String errorMsg) {
        GlobalUtils.safeDismissDialog(mAct, -1);
        // Without the bank list the screen has nothing to show, so a failure of that bean toasts
        // the message and closes it. Failures of any other bean go to the base class.
        if (beanId == bankBean.getBeanId()) {
            GlobalUtils.toast(mAct, errorMsg);
            finish();
        } else {
            super.handleFailure(beanId, errorCode, errorMsg);
        }
    }

    @Override
    public void handleResponse(int beanId, Object response, String errorMsg) {
        GlobalUtils.safeDismissDialog(mAct, -1);
        // bankBean is set in onCreate, so this check needs onCreate to have run.
        if (beanId == bankBean.getBeanId()) {
            final SupportBankResponse rsp = (SupportBankResponse) response;
            if (rsp != null && rsp.bank != null) {
                // The regular list is replaced only when the response has one. Otherwise the
                // earlier entries stay.
                banks.clear();
                banks.addAll(Arrays.asList(rsp.bank));
            }
            if (response != null && rsp.bank_hot != null && rsp.bank_hot.length > 0) {
                final Bank[] hotlist = rsp.bank_hot;
                for(final Bank hotBank:hotlist){
                    // Hot banks get the "#" letter, so the comparator groups them under one
                    // section apart from the lettered ones.
                    hotBank.display_letter = "#";
                }
                banks.addAll(Arrays.asList(rsp.bank_hot));
            }
            Collections.sort(banks, comparator);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(mAct, "wallet_transfer_select_bank"));
        comparator = new BankLetterComparator();
        listView = (ListView) findViewById(ResUtils.id(mAct, "bank_listview"));
        initActionBar("wallet_transfer_select_bank");

        adapter = new BankListAdapter(this);

        listView.setAdapter(adapter);
        GlobalUtils.safeShowDialog(mAct, -1, "");
        // The bean is created only once, and its ID 3 from the factory is what the handlers
        // compare beanId against.
        if (bankBean == null) {
            bankBean = (SupportBankBean) TransferBeanFactory.getInstance().getBean(mAct, 3,
                    "BankSearchActivity");
        }
        bankBean.setResponseCallback(this);
        bankBean.execBean();
    }

    @Override
    public void onDestroy() {
        // Uses the same tag that the bean was created under, so the bean of this screen is
        // released with it.
        BeanManager.getInstance().removeAllBeans("BankSearchActivity");
        super.onDestroy();
    }

    public static ArrayList getBanks(BankSearchActivity a) { return a.banks; }

    /**
     * Returns mAct, the proxy activity used here for resources and dialogs, not this object.
     */
    public static BaseWalletProxyActivity getInflaterContext(BankSearchActivity a) { return a.mAct; }
}
