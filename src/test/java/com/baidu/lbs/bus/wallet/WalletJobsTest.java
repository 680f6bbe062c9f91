/*
 * Opens wallet screens the way a signed-in user does: each test logs in, reaches the wallet home
 * through the Me page's pay bar, and clicks tiles found by the service id in each tile's tag. Each
 * intent a screen starts is run in a WalletProxyActivity after checking its COMPONENT_NAME extra.
 * Screens that nothing opens are started directly through BaseWalletProxyActivity.hostIntent. The
 * data those screens read is put into the BeanRequestCache and PayDataCache singletons before
 * hosting, so seeding must come first. Views and strings are looked up by resource name through
 * ResUtils. Two ContentProvider subclasses answer contacts queries for the contact-picking tests.
 */
package com.baidu.lbs.bus.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import com.baidu.balance.BalanceChargeActivity;
import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.personal.ui.GatheringResultActivity;
import com.baidu.personal.ui.TransferRecvSmsActivity;
import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.transfer.BankSearchActivity;
import com.baidu.transfer.TransferAccountActivity;
import com.baidu.transfer.datamodel.QuotaInfo;
import com.baidu.transfer.datamodel.TransferAccountConfigResponse;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.personal.data.BankCardHolder;
import com.baidu.personal.datamodel.TransfRecvRequest;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.home.datamodel.HomeCfgResponseVip;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet screens, opened as a signed-in user does: Me → wallet → a tile. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * The number signIn logs in with before every test.
     */
    static final String PHONE = "13966000001";

    @Before
    public void signIn() {
        TestSupport.login(PHONE);
    }

    /** Me → wallet: the Me page's wallet bar opens the wallet home in the proxy host. */
    static WalletProxyActivity openWalletHome() {
        // The is_show_me extra opens PassengerMainActivity on the Me page, where the ll_pay_bar
        // view is clicked.
        Intent me = new Intent(BusAppContext.getAppContext(), PassengerMainActivity.class).putExtra("is_show_me", true);
        PassengerMainActivity home = Robolectric.buildActivity(PassengerMainActivity.class, me).setup().get();
        TestSupport.idle();
        home.findViewById(R.id.ll_pay_bar).performClick();
        // Clicking the pay bar starts the intent that host checks against WalletHomeActivityVip
        // before building it.
        return host(shadowOf(home).getNextStartedActivity(), "WalletHomeActivityVip");
    }

    /** Starts the proxy host for an intent the app started and checks which wallet screen it hosts. */
    static WalletProxyActivity host(Intent started, String screen) {
        assertNotNull("no screen was started", started);
        // The hosted screen is named by this extra, so a wrong tile or intent fails here before
        // any activity is built.
        assertEquals(screen, started.getStringExtra(BaseWalletProxyActivity.COMPONENT_NAME));
        WalletProxyActivity a = Robolectric.buildActivity(WalletProxyActivity.class, started).setup().get();
        TestSupport.idle();
        return a;
    }

    /** The next screen the activity started; the screens' permission requests are skipped. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Skips any number of permission-request intents in a row; it returns the first other
        // intent, or null once the queue is empty.
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    /** Clicks the wallet home tile whose service id is sid and returns the screen it started, or null. */
    static Intent tile(WalletProxyActivity home, String sid) {
        View v = find(home.getWindow().getDecorView(), sid);
        assertNotNull("no tile " + sid, v);
        // Empties the started-intent queue before the click, so the intent returned afterwards
        // comes from this click and not from an earlier start.
        while (next(home) != null) {
            // earlier starts (e.g. permission requests) are not this tile's
        }
        v.performClick();
        TestSupport.idle();
        return next(home);
    }

    static View find(View v, String sid) {
        // Depth-first over the view tree: it matches a view whose tag is a HomeCfgResponseVip.Item
        // with link_addr equal to sid, returns the first match in child order, and returns null
        // when none is found.
        if (v.getTag() instanceof HomeCfgResponseVip.Item && sid.equals(((HomeCfgResponseVip.Item) v.getTag()).link_addr)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), sid);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static View view(Activity a, String name) {
        // The id is resolved from its name at run time; a missing view fails with the name as the
        // message rather than failing later with a null.
        View v = a.findViewById(ResUtils.id(a, name));
        assertNotNull(name, v);
        return v;
    }

    static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }

    /**
     * Resolves a string resource by name, so toasts and tips are compared with the wallet's own
     * text rather than copies of it.
     */
    static String str(Activity a, String name) {
        return ResUtils.getString(a, name);
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        WalletProxyActivity home = openWalletHome();
        // Most tiles start a proxy-hosted screen named as given; tile 1024 instead names a
        // concrete activity class, and tile 64 starts nothing.
        host(tile(home, "32"), "BalanceTransActivity");
        host(tile(home, "4"), "MyBankCardFragment");
        host(tile(home, "16"), "MyTransRecordsFragment");
        host(tile(home, "2"), "TransferHomePageActivity");
        host(tile(home, "512"), "OpenScanCodeActivity");
        assertEquals("com.baidu.nfc.BusCardWelcomeActivity", tile(home, "1024").getComponent().getClassName());
        host(tile(home, "1"), "TrafficFragment");
        // coupons have no screen in this build: the wallet says so
        assertNull(tile(home, "64"));
        assertEquals(str(home, "fp_get_data_fail"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardPointsWithoutScoreSayTheFetchFailed() {
        // When no score comes back, the screen toasts wallet_get_score_fail and finishes.
        WalletProxyActivity points = host(tile(openWalletHome(), "256"), "BaizhuanfenActivity");
        // the wallet answers no score: the screen says it could not get one and closes
        assertEquals(str(points, "wallet_get_score_fail"), ShadowToast.getTextOfLatestToast());
        assertTrue(points.isFinishing());
    }

    /** A wallet screen that no other screen of this build opens, started in its proxy host. */
    static WalletProxyActivity hosted(Class<?> screen) {
        // The expected COMPONENT_NAME is the class's simple name, e.g. "BankSearchActivity" for
        // BankSearchActivity.class.
        return host(BaseWalletProxyActivity.hostIntent(BusAppContext.getAppContext(), screen), screen.getSimpleName());
    }

    @Test
    public void balanceScreensShowEmptyAnswersAndChargeStaysUnpaid() {
        WalletProxyActivity home = openWalletHome();
        WalletProxyActivity balance = host(tile(home, "32"), "BalanceTransActivity");
        assertEquals(View.VISIBLE, view(balance, "bd_wallet_empty_list").getVisibility());
        assertEquals(str(balance, "bd_wallet_no_record"), text(balance, "bd_wallet_error_tip"));
        // The wallet home is still alive after the balance screen is hosted, so its cashback view
        // can be clicked and its next intent read.
        view(home, "wallet_home_user_cashback").performClick();
        WalletProxyActivity cashBack = host(next(home), "CashBackAccumulateActivity");
        assertEquals(str(cashBack, "wallet_cashback_no_tip"), text(cashBack, "bd_wallet_error_tip"));

        WalletProxyActivity charge = hosted(BalanceChargeActivity.class);
        EditText amount = (EditText) view(charge, "bd_wallet_charge_account");
        // An amount of 0 is refused with a toast; 10 passes that check but the payment does not
        // complete, so the screen stays open.
        amount.setText("0");
        view(charge, "bd_wallet_gotocharge_btn").performClick();
        assertEquals(str(charge, "bd_wallet_please_input_correct_charge_amount"), ShadowToast.getTextOfLatestToast());
        amount.setText("10");
        view(charge, "bd_wallet_gotocharge_btn").performClick();
        TestSupport.idle();
        assertFalse("an unpaid charge keeps the screen open", charge.isFinishing());

        WalletProxyActivity withdraw = hosted(WithdrawBalanceToBankActivity.class);
        ((EditText) view(withdraw, "bd_wallet_withdraw_how_much")).setText("10");
        view(withdraw, "bd_wallet_withdraw_btn").performClick();
        // With no card bound, the withdraw button starts no screen.
        assertNull("no card, no withdrawal", next(withdraw));
    }

    @Test
    public void transferRefusesEmptyAndUnknownAccounts() {
        WalletProxyActivity transfer = host(tile(openWalletHome(), "2"), "TransferHomePageActivity");
        View nextButton = view(transfer, "bd_wallet_transfer_main_next_btn");
        EditText account = (EditText) view(transfer, "bd_wallet_payee_account");
        // Next is disabled while the account is empty, and any text enables it; an unknown account
        // is refused only on click, with a toast and no new screen.
        assertFalse(nextButton.isEnabled());
        account.setText("not-an-account");
        assertTrue(nextButton.isEnabled());
        nextButton.performClick();
        assertEquals(str(transfer, "wallet_transfer_error_account"), ShadowToast.getTextOfLatestToast());
        assertNull(next(transfer));
    }

    @Test
    public void transferToAccountRefusesNoAmountAndItsOrderFails() {
        // The screen reads its payee from the request cached under "request_id_transfer" and its
        // limits from the transfer config, so both are set before hosting.
        TransferRequest request = new TransferRequest();
        request.mAccount = "13966000003";
        BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", request);
        TransferAccountConfigResponse config = new TransferAccountConfigResponse();
        config.user_quota = new QuotaInfo();
        config.user_quota.single_limit = "150000";
        config.user_quota.quota = "300000";
        PayDataCache.getInstance().setTransferAccountConfig(config);
        WalletProxyActivity account = hosted(TransferAccountActivity.class);
        view(account, "bd_wallet_transfer_account_nextbtn").performClick();
        // An empty amount gives the illegal-amount toast, 2000 is above the single limit of 150000
        // as the screen compares them, and 10 passes on to the confirm screen.
        assertEquals(str(account, "wallet_transfer_illega_account"), ShadowToast.getTextOfLatestToast());
        ((EditText) view(account, "wallet_transfer_amount")).setText("2000");
        view(account, "bd_wallet_transfer_account_nextbtn").performClick();
        assertEquals(str(account, "wallet_transfer_above_oncequota_tips"), ShadowToast.getTextOfLatestToast());
        ((EditText) view(account, "wallet_transfer_amount")).setText("10");
        view(account, "bd_wallet_transfer_account_nextbtn").performClick();
        WalletProxyActivity confirm = host(next(account), "TransferAccountConfirmActivity");
        view(confirm, "bd_wallet_transfer_gotopay_btn").performClick();
        TestSupport.idle();
        // The order call fails, so the confirm screen stays open and starts no payment.
        assertFalse("a failed order keeps the confirm page open", confirm.isFinishing());
        assertNull("no payment starts", next(confirm));
    }

    @Test
    public void bankSearchListsNoBanks() {
        WalletProxyActivity banks = hosted(BankSearchActivity.class);
        // The bank search list has an adapter with zero rows.
        assertEquals(0, ((ListView) view(banks, "bank_listview")).getAdapter().getCount());
    }

    @Test
    public void bankCardsAreEmpty() {
        WalletProxyActivity cards = host(tile(openWalletHome(), "4"), "MyBankCardFragment");
        assertEquals(View.VISIBLE, view(cards, "wallet_my_bank_content_layout").getVisibility());
    }

    @Test
    public void bankCardDetailShowsTheSelectedCardOnly() {
        // The selected card is read when the screen is hosted: with null the detail screen
        // finishes at once, and with a card that has an account_no it stays open.
        BankCardHolder.getInstance().setSelectedCard(null);
        assertTrue(hosted(BankCardDetailFragment.class).isFinishing());
        CardData.BondCard card = new CardData.BondCard();
        card.account_no = "6222020000000000";
        BankCardHolder.getInstance().setSelectedCard(card);
        assertFalse(hosted(BankCardDetailFragment.class).isFinishing());
    }

    @Test
    public void receiveMoneySmsFailsAndTheResultSaysSo() {
        // The SMS screen reads this request from the cache under "request_id_tranfer_recv" and is
        // built directly, not inside the proxy host.
        TransfRecvRequest request = new TransfRecvRequest();
        request.phone = "13966000004";
        request.recvAmount = "10.00";
        BeanRequestCache.getInstance().addBeanRequestToCache("request_id_tranfer_recv", request);
        TransferRecvSmsActivity sms = Robolectric.buildActivity(TransferRecvSmsActivity.class).setup().get();
        TestSupport.idle();
        // Sending the code fails as soon as the screen opens, so this toast is already showing
        // before any click.
        assertEquals(str(sms, "ebpay_send_fail"), ShadowToast.getTextOfLatestToast());
        ((EditText) view(sms, "ebpay_message_vcode_id")).setText("123456");
        view(sms, "ebpay_next_btn").performClick();
        TestSupport.idle();
        // After the next button, the failed check clears the typed code and leaves the screen
        // open.
        assertEquals("", text(sms, "ebpay_message_vcode_id"));
        assertFalse(sms.isFinishing());
        GatheringResultActivity result = Robolectric.buildActivity(GatheringResultActivity.class).setup().get();
        // A GatheringResultActivity built without extras shows the gathering-failed tip.
        assertEquals(str(result, "bd_wallet_gathering_failed"), text(result, "ebpay_result_tip"));
    }

    @Test
    public void transRecordsAreEmpty() {
        WalletProxyActivity records = host(tile(openWalletHome(), "16"), "MyTransRecordsFragment");
        assertEquals(View.VISIBLE, view(records, "bd_wallet_empty_list").getVisibility());
        assertEquals(str(records, "bd_wallet_no_record"), text(records, "bd_wallet_error_tip"));
    }

    @Test
    public void payCodeIsNotOpenedWithoutPassword() {
        WalletProxyActivity open = host(tile(openWalletHome(), "512"), "OpenScanCodeActivity");
        // With no payment password set, next starts no screen and the open screen stays.
        view(open, "next_btn").performClick();
        TestSupport.idle();
        assertNull(next(open));
        assertFalse(open.isFinishing());
        WalletProxyActivity code = hosted(ShowCodeActivity.class);
        assertFalse(code.isFinishing());
    }

    @Test
    public void busCardOpensMyCardsWhichAreEmpty() {
        Intent welcomeIntent = tile(openWalletHome(), "1024");
        // The bus card welcome screen is built from the tile's intent as a plain activity, since
        // tile 1024 names a concrete class instead of a proxy screen.
        Activity welcome = Robolectric.buildActivity(com.baidu.nfc.BusCardWelcomeActivity.class, welcomeIntent).setup().get();
        TestSupport.idle();
        ((BdActionBar) view(welcome, "bdactionbar")).getRightZoneView().performClick();
        Intent my = next(welcome);
        assertEquals("com.baidu.nfc.MyBusCardActivity", my.getComponent().getClassName());
        Activity cards = Robolectric.buildActivity(com.baidu.nfc.MyBusCardActivity.class, my).setup().get();
        TestSupport.idle();
        assertEquals(View.VISIBLE, view(cards, "bd_wallet_empty_list").getVisibility());
    }

    @Test
    public void phoneChargeHasNoFacesToPay() {
        WalletProxyActivity charge = host(tile(openWalletHome(), "1"), "TrafficFragment");
        ((EditText) view(charge, "wallet_phone")).setText("13966000002");
        TestSupport.idle();
        // After a valid-looking number is typed and work is run, the charge button is still
        // disabled because there are no faces to choose from.
        assertFalse(view(charge, "wallet_to_charge").isEnabled());
    }

    @Test
    public void transferToAccountOpensWhenTheConfigHasNoUserQuota() {
        TransferRequest request = new TransferRequest();
        request.mAccount = "13966000003";
        BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", request);
        // A config with no user_quota still lets the screen open, and 2000 still gets the
        // above-quota toast.
        PayDataCache.getInstance().setTransferAccountConfig(new TransferAccountConfigResponse());
        WalletProxyActivity account = hosted(TransferAccountActivity.class);
        assertFalse(account.isFinishing());
        ((EditText) view(account, "wallet_transfer_amount")).setText("2000");
        view(account, "bd_wallet_transfer_account_nextbtn").performClick();
        assertEquals(str(account, "wallet_transfer_above_oncequota_tips"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawScreenIsRecreatedWithoutPayData() {
        // With the pay response cleared, recreate() destroys and rebuilds the hosted screen; it
        // must not finish and must still refuse to withdraw without a card.
        PayDataCache.getInstance().setPayResponse(null);
        org.robolectric.android.controller.ActivityController<WalletProxyActivity> withdraw = Robolectric.buildActivity(WalletProxyActivity.class,
                BaseWalletProxyActivity.hostIntent(BusAppContext.getAppContext(), WithdrawBalanceToBankActivity.class)).setup();
        TestSupport.idle();
        withdraw.recreate();
        TestSupport.idle();
        assertFalse(withdraw.get().isFinishing());
        ((EditText) view(withdraw.get(), "bd_wallet_withdraw_how_much")).setText("10");
        view(withdraw.get(), "bd_wallet_withdraw_btn").performClick();
        assertNull("no card, no withdrawal", next(withdraw.get()));
    }

    /** The contacts app as the picker reads it: one contact with two mobile numbers. */
    public static class TwoNumberContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // A query under Contacts.CONTENT_URI returns one contact with id "1"; every other uri,
            // such as the phone-number lookup, returns two number rows.
            if (uri.toString().startsWith(android.provider.ContactsContract.Contacts.CONTENT_URI.toString())) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {
                        android.provider.ContactsContract.Contacts._ID, android.provider.ContactsContract.Contacts.DISPLAY_NAME});
                c.addRow(new Object[] {"1", "王五"});
                return c;
            }
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {
                    android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[] {"13966000004"});
            c.addRow(new Object[] {"13966000005"});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        /**
         * The provider only answers queries; insert, delete and update change nothing and report
         * no rows.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the transfer-to-account screen and picks the first contact that the given contacts app holds. */
    static WalletProxyActivity transferToAContactPickedFrom(Class<? extends android.content.ContentProvider> contacts) {
        TransferRequest request = new TransferRequest();
        // Seeds a payee and an empty transfer config before hosting, as the transfer screen reads
        // both when it opens.
        request.mAccount = "payee@example.com";
        BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", request);
        PayDataCache.getInstance().setTransferAccountConfig(new TransferAccountConfigResponse());
        // READ_CONTACTS is granted and the provider is registered under ContactsContract.AUTHORITY
        // so that the screen's contact queries reach the given class.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(contacts, android.provider.ContactsContract.AUTHORITY);
        WalletProxyActivity account = hosted(TransferAccountActivity.class);
        // This button starts ACTION_PICK; the result returned is the uri of contact "1" under
        // Contacts.CONTENT_URI.
        view(account, "bd_wallet_payee_phone_del").performClick();
        Intent pick = next(account);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_URI, "1")));
        TestSupport.idle();
        return account;
    }

    @Test
    public void transferToAccountTakesTheNumberPickedFromAContact() {
        WalletProxyActivity account = transferToAContactPickedFrom(TwoNumberContacts.class);
        // Two numbers for the picked contact open a SelectNumberDialog, and clicking position 2
        // puts the second number into the field.
        android.app.Dialog numbers = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(numbers instanceof com.baidu.wallet.base.widget.SelectNumberDialog);
        ListView list = TestSupport.find(numbers.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 2, 2);
        EditText phone = (EditText) view(account, "bd_wallet_notify_phone");
        assertEquals("13966000005", phone.getText().toString());
        // The cursor is left at the end of the filled number.
        assertEquals(phone.getText().length(), phone.getSelectionEnd());
    }

    /** The contacts app as the picker reads it: one contact with one mobile number. */
    public static class OneNumberContacts extends TwoNumberContacts {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Contact lookups are passed to the parent class, but the number lookup returns one
            // row, so the number is filled in with no dialog.
            if (uri.toString().startsWith(android.provider.ContactsContract.Contacts.CONTENT_URI.toString())) {
                return super.query(uri, projection, selection, args, order);
            }
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {
                    android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[] {"13966000006"});
            return c;
        }
    }

    @Test
    public void transferToAccountTakesTheOneNumberOfAPickedContact() {
        WalletProxyActivity account = transferToAContactPickedFrom(OneNumberContacts.class);
        EditText phone = (EditText) view(account, "bd_wallet_notify_phone");
        assertEquals("13966000006", phone.getText().toString());
        assertEquals(phone.getText().length(), phone.getSelectionEnd());
    }
}
