/*
 * Runs the bus-card home screen: it reads NFC tags that arrive by intent, shows the device's NFC
 * state as a tip image and text, and loads an optional advertising banner. onCreate sets the
 * layout, binds views, starts the ad request and builds the action bar. If the activity was
 * launched with a tag, onCreate hands that intent to onNewIntent, so a launch tag and a later tag
 * go through the same steps: dismiss dialog 241, then read the card. onResume and onPause pair
 * foreground dispatch so tags reach this screen while it is visible. The ad result comes back
 * under task id 57353 and is stored in cmsResponse, which listener classes read through the static
 * accessor.
 */
package com.baidu.nfc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.nfc.reader.BusCardReader;
import com.baidu.nfc.beans.NfcBeanFactory;
import com.baidu.nfc.beans.CmsAdBean;
import com.baidu.nfc.datamodel.BusCardCMSResponse;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.NFCUtil;
import com.baidu.wallet.core.utils.ResUtils;

import unnamed.HelpClickListener;
import unnamed.BusCardWelcomeDismissListener;
import unnamed.NfcSettingsSpan;
import unnamed.BusCardWelcomeWebClickListener;
import unnamed.BusCardWelcomeHelpClickListener;
import unnamed.BusCardWelcomeReadCallback;
import unnamed.BusCardWelcomeMyCardClickListener;

/**
 * 公交卡首页
 */
@SuppressLint("NewApi")
public class BusCardWelcomeActivity extends BeanActivity{
	/**
	 * Holds the activity itself; it is used for resource lookups and returned by getContext to the
	 * listeners.
	 */
	private Context context = this;
    private ImageButton helpButton;
    private LinearLayout helpLayout;
    private TextView errorTip;
    private RelativeLayout bottomBanner;
    private ImageView tipImage;
    
    /**
     * Both stay null until loadCmsAd runs and a successful response is stored, so listeners that
     * call getCmsResponse may receive null.
     */
    private CmsAdBean cmsAdBean = null;
    private BusCardCMSResponse cmsResponse = null;

    // Accessors used by the listener classes.
    public static BusCardCMSResponse getCmsResponse(BusCardWelcomeActivity activity) {
        return activity.cmsResponse;
    }

