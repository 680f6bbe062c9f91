/*
 * Shows a driver's published carpool schedules in a pull-to-refresh list, topped by an optional
 * authentication header and a publish-button header. newInstance packs the first page and the
 * driver info into arguments; onCreate unpacks them, and onCreateView builds the list and hands
 * the shared schedule list and the handler to the adapter. Later pages load when the list is
 * scrolled to its last row while curPage is below totalPage. Pull-to-refresh, the auth-commit
 * event and server changes issue requests whose callback objects receive this fragment. A thread
 * running countDownTask lives from onAttach to onDetach.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverCarpoolDetailLiteResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PreferencesID;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.NoDataEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.header.bus.BusHeaderView;
import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAddAvatarActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthDetailActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPublishCarpoolActivity;
import com.baidu.lbs.bus.plugin.driver.widget.AuthHeaderView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarpoolClockHandler;
import unnamed.CarpoolClockRunnable;
import unnamed.CarpoolPtrHandler;
import unnamed.DriverCarpoolUserInfoCallback;
import unnamed.CarpoolHeaderRemoveTask;
import unnamed.CarpoolListCallback;
import unnamed.CarpoolPageCallback;
import unnamed.CarpoolDetailCallback;
import unnamed.DriverCarpoolReloadCallback;

public class DriverCarpoolFragment extends BasePage implements View.OnClickListener,
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener, OnEventListener, OnRefreshStartListener,
		AuthHeaderView.AuthHeaderCallback {

	public static final int MESSAGE_COUNT_DOWN = 1;
	/**
	 * The adapter sends this code with a carpool id as obj once that row's departure time has
	 * passed.
	 */
	public static final int MESSAGE_UPDATE_CARPOOL = 2;

	private PtrView ptrView;
	private ListView listView;
	private NoDataEmptyView emptyView;

	/**
	 * Paging state: updateScrollListener enables scroll paging only while totalPage > curPage, and
	 * loadNextPage requests curPage + 1.
	 */
	private int totalPage;
	private int curPage;

	/**
	 * The same instance is passed to the adapter with setProxyData, so addpage and updateSchedule
	 * change what the adapter shows; setCarpools replaces only this field.
	 */
	private List<CarpoolSchedule> carpools;
	private DriverCarpoolFragment$CarpoolAdapter adapter;

	private View headerView;
	private View footerView;

	private Thread thread;

	private Driver driver;
	private AuthHeaderView authHeaderView;

	/**
	 * Set in loadNextPage to block further page requests while one is pending; cleared only
	 * through setLoading.
	 */
	private boolean loading;

	private View publishButton;
	/**
	 * True once the auth header is in the list; updateEmptyViewMargin uses it to push the empty
	 * view below that header.
	 */
	private boolean authHeaderAdded = false;

	// Accessors used by the callback classes in the unnamed package
	public static int setTotalPage(DriverCarpoolFragment fragment, int totalPage) {
		fragment.totalPage = totalPage;
		return totalPage;
	}

	public static Driver setDriver(DriverCarpoolFragment fragment, Driver driver) {
		fragment.driver = driver;
		return driver;
	}

	public static AuthHeaderView setAuthHeaderView(DriverCarpoolFragment fragment, AuthHeaderView authHeaderView) {
		fragment.authHeaderView = authHeaderView;
		return authHeaderView;
	}

	public static Thread getThread(DriverCarpoolFragment fragment) {
		return fragment.thread;
	}

	public static List setCarpools(DriverCarpoolFragment fragment, List carpools) {
		fragment.carpools = carpools;
		return carpools;
	}

	public static void updateScheduleStatic(DriverCarpoolFragment fragment, CarpoolSchedule schedule) {
		fragment.updateSchedule(schedule);
	}

	public static void loadCarpoolDetailStatic(DriverCarpoolFragment fragment, String scheduleId) {
		fragment.loadCarpoolDetail(scheduleId);
	}

	public static boolean setAuthHeaderAdded(DriverCarpoolFragment fragment, boolean authHeaderAdded) {
		fragment.authHeaderAdded = authHeaderAdded;
		return authHeaderAdded;
	}

	public static int setCurPage(DriverCarpoolFragment fragment, int curPage) {
		fragment.curPage = curPage;
		return curPage;
	}

	public static Handler getHandler(DriverCarpoolFragment fragment) {
		return fragment.handler;
	}

	public static boolean setLoading(DriverCarpoolFragment fragment, boolean loading) {
		fragment.loading = loading;
		return loading;
	}

	public static DriverCarpoolFragment$CarpoolAdapter getAdapter(DriverCarpoolFragment fragment) {
		return fragment.adapter;
	}

	public static ListView getListView(DriverCarpoolFragment fragment) {
		return fragment.listView;
	}

	public static void refreshAuthHeaderStatic(DriverCarpoolFragment fragment) {
		fragment.refreshAuthHeader();
	}

	public static AuthHeaderView getAuthHeaderView(DriverCarpoolFragment fragment) {
		return fragment.authHeaderView;
	}

	public static void updateEmptyViewMarginStatic(DriverCarpoolFragment fragment) {
		fragment.updateEmptyViewMargin();
	}

	public static View getFooterView(DriverCarpoolFragment fragment) {
		return fragment.footerView;
	}

	/**
	 * Post-increment: returns the old page and advances the field, e.g. curPage 2 returns 2 and
	 * leaves 3.
	 */
	public static int nextCurPage(DriverCarpoolFragment fragment) {
		return fragment.curPage++;
	}

	public static void updateScrollListenerStatic(DriverCarpoolFragment fragment) {
		fragment.updateScrollListener();
	}

	public static List getCarpools(DriverCarpoolFragment fragment) {
		return fragment.carpools;
	}

	public static NoDataEmptyView getEmptyView(DriverCarpoolFragment fragment) {
		return fragment.emptyView;
	}

	/**
	 * onCreate reads both arguments back by these keys and dereferences them without checks, so
	 * neither result may be null.
	 */
	public static DriverCarpoolFragment newInstance(CarpoolResult result,
													DriverUserInfoResult userInfoResult) {
		DriverCarpoolFragment fragment = new DriverCarpoolFragment();
		Bundle b = new Bundle();
		b.putSerializable("carpool", result);
		b.putSerializable("userinfo", userInfoResult);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CarpoolResult result = (CarpoolResult) getArguments().getSerializable(
				"carpool");
		// The first page is copied into a new list, so later appends leave the passed-in result
		// untouched.
		totalPage = result.getData().totalpage;
		curPage = result.getData().curpage;
		carpools = new ArrayList<CarpoolSchedule>();

		if (result.getData().carpools != null) {
			carpools.addAll(result.getData().carpools);
		}
		driver = ((DriverUserInfoResult) getArguments().getSerializable("userinfo")).getData();

		// Paired with unregister in onDestroy; the event makes onEvent reload the driver info.
		EventNotification.getInstance().register(Event.DRIVER_AUTH_COMMIT_SUCCESS, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventNotification.getInstance().unregister(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_driver_carpool, container,
				false);
		v.setOnClickListener(this);
		ptrView = (PtrView) v.findViewById(R.id.id_fragment_carpool_ptr_list);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyView = (NoDataEmptyView) v.findViewById(R.id.ptr_empty_view_no_data);
		emptyView.setHint("没有发布新的拼车");

		BusHeaderView headerView = new BusHeaderView(getActivity());
		headerView.setLayoutParams(new PtrView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		headerView.setUp(ptrView);
		ptrView.setHeaderView(headerView);
		ptrView.addPtrUIHandler(headerView);

		ptrView.setPtrHandler(new CarpoolPtrHandler(this));
		// A pull calls onRefreshStart, which reloads page 1 and the driver info.
		ptrView.setOnRefreshStartListener(this);

		// The auth header is skipped only when bit 0 of the driver flag is set and the success
		// header was already clicked. For example, flag 3 with AUTH_SUCCESS_CLICK true adds no
		// header, while flag 2 always adds it.
		boolean needAuthFirst = Preferences.getBoolean(
				PreferencesID.AUTH_SUCCESS_CLICK, false);
		boolean isAuthSuccess = (driver.getFlag() & 1) == 1;

		this.headerView = inflater.inflate(R.layout.fragment_driver_carpool_header, listView, false);

		publishButton = this.headerView.findViewById(R.id.id_driver_publish);
		publishButton.setOnClickListener(this);

		if (!isAuthSuccess || !needAuthFirst) {
			authHeaderView = new AuthHeaderView(getActivity());
			authHeaderView.setOnClickListener(this);
			authHeaderView.setCallback(this);
			refreshAuthHeader();
			// Added before the publish header so the auth header sits above it; refreshAuthHeader
			// keeps the same order when it adds the header later.
			listView.addHeaderView(authHeaderView);
			authHeaderAdded = true;
		}

		listView.addHeaderView(this.headerView);
		listView.setOnItemClickListener(this);


		// Inflated once here but attached only when loadNextPage starts a request.
		this.footerView = inflater.inflate(R.layout.fragment_driver_carpool_footer, listView, false);

		adapter = new DriverCarpoolFragment$CarpoolAdapter(getActivity(),
				handler);
		adapter.setProxyData(carpools);
		listView.setAdapter(adapter);
		// Runs after onCreate has set the paging fields, so reaching the bottom loads more only if
		// pages remain.
		updateScrollListener();

		if (carpools.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			updateEmptyViewMargin();
		} else {
			emptyView.setVisibility(View.GONE);
		}

		return v;
	}

	/**
	 * Only adjusts a visible empty view: a 100dp top margin when the auth header is in the list,
	 * otherwise 0.
	 */
	private void updateEmptyViewMargin() {
		if (emptyView.getVisibility() == View.VISIBLE) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
			if (layoutParams != null) {
				layoutParams.setMargins(0, authHeaderAdded ? DisplayUtils.dp2px(100) : 0, 0 ,0);
				emptyView.setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	private void loadDriverUserInfo() {
		DriverApi.getDriverUserInfo().get(new DriverCarpoolUserInfoCallback(this));
	}

	/**
	 * Reads the identity-card auth record; without one, the state stays NO_AUTH with an empty
	 * result. An existing header is only updated. Without a header, a non-success state inserts
	 * one, removing and re-adding the publish header so the auth header stays above it. Any
	 * non-success state also clears AUTH_SUCCESS_CLICK, so onCreateView adds the header again next
	 * time.
	 */
	private void refreshAuthHeader() {
		String authResult = "";
		int authState = DriverContants$Value.AUTH_STATE_NO_AUTH;
		Driver.AuthInfo authInfo = driver.getAuthInfo(driver.getAuthinfos(), DriverContants$Value.AUTH_TYPE_IDENTITY_CARD);

		if (authInfo != null) {
			authState = convertAuthState(authInfo.getState().getValue());
			authResult = authInfo.getResult();
		}
		// The avatar counts as uploaded when the big picture URL is non-empty; getPicurls is
		// dereferenced without a check.
		boolean isUploadSuccess = !TextUtils.isEmpty(driver.getPicurls()
				.getBig());

		if (authHeaderView != null) {
			authHeaderView.setAuthState(authState, authResult, isUploadSuccess);
		} else if (authState == DriverContants$Value.AUTH_STATE_NO_AUTH || authState == DriverContants$Value.AUTH_STATE_AUTH_FAIL || authState == DriverContants$Value.AUTH_STATE_AUTH_ING) {
			listView.removeHeaderView(headerView);
			authHeaderView = new AuthHeaderView(getActivity());
			authHeaderView.setOnClickListener(this);
			authHeaderView.setCallback(this);
			authHeaderView
					.setAuthState(authState, authResult, isUploadSuccess);
			listView.addHeaderView(authHeaderView);
			listView.addHeaderView(headerView);
			authHeaderAdded = true;
			updateEmptyViewMargin();
		}

		if (authState == DriverContants$Value.AUTH_STATE_NO_AUTH || authState == DriverContants$Value.AUTH_STATE_AUTH_FAIL || authState == DriverContants$Value.AUTH_STATE_AUTH_ING) {
			Preferences
					.putBoolean(PreferencesID.AUTH_SUCCESS_CLICK, false);
		}
	}

	// Maps the server's auth state to the header's display state
	private int convertAuthState(int authState) {
		int result = DriverContants$Value.AUTH_STATE_NO_AUTH;
		// Example: server value 0 becomes AUTH_ING, 1 becomes AUTH_SUCCESS, 2 becomes AUTH_FAIL,
		// and any other value such as 3 or -1 falls back to NO_AUTH.
		switch (authState) {
			case 0:
				result = DriverContants$Value.AUTH_STATE_AUTH_ING;
				break;
			case 1:
				result = DriverContants$Value.AUTH_STATE_AUTH_SUCCESS;
				break;
			case 2:
				result = DriverContants$Value.AUTH_STATE_AUTH_FAIL;
				break;
			default:
				result = DriverContants$Value.AUTH_STATE_NO_AUTH;
				break;
		}

		return result;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Each attach starts a fresh thread on the same countDownTask instance; onDetach
		// interrupts it.
		thread = new Thread(countDownTask);
		thread.start();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (thread != null) {
			thread.interrupt();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the publish button and auth header ids act; clicks on the root view are also routed
		// here and are ignored.
		int vid = view.getId();
		if (vid == R.id.id_driver_publish) {
			startActivity(new Intent(getActivity(), DriverPublishCarpoolActivity.class));
		} else if (vid == R.id.auth_header) {
			switch (authHeaderView.getAuthState()) {
				case DriverContants$Value.AUTH_STATE_NO_AUTH:
				case DriverContants$Value.AUTH_STATE_AUTH_FAIL:
					startActivity(new Intent(getActivity(),
							DriverAuthActivity.class));
					break;
				case DriverContants$Value.AUTH_STATE_AUTH_ING:
					startActivity(new Intent(getActivity(),
							DriverAddAvatarActivity.class));
					break;
				// A success click opens the detail page, records the click so onCreateView can
				// skip the header, and posts CarpoolHeaderRemoveTask after 1000 ms.
				case DriverContants$Value.AUTH_STATE_AUTH_SUCCESS:
					startActivity(new Intent(getActivity(),
							DriverAuthDetailActivity.class));
					// 如果点的是认证成功的header
					Preferences.putBoolean(
							PreferencesID.AUTH_SUCCESS_CLICK, true);
					listView.postDelayed(new CarpoolHeaderRemoveTask(this), 1000);
					break;
				default:
					break;
			}
		}
	}

	private void updateScrollListener() {
		if (totalPage > curPage) {
			listView.setOnScrollListener(this);
		} else {
			listView.setOnScrollListener(null);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		int count = listView.getCount();
		int last = listView.getLastVisiblePosition();

		// Loads only when the last visible position is the final row; getCount includes the
		// headers and any attached footer. Example: 2 headers and 10 rows give a count of 12, so
		// position 11 must be visible.
		if (listView.getCount() == 0 || listView.getLastVisiblePosition() < listView.getCount() - 1) {
			return;
		}

		loadNextPage();


	}

	private void loadNextPage() {
		// onScroll keeps firing at the bottom, so the loading flag limits paging to one request at
		// a time; the footer is attached when the request starts.
		if (!loading) {
			loading = true;
			listView.addFooterView(footerView);
			BusClient<CarpoolResult> request = DriverApi.getCarpoolList();
			request.addParam("page", curPage + 1);
			request.get(new CarpoolListCallback(this));
		}
	}

	public void addpage(List<CarpoolSchedule> list) {
		// Null or empty pages change nothing; other pages are appended to the shared list and the
		// adapter is told to redraw.
		if (list == null || list.size() == 0) {
			return;
		} else {
			carpools.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onEvent(Event event, Object... args) {
		if (Event.DRIVER_AUTH_COMMIT_SUCCESS.equals(event)) {
			loadDriverUserInfo();
		}
	}

	@Override
	public void enablePublishButton(boolean enable) {
		publishButton.setEnabled(enable);
	}

	@Override
	public void onRefreshStart(PtrView ptrView) {
		BusClient<CarpoolResult> request = DriverApi.getCarpoolList();
		request.addParam("page", 1);
		request.get(new CarpoolPageCallback(this, ptrView));
		loadDriverUserInfo();
	}

	/**
	 * Both field initializers run when the fragment is constructed, before onAttach starts the
	 * thread and onCreateView passes the handler to the adapter.
	 */
	private Handler handler = new Handler(new CarpoolClockHandler(this));

	private Runnable countDownTask = new CarpoolClockRunnable(this);

	/**
	 * Fetches one schedule by id; reached through loadCarpoolDetailStatic.
	 */
	private void loadCarpoolDetail(String scheduleId) {
		BusClient<DriverCarpoolDetailLiteResult> request = DriverApi
				.getCarpoolDetailLite();
		request.addParam("scheduleid", scheduleId);
		request.get(new CarpoolDetailCallback(this));
	}

	/**
	 * Copies the sold count, state and hint into every entry with the same id; the adapter is not
	 * notified here.
	 */
	private void updateSchedule(CarpoolSchedule schedule) {
		for (int i = 0, size = carpools.size(); i < size; i++) {
			CarpoolSchedule carpool = carpools.get(i);
			if (carpool.getCarpoolId().equals(schedule.getCarpoolId())) {
				carpool.setSoldCount(schedule.getSoldCount());
				carpool.setState(schedule.getState());
				carpool.setStateHint(schedule.getStateHint());
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Once headers are added, ListView wraps the adapter, so positions count the headers and
		// getItem returns null for header and footer rows, which the null check skips.
		if (parent == null || parent.getAdapter() == null) {
			return;
		}
		CarpoolSchedule schedule = (CarpoolSchedule) parent.getAdapter().getItem(position);
		if (schedule != null) {
			openCarpoolDetailWeb(schedule.getCarpoolId());
		}
	}

	private void openCarpoolDetailWeb(String carpoolId) {
		// The carpool id is appended as the scheduleid query value.
		String url = ApiConfig.getWebViewUrl("/carpool/cpdetail-driver-info.html?scheduleid=");
		Intent intent = WebUtils.getWebViewIntent(mActivity, url + carpoolId, true, "拼车详情");
		startActivity(intent);
	}

	/**
	 * Reloads page 1 without a refresh view or a driver-info request, handing the results to
	 * DriverCarpoolReloadCallback.
	 */
	public void onCarpoolChangedInServer() {
		BusClient<CarpoolResult> request = DriverApi.getCarpoolList();
		request.addParam("page", 1);
		request.get(new DriverCarpoolReloadCallback(this));
	}
}
