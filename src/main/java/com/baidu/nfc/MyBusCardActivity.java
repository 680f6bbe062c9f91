/*
 * Lists the user's bus cards and lets them rename or delete one from a swipe menu, whose listener
 * classes call back into this activity through the static accessors. onCreate calls loadCards,
 * which shows progress dialog -1 and requests the list as task 57346; handleResponse then fills
 * the adapter and switches between the list and the empty view. Deleting goes confirmDelete, then
 * dialog 3, then deleteCard, which sends task 57352; on success the list is reloaded with the same
 * listBean. Renaming goes showRenameDialog, then DIALOG_RENAME, which is filled with the card's
 * current alias. selectedCard is shared state and must be set before either dialog opens.
 */
package com.baidu.nfc;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.baidu.nfc.adapter.BusCardListAdapter;
import com.baidu.nfc.beans.NfcBeanFactory;
import com.baidu.nfc.beans.DeleteBusCardBean;
import com.baidu.nfc.beans.GetBusCardsBean;
import com.baidu.nfc.datamodel.GetBusCardsResponse;
import com.baidu.nfc.ui.widget.SwipeMenuListView;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.EditTextDialog;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NFCUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MyBusCardMenuCreator;
import unnamed.BusCardItemClickListener;
import unnamed.BusCardSwipeMenuListener;
import unnamed.BusCardDeleteConfirmListener;
import unnamed.BusCardRenameConfirmListener;
import unnamed.RenameDialogCancelListener;

/**
 * 我的公交卡
 */
public class MyBusCardActivity extends BeanActivity {
	private SwipeMenuListView listView;
	private BusCardListAdapter adapter;
	private View emptyView;
	/**
	 * This is replaced as a whole in handleResponse, never edited in place, so getCards always
	 * returns the latest list.
	 */
	private List cards = new ArrayList();
	/**
	 * Kept so that a successful delete can run the same list request again and listeners can reach
	 * it through getListBean.
	 */
	private  GetBusCardsBean listBean;
	private  DeleteBusCardBean deleteBean;

	/**
	 * This id makes onCreateDialog build an EditTextDialog; every other id falls through to super.
	 */
	public static final int DIALOG_RENAME = 6;
	/**
	 * Set by confirmDelete and showRenameDialog before their dialogs open. It is then read by
	 * onPrepareDialog, deleteSelectedCard and getSelectedCard, and is null until a card is first
	 * picked.
	 */
	private GetBusCardsResponse.BusCard selectedCard;

	// Accessors used by the listener classes.
	public static int toPx(MyBusCardActivity activity, int dp) {
		return activity.dpToPx(dp);
	}

	public static List getCards(MyBusCardActivity activity) {
		return activity.cards;
	}

	public static void requestDelete(MyBusCardActivity activity, GetBusCardsResponse.BusCard card) {
		activity.confirmDelete(card);
	}

	public static GetBusCardsResponse.BusCard getSelectedCard(MyBusCardActivity activity) {
		return activity.selectedCard;
	}

	public static void requestRename(MyBusCardActivity activity, GetBusCardsResponse.BusCard card) {
		activity.showRenameDialog(card);
	}

	public static boolean isSessionErrorCode(MyBusCardActivity activity, int errno) {
		return activity.isSessionError(errno);
	}

	public static void deleteCard(MyBusCardActivity activity) {
		activity.deleteSelectedCard();
	}

	public static GetBusCardsBean getListBean(MyBusCardActivity activity) {
		return activity.listBean;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResUtils.layout(getActivity(),
				"wallet_nfc_my_buscards"));
		initActionBar("wallet_nfc_buscard_mycard");