    public static Context getContext(BusCardWelcomeActivity activity) {
        return activity.context;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResUtils.layout(getActivity(), "wallet_nfc_buscard_welcome"));
		// Views must be bound before the ad request starts, because both response handlers
		// dereference bottomBanner.
		initViews();
		loadCmsAd();
		initActionBar("wallet_nfc_buscard_pay");
		// Only intents that carry EXTRA_TAG are forwarded; a plain launch just shows the screen.
		if (getIntent() != null && getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG) != null){
			onNewIntent(getIntent());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The key must match the tag passed to getBean in loadCmsAd, so that beans created there
		// are the ones removed.
		BeanManager.getInstance().removeAllBeans(BusCardWelcomeActivity.class.getSimpleName());
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		// Only dialog 241 is customised here, but every id still reaches super below.
		if (id == 241) {
			PromptDialog promptDialog = (PromptDialog) dialog;
			promptDialog.setMessage(getString(ResUtils.string(getActivity(), "wallet_nfc_buscard_welcome_not_surportcard_tip")));
			promptDialog.setCanceledOnTouchOutside(false);
			// Both buttons get this activity so their listeners can act on it.
			promptDialog.setNegativeBtn(ResUtils.string(getActivity(), "wallet_nfc_buscard_welcome_gotohelp_tip"), new HelpClickListener(BusCardWelcomeActivity.this));
			promptDialog.setPositiveBtn(ResUtils.string(getActivity(), "wallet_nfc_buscard_tryagain_tip"), new BusCardWelcomeDismissListener(BusCardWelcomeActivity.this));
		}
		super.onPrepareDialog(id, dialog);
	}
	
    private void readNfcTag(Intent intent) {
        try {
          // If reading throws synchronously, the failure dialog 241 is shown. Results or errors
          // that arrive later go to the callback, which also receives the tag.
          Parcelable tag =  intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
          new BusCardReader().readCard(tag, getActivity(), new BusCardWelcomeReadCallback(BusCardWelcomeActivity.this, tag));
        } catch (Exception e) {
          e.printStackTrace();
          GlobalUtils.safeShowDialog(BusCardWelcomeActivity.this, 241, "");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An earlier failure dialog is cleared first, so it does not stay on screen while a new
        // tag is read.
        GlobalUtils.safeDismissDialog(BusCardWelcomeActivity.this, 241);
        // Below API level 10, delivered tags are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1){
            readNfcTag(intent);
          }
    }

	@Override
    public void onPause() {
        super.onPause();
        LogUtil.d("gl", "onPause");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1){
            // Pairs with the enable call in onResume, so dispatch is on only while the screen is
            // in the foreground.
            NFCUtil.getInstance().disableForegroundDispatch(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("gl", "onresume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1){
            NFCUtil.getInstance().enableForegroundDispatch(getActivity());
            
            // There are three states: no adapter (unsupported, red text), adapter present but off
            // (settings link), and on (normal prompt).
            if(NFCUtil.getInstance().getNFCAdapter(getActivity()) == null){
                tipImage.setBackgroundResource(ResUtils.drawable(BusCardWelcomeActivity.this, "wallet_nfc_readcard_not_surport_nfc"));
                errorTip.setText(ResUtils.getString(getActivity(), "wallet_nfc_buscard_welcome_error_notice_tip"));
                errorTip.setTextColor(ResUtils.getColor(context, "wallet_nfc_text_red_color"));
            }else if(!NFCUtil.getInstance().getNFCAdapter(getActivity()).isEnabled()){
                tipImage.setBackgroundResource(ResUtils.drawable(context, "wallet_nfc_readcard_not_open_nfc"));
                SpannableString textSpan = new SpannableString(ResUtils.getString(context, "wallet_nfc_buscard_welcome_not_opennfc_tip"));
                // the last four characters form the link to the NFC settings
                textSpan.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, "wallet_nfc_text_normal")),0,textSpan.length()-4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textSpan.setSpan(new NfcSettingsSpan(this),textSpan.length()-4,textSpan.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                errorTip.setEnabled(true);
                // LinkMovementMethod lets spans in the text react to touches; without it the link
                // text is not clickable.
                errorTip.setMovementMethod(LinkMovementMethod.getInstance());
                
                errorTip.setText(textSpan);
            }else{
                tipImage.setBackgroundResource(ResUtils.drawable(BusCardWelcomeActivity.this, "wallet_nfc_readcard"));
                errorTip.setText(ResUtils.getString(getActivity(), "wallet_nfc_buscard_welcome_notice_tip"));
            }
        }
   }
    
    private void initViews() {
    	bottomBanner = (RelativeLayout) findViewById(ResUtils.id(context, "wallet_bottom_banner"));
		bottomBanner.setOnClickListener(new BusCardWelcomeWebClickListener(BusCardWelcomeActivity.this));
		tipImage = (ImageView)findViewById(ResUtils.id(getActivity(), "image_tip"));
		errorTip = (TextView)findViewById(ResUtils.id(getActivity(), "error_tip"));
		helpButton = (ImageButton)findViewById(ResUtils.id(getActivity(), "help"));
		helpLayout = (LinearLayout)findViewById(ResUtils.id(getActivity(),"help_layout"));
		helpLayout.setOnClickListener(new BusCardWelcomeHelpClickListener(BusCardWelcomeActivity.this));
	}
    
    @Override
	public void initActionBar(String title) {
    	super.initActionBar(title);
		BdActionBar actionBar = (BdActionBar)findViewById(ResUtils.id(getActivity(), "bdactionbar"));
		actionBar.setRightImgZone2NotifyText(ResUtils.getString(getActivity(),
				"wallet_nfc_buscard_mycard"));
		actionBar.setRightImgZone2OnClickListener(new BusCardWelcomeMyCardClickListener(BusCardWelcomeActivity.this));
	}
    
	private void loadCmsAd() {
		// Task id 57353 is the same id that handleResponse and handleFailure switch on, and the
		// class-name key is the one removed in onDestroy.
		cmsAdBean = (CmsAdBean) NfcBeanFactory.getInstance().getBean(getActivity(), 57353, BusCardWelcomeActivity.class.getSimpleName());
        cmsAdBean.setCmsType("CMS_SDK_NFC_ADVERTISEMENT");
        // Callbacks come back to this activity's handleResponse and handleFailure.
        cmsAdBean.setResponseCallback(this);
        cmsAdBean.execBean();
    }
	
	private void showBanner() {
		// cmsResponse must be non-null with a non-empty imgUrl; the only caller checks this first.
		bottomBanner.setVisibility(View.VISIBLE);
        NetImageView icon = (NetImageView) findViewById(ResUtils.id(context, "wallet_bottom_banner_icon"));
        icon.setImageUrl(cmsResponse.imgUrl);
    }
	
	@Override
	public void handleFailure(int taskId, int statusCode, String rawData) {
		switch (taskId) {
		case 57353:
			// A failed ad request hides the banner; other task ids are ignored.
			bottomBanner.setVisibility(View.GONE);
			break;
		}
	}
	
	@Override
	public void handleResponse(int taskId, Object response, String rawData) {
		switch (taskId) {
		case 57353:
			cmsResponse = (BusCardCMSResponse) response;
			// A null response or an empty image URL hides the banner instead of showing an empty
			// one.
			if (cmsResponse != null && !TextUtils.isEmpty(cmsResponse.imgUrl)) {
				showBanner();
			} else {
				bottomBanner.setVisibility(View.GONE);
			}
			break;
		}
	}
	
}
