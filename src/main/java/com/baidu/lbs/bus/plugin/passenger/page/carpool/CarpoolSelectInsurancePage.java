/*
 * Lets the user pick an insurance for a carpool order from the InsuranceInfo passed in the intent,
 * showing the current choice from the insurance extra. The adapter reads selectedInsurance
 * directly, and the item click listener reaches the info, the activity and finish through the
 * static accessors. When the info is not forced, a footer button lets the user leave without
 * choosing an insurance.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.CarpoolInsuranceItemClickListener;

/**
 * The page for selecting an insurance for carpool order.
 */
public class CarpoolSelectInsurancePage extends BasePage {

	private InsuranceInfo insuranceInfo;

	/**
	 * Package-private so the adapter can read it when marking the selected row.
	 */
	Insurance selectedInsurance;

	private ListView insuranceList;

	private CarpoolSelectInsurancePage$InsuranceAdapter adapter;

	// Accessors used by the page's item click listener.

	public static InsuranceInfo getInsuranceInfo(CarpoolSelectInsurancePage page) {
		return page.insuranceInfo;
	}

	public static Activity getHostActivity(CarpoolSelectInsurancePage page) {
		return page.mActivity;
	}

	public static Activity getPageActivity(CarpoolSelectInsurancePage page) {
		return page.mActivity;
	}

	public static void finishPage(CarpoolSelectInsurancePage page) {
		page.finish();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bus_page_select_carpool_insurance, null);

		// Must run before the isForce check below, which dereferences insuranceInfo.
		readIntentExtras(view);

		insuranceList = (ListView) view.findViewById(R.id.lv_carpool_insurance);

		// Only optional insurance gets the opt-out footer, labelled with a fixed prefix plus the
		// insurance title. It is added before setAdapter.
		if (!insuranceInfo.isForce()) {
			Button footer = (Button) inflater.inflate(R.layout.item_coupon_footer, null);
			footer.setText("不使用" + insuranceInfo.getTitle());
			footer.setOnClickListener(this);
			insuranceList.addFooterView(footer);
		}

		adapter = new CarpoolSelectInsurancePage$InsuranceAdapter(this, mActivity, insuranceInfo);
		insuranceList.setAdapter(adapter);
		insuranceList.setOnItemClickListener(new CarpoolInsuranceItemClickListener(this));

		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_cancel) {
			// Returns RESULT_OK with the launching intent emptied of extras, so the caller sees
			// success but no insurance selection.
			Intent it = mActivity.getIntent();
			it.replaceExtras(new Bundle());
			mActivity.setResult(Activity.RESULT_OK, it);

			finish();
		}
	}

	/**
	 * Reads extras from the launched intent.
	 *
	 * @param view The root view of this page.
	 */
	private void readIntentExtras(View view) {
		// Requires the launching intent to carry extras with a data entry. selectedInsurance is
		// null when no insurance extra is given, and then no row is marked.
		Bundle extras = mActivity.getIntent().getExtras();
		insuranceInfo = (InsuranceInfo) extras.getSerializable("data");
		selectedInsurance = (Insurance) extras.getSerializable("insurance");
	}
}