		// 初始化布局
		listView = (SwipeMenuListView) this.findViewById(ResUtils.id(
				getActivity(), "listView"));
		emptyView = findViewById(ResUtils.id(getActivity(),
				"bd_wallet_empty_list"));
		adapter = new BusCardListAdapter(getActivity());
		listView.setAdapter(adapter);
		loadCards();
		setupListView(listView);
		// Subscribed on the main thread; onModuleEvent closes the screen for this key, and
		// onDestroy unregisters it.
		EventBus.getInstance().register(this, "ev_nfc_buscardchargeresult_to_goto_firstactivity", 0, EventBus.ThreadMode.MainThread);
	}

	private void loadCards() {
		// Dialog -1 is the progress indicator; it is dismissed when the list response arrives or
		// when any request fails.
		GlobalUtils.safeShowDialog(this, -1, "");
		listBean = (GetBusCardsBean) NfcBeanFactory.getInstance().getBean(getActivity(), 57346, MyBusCardActivity.class.getSimpleName());
		// Page "1" with size "2147483647", which is Integer.MAX_VALUE, so a single page asks for
		// every card.
		listBean.setPageParams("1", "2147483647");
		listBean.setResponseCallback(this);
		listBean.execBean();
	}

	private void setupListView(final SwipeMenuListView listView) {
		// step 1. create a MenuCreator
		listView.setMenuCreator(new MyBusCardMenuCreator(MyBusCardActivity.this));

		// step 2. listener item click event
		listView.setOnItemClickListener(new BusCardItemClickListener(this));

		listView.setOnMenuItemClickListener(new BusCardSwipeMenuListener(
				MyBusCardActivity.this));
	}

	private void confirmDelete(GetBusCardsResponse.BusCard card) {
		// mDialogMsg is set before the dialog is shown because onPrepareDialog case 3 reads it
		// into the message.
		this.mDialogMsg = ResUtils.getString(getActivity(),
				"bd_wallet_nfc_delete_card");
		selectedCard = card;
		GlobalUtils.safeShowDialog(MyBusCardActivity.this, 3, "");
	}

	private void showRenameDialog(GetBusCardsResponse.BusCard card) {
		selectedCard = card;
		GlobalUtils
				.safeShowDialog(MyBusCardActivity.this, DIALOG_RENAME, "");
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_RENAME:
			// Android's managed dialogs call onCreateDialog once per id and onPrepareDialog on
			// every show, so the same EditTextDialog is reused and refilled for each card.
			dialog = new EditTextDialog(MyBusCardActivity.this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The key matches the tag used in loadCards and deleteSelectedCard, so the beans created
		// there are removed.
		BeanManager.getInstance().removeAllBeans(
				MyBusCardActivity.class.getSimpleName());
		EventBus.getInstance().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
			NFCUtil.getInstance().disableForegroundDispatch(getActivity());
		}
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 3:
			// 删除卡片的dialog
			PromptDialog notifyDialog = (PromptDialog) dialog;
			// Cases 3 and DIALOG_RENAME do not call super; only the default branch passes to it.
			notifyDialog.setCanceledOnTouchOutside(false);
			notifyDialog.setMessage(mDialogMsg);
			notifyDialog
					.setPositiveBtn(new BusCardDeleteConfirmListener(this));
			break;
		case DIALOG_RENAME:
			EditTextDialog editTextDialog = (EditTextDialog) dialog;
			editTextDialog.setTitleText(ResUtils.getString(getActivity(),
					"wallet_nfc_buscard_cardlists_dialog_rename"));
			editTextDialog.setHint(ResUtils.getString(getActivity(),
					"wallet_nfc_buscard_cardlists_modify_card_name"));
			editTextDialog
					.setTipsText(ResUtils
							.getString(
									getActivity(),
									"wallet_nfc_buscard_cardlists_modify_card_tips"));
			// The dialog is reused, so an empty or null alias clears the field to avoid showing
			// the previous card's name. With alias "Work", the text is "Work" and the cursor sits
			// at 4.
			if (!TextUtils.isEmpty(selectedCard.accountAlias)) {
				editTextDialog.setText(selectedCard.accountAlias);
				editTextDialog.setSelection(selectedCard.accountAlias.length());
			} else {
				editTextDialog.setText("");
			}

			editTextDialog.setTextColor(ResUtils.getColor(getActivity(),
					"wallet_nfc_gray_text"));
			// Both buttons get the dialog instance so their listeners can act on the edit field.
			editTextDialog
					.setPositiveBtn(new BusCardRenameConfirmListener(this,
							editTextDialog));
                editTextDialog.setNegativeBtn(new RenameDialogCancelListener(this,editTextDialog));

			break;
		default:
			super.onPrepareDialog(id, dialog);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
			NFCUtil.getInstance().enableForegroundDispatch(getActivity());
		}
	}
		
    @Override
	public void onModuleEvent(EventBus.Event event) {
		// Closes this screen when the charge-result flow asks to return to the first activity.
		if (event != null && !TextUtils.isEmpty(event.mEventKey) && event.mEventKey.equals("ev_nfc_buscardchargeresult_to_goto_firstactivity")) {
			finish();
		}
	}
	@Override
	public void handleFailure(int taskId, int statusCode, String rawData) {
		// Any failing task clears the progress dialog, whichever request started it.
		GlobalUtils.safeDismissDialog(this, -1);
        // Status 6000037 passes 5003 to the wallet error handler, logs the account out and prompts
        // for login. Every other status gets the default handling from super.
        if(statusCode == 6000037){
      	  BaiduWallet.getInstance().handlerWalletError(5003);
	    	AccountManager.getInstance(getActivity()).logout();
	    	GlobalUtils.toast(getActivity(), ResUtils.getString(getActivity(), "wallet_base_please_login"));
        }else{
          super.handleFailure(taskId, statusCode, rawData);
        }
        
	}

	@Override
	public void handleResponse(int taskId, Object response, String rawData) {
		if (taskId == 57346) {
			GlobalUtils.safeDismissDialog(this,-1);
			GetBusCardsResponse cardResponse = (GetBusCardsResponse) response;
			// When the response has an array, Arrays.asList returns a fixed-size list backed by it.
			// Listeners that get it through getCards cannot add or remove items.
			cards = cardResponse.list == null ? new ArrayList() : Arrays.asList(cardResponse.list);
			adapter.setData(cards);
			// An empty result shows the empty view and hides the list.
			if (cards == null || cards.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}else if (taskId == 57352){
		  listBean.setResponseCallback(this);
		  listBean.execBean();
		}
	}

	/**
	 * Used by the listener classes through isSessionErrorCode to tell session errors from other
	 * errno values.
	 */
	private boolean isSessionError(int errno) {
		return errno == 5003
				|| errno == -2
				|| errno == -3
				|| errno == -4
				|| errno == -8
				|| errno == 6000037;
	}

	/**
	 * 将dp转化为px
	 */
	private int dpToPx(int dp) {
		// applyDimension multiplies by display density and the cast truncates: 10 dp at density
		// 1.5 gives 15, and 3 dp at density 1.33 gives 3.99, which becomes 3.
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
						.getDisplayMetrics());
	}

    private void deleteSelectedCard() {
      GlobalUtils.safeShowDialog(MyBusCardActivity.this, -1, "");
      deleteBean = (DeleteBusCardBean) NfcBeanFactory.getInstance()
          .getBean(getActivity(), 57352,
              MyBusCardActivity.class.getSimpleName());
      deleteBean.setResponseCallback(this);
      // selectedCard must be non-null here; confirmDelete sets it before the confirm dialog that
      // leads to this call.
      deleteBean.setCardId(selectedCard.id);
      deleteBean.execBean();
	}
}
