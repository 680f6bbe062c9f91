/*
 * Runs a trip search screen for one channel. It holds the start and arrival city, each with an
 * optional station, and a departure date; the user picks them in other activities, and search
 * opens the schedule list that fits the channel type. The channel is read from the activity's
 * intent in onCreate, before onCreateView builds the header, history list, notice board and
 * banner. Picks come back through onActivityResult, told apart by request code, and are written to
 * UserLocalConfig, which loadLastSelection reads when the view is next built. The public static
 * accessors give the page's helper listeners access to private fields and methods.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel.ChannelType;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.ToggleAnimationUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CityListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.BannerView;
import com.baidu.lbs.bus.plugin.passenger.widget.NoticeBoardView;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ChannelPageAnimationListener;
import unnamed.HistoryRouteItemClickListener;
import unnamed.RouteHistoryAdapter;

public class AbstractChannelPage extends BasePage implements OnEventListener, AdapterView.OnItemClickListener {

	/**
	 * Request codes for the two city lists; onActivityResult tells results apart by them. The date
	 * picker uses code 730 and the schedule list uses 732.
	 */
	public static final int REQUEST_SELECT_START_CITY = 100;
	public static final int REQUEST_SELECT_ARRIVAL_CITY = 101;

	private View exchangeButton;
	private TextView startCityView;
    private TextView arrivalCityView;

    /**
     * Label text sizes: small when a label is empty, large once it shows a name. They are set in
     * onCreateView before loadLastSelection first needs them.
     */
    private float cityTextSizeLarge;
    private float cityTextSizeSmall;

	/**
	 * City from the last location fix. It is passed to the city lists and becomes the start city
	 * when none is set.
	 */
	private City currentCity;
	private City startCity;
    private City arrivalCity;
    /**
     * When set, a station's name replaces its city's name on the label.
     */
    private Station startStation;
    private Station arrivalStation;
    /**
     * Departure date. setupHeader creates it, so onClick and onActivityResult rely on onCreateView
     * having run first.
     */
    private Calendar selectedDate;

    private View historyLayout;
	private ListView historyList;
	private RouteHistoryAdapter historyAdapter;

	private TextView timeView;

	/**
	 * Floating copies of the two city labels, created on first use and used only to animate the
	 * swap.
	 */
	private TextView startCityTempView;
    private TextView arrivalCityTempView;

    /**
     * Null when the intent carried no extras; the page then behaves as for the bus type.
     */
    private Channel channel;
	private BannerView bannerView;

	// Accessors used by the page's helper classes
	public static ListView getHistoryList(AbstractChannelPage page) {
		return page.historyList;
	}

	/**
	 * Each setter returns its argument, so a caller can assign the value and use it in one
	 * expression.
	 */
	public static City setStartCity(AbstractChannelPage page, City city) {
		page.startCity = city;
		return city;
	}

	public static Station setStartStation(AbstractChannelPage page, Station station) {
		page.startStation = station;
		return station;
	}

	public static RouteHistoryAdapter getHistoryAdapter(AbstractChannelPage page) {
		return page.historyAdapter;
	}

	public static City setArrivalCity(AbstractChannelPage page, City city) {
		page.arrivalCity = city;
		return city;
	}

	public static Station setArrivalStation(AbstractChannelPage page, Station station) {
		page.arrivalStation = station;
		return station;
	}

	public static void refreshCityLabels(AbstractChannelPage page) {
		page.updateCityLabels();
	}

	public static TextView getStartCityView(AbstractChannelPage page) {
		return page.startCityView;
	}

	public static TextView getArrivalCityView(AbstractChannelPage page) {
		return page.arrivalCityView;
	}

	/**
	 * Swaps only the fields; the labels need a separate refresh, for example through
	 * refreshCityLabels.
	 */
	public static void swapCities(AbstractChannelPage page) {
		page.swapCities();
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The channel is read here so it exists before onCreateView uses it for the header, notice
        // board and banner.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            channel = (Channel) extras.getSerializable("data");
            getActivity().setTitle(channel.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view, header;
        view = inflater.inflate(R.layout.bus_page_channel, null);
        header = inflater.inflate(R.layout.bus_channel_page_header, null);
        // setupHeader must run first, because it creates timeView and selectedDate, which the
        // click handlers and onActivityResult use.
        setupHeader(header);
		// The header becomes the history list's header view, so it scrolls together with the saved
		// routes.
		setupHistoryList(view, header);

		NoticeBoardView noticeView = (NoticeBoardView) header.findViewById(R.id.nbv_notice);
		noticeView.setChannel(channel);

		header.findViewById(R.id.btn_search).setOnClickListener(this);

		exchangeButton = header.findViewById(R.id.iv_exchange_city);
		exchangeButton.setOnClickListener(this);
		header.findViewById(R.id.tv_time).setOnClickListener(this);
		startCityView = (TextView) header.findViewById(R.id.tv_start_city);
		arrivalCityView = (TextView) header.findViewById(R.id.tv_arrival_city);

		// These sizes and the two label views above must be set before loadLastSelection, which
		// sizes the labels through updateCityLabels.
		cityTextSizeLarge = 30;
		cityTextSizeSmall = 18;

		loadLastSelection();

        bannerView = (BannerView) header.findViewById(R.id.bv_banner);

        // Applied once here, and again on every APP_CONFIG_CHANGED event.
        updateBannerType();

        return view;
	}

	private void setupHistoryList(View v, View header) {
        historyLayout = header.findViewById(R.id.layout_history_route);
        historyList = (ListView) v.findViewById(R.id.lv_history_route);
        historyAdapter = new RouteHistoryAdapter(this);
        historyList.addHeaderView(header);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
        List<Route> routes = HistoryPreference.getRoutes();
        // The adapter's own list is cleared and refilled in place, so each resume shows the routes
        // saved so far. With no routes, the history section becomes INVISIBLE but keeps its space.
        historyAdapter.getRoutes().clear();
        if (routes != null && routes.size() > 0) {
            historyAdapter.getRoutes().addAll(routes);
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.INVISIBLE);
        }
        historyAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
        int id = v.getId();
        // Only the two city pickers and search need the network. Without it, a toast is shown and
        // the method returns early, so super.onClick is skipped too.
        if ( id == R.id.ll_start
                || id == R.id.ll_arrival
                || id == R.id.btn_search) {
			if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast("无网络连接，请检查网络设置");
				return;
			}
		}
		if (id == R.id.tv_time) {
            StatConfig.onEvent(StatConfig.ACTION_HOME_START_DATE);
			onSelectDate(selectedDate.getTimeInMillis());
		} else if (id == R.id.ll_start) {
			openCityList(true);
			StatConfig.onEvent(StatConfig.ACTION_HOME_START_CITY);
		} else if (id == R.id.ll_arrival) {
			// The arrival list needs a start city first; the stat event is logged either way.
			if (startCity == null) {
                PromptUtils.showToast("请选择出发地");
			} else {
				openCityList(false);
			}
			StatConfig.onEvent(StatConfig.ACTION_HOME_ARRIVAL_CITY);
		} else if (id == R.id.btn_search) {
            StatConfig.onEvent(StatConfig.ACTION_HOME_SEARCH_SCHEDULE);
			if (startCity == null) {
                PromptUtils.showToast("请选择出发地");
			} else if (arrivalCity == null) {
                PromptUtils.showToast("请选择目的地");
			} else {
				Intent intent;
                // The target screen follows the channel type; any other type, or no channel, opens
                // the plain schedule list.
                if (channel != null) {
                    if (channel.getType() == ChannelType.BUS) {
                        intent = new Intent(getActivity(), ScheduleListActivity.class);
                    } else if (channel.getType() == ChannelType.CARPOOL) {
                        intent = new Intent(getActivity(), CarpoolListActivity.class);
                    } else if (channel.getType() == ChannelType.INTERCITYBUS) {
                        intent = new Intent(getActivity(), InterCityBusScheduleActivity.class);
                    } else {
                        intent = new Intent(getActivity(), ScheduleListActivity.class);
                    }
                } else {
                    intent = new Intent(getActivity(), ScheduleListActivity.class);
                }

				Bundle extras = new Bundle();
				extras.putSerializable("startCity", startCity);
				extras.putSerializable("arrivalCity", arrivalCity);
                // The station keys are left out when no station is chosen.
                if (startStation != null) {
                    extras.putSerializable("startStation", startStation);
                }
                if (arrivalStation != null) {
                    extras.putSerializable("arrivalStation", arrivalStation);
                }
				extras.putLong("startTime", selectedDate.getTimeInMillis());
				intent.putExtras(extras);
				// Request code 732 lets the list screen send back a changed date, which
				// onActivityResult applies.
				startActivityForResult(intent, 732);
			}
		} else if (id == R.id.iv_exchange_city) {
            StatConfig.onEvent(StatConfig.ACTION_HOME_EXCHANGE_CITY);
			if (startCity == null) {
                PromptUtils.showToast("请选择出发地");
			} else if (arrivalCity == null) {
                PromptUtils.showToast("请选择目的地");
			} else {
				// Both cities must be set before a swap. The listener is handed to the arrival
				// label's animation.
				animateCitySwap(new ChannelPageAnimationListener(this));
			}
		}
		super.onClick(v);
	}

	/**
	 * The picker gets the current date as a one-element list and returns its choice under the same
	 * key (request code 730).
	 */
	protected void onSelectDate(long timeInMillis) {
		ArrayList<Date> selectedList = new ArrayList<Date>(1);
		selectedList.add(new Date(timeInMillis));
		Intent intent = new Intent(getActivity(),
                SelectDateActivity.class);
		intent.putExtra("SELECTED_DATE_LIST", selectedList);

		intent.putExtra("CALENDAR_SELECTED_TEXT", "出发");
		startActivityForResult(intent, 730);
	}

	/**
	 * A tap on the route-history list; HistoryRouteItemClickListener copies the route into the
	 * pickers.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		new HistoryRouteItemClickListener(this).onItemClick(parent, view, position, id);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result changes nothing, but the call still reaches super.onActivityResult.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_SELECT_START_CITY) {
				Bundle extras = data.getExtras();
				startCity = (City) extras.getSerializable("startCity");
	            // A result without a station clears any earlier one, so an old station cannot
	            // label the new city.
	            if (extras.containsKey("startStation")) {
	                startStation = (Station) extras.getSerializable("startStation");
	                LogUtils.d(TAG, "onActivityResult mStartStation " + startStation);
	            } else {
	                startStation = null;
	            }
				updateCityLabels();
	            UserLocalConfig.setLastStartCity(startCity);
	            UserLocalConfig.setLastStartStation(startStation);

	            // After a start pick with no arrival city yet, the arrival list opens right away.
	            if (arrivalCity == null) {
					openCityList(false);
				}
			} else if (requestCode == REQUEST_SELECT_ARRIVAL_CITY) {
				Bundle extras = data.getExtras();
				arrivalCity = (City) extras.getSerializable("arrivalCity");
	            if (extras.containsKey("arrivalStation")) {
	                arrivalStation = (Station) extras.getSerializable("arrivalStation");
	                LogUtils.d(TAG, "onActivityResult mArrivalStation " + arrivalStation);
	            } else {
	                arrivalStation = null;
	            }
				updateCityLabels();
	            UserLocalConfig.setLastArrivalCity(arrivalCity);
	            UserLocalConfig.setLastArrivalSatation(arrivalStation);
			} else if (requestCode == 730) {
				ArrayList<Date> selectedList = (ArrayList<Date>) data
						.getSerializableExtra("SELECTED_DATE_LIST");
				if (selectedList != null && selectedList.size() > 0) {
					Calendar calendarSelect = Calendar.getInstance();
					// The last date in the returned list is used; with two dates, the second one
					// wins.
					calendarSelect.setTime(selectedList.get(selectedList.size() - 1));
					selectedDate = calendarSelect;
					timeView.setText(TimeUtil.getTimeText(selectedDate.getTime()));
				}
			} else if (requestCode == 732) { // 接受"搜索列表页"选中的时间并进行显示
				// Zero, the default for a missing extra, leaves the date unchanged.
				long millis = data.getLongExtra("startTime", 0);
				if (millis > 0) {
					selectedDate.setTimeInMillis(millis);
					timeView.setText(TimeUtil.getTimeText(millis));
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onLocateSuccess(BDLocation location, City currentCity) {
		this.currentCity = currentCity;
		// The located city fills the start only when none was chosen or restored, so it never
		// overwrites one already set.
		if (startCity == null) {
			startCity = this.currentCity;
			updateCityLabels();
		}
		BusAppContext.setGeo(new Geo(location));
	}

    @Override
    protected boolean isEnableLocate() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on attach and removed on detach, so config events reach the page only while
        // it is attached.
        EventNotification.getInstance().register(Event.APP_CONFIG_CHANGED, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event eventType, Object... args) {
        if (Event.APP_CONFIG_CHANGED.equals(eventType)) {
            LogUtils.d(TAG, "APP_CONFIG_CHANGED");
            updateBannerType();
        }
    }

    private void updateBannerType() {
        // Skipped until onCreateView has found the banner, for example when a config event arrives
        // first.
        if (bannerView != null && channel != null) {
            bannerView.setChannelType(channel.getType());
        }
    }

	private void setupHeader(View v) {
        if (channel != null) {
            // Carpool hides the date row. selectedDate is still created below, because search
            // always sends it.
            if (channel.getType() == ChannelType.CARPOOL) {
                View searchDateView = v.findViewById(R.id.layout_search_date);
                searchDateView.setVisibility(View.GONE);
            }
        }

		timeView = (TextView) v.findViewById(R.id.tv_time);
		selectedDate = createDefaultDate();
		timeView.setText(TimeUtil.getTimeText(selectedDate.getTime()));
		timeView.setOnClickListener(this);

		v.findViewById(R.id.ll_start).setOnClickListener(this);
		v.findViewById(R.id.ll_arrival).setOnClickListener(this);
	}

	private void openCityList(boolean isStart) {
		Intent intent = new Intent(getActivity(), CityListActivity.class);
        Bundle extras = new Bundle();
        // With no channel, the list opens as for the bus type.
        if (channel != null) {
            extras.putInt("CHANNEL_TYPE", channel.getType().getValue());
        } else {
            extras.putInt("CHANNEL_TYPE", ChannelType.BUS.getValue());
        }
		if (isStart) {
			extras.putBoolean("isStartCity", true);
			if (currentCity != null) {
				extras.putSerializable("currentCity", currentCity);
			}
			intent.putExtras(extras);
			startActivityForResult(intent, REQUEST_SELECT_START_CITY);
		} else {
			// The arrival list also receives the chosen start city and station, along with the
			// current city.
			extras.putBoolean("isStartCity", false);
			if (currentCity != null) {
				extras.putSerializable("currentCity", currentCity);
			}
			if (startCity != null) {
				extras.putSerializable("startCity", startCity);
			}
            if (startStation != null) {
                extras.putSerializable("startStation", startStation);
            }
			intent.putExtras(extras);
			startActivityForResult(intent, REQUEST_SELECT_ARRIVAL_CITY);
		}
	}

	private void loadLastSelection() {
        startCity = UserLocalConfig.getLastStartCity();
        arrivalCity = UserLocalConfig.getLastArrivalCity();
        startStation = UserLocalConfig.getLastStartSatation();
        arrivalStation = UserLocalConfig.getLastArrivalSatation();
		updateCityLabels();
	}

	/**
	 * 出发站名，未选站时为出发城市名
	 */
    private String getStartCityName() {
        return (startStation != null) ? startStation.getName() :
                ((startCity != null) ? startCity.getCnName() : "");
    }

    /**
     * Same order as for the start label: station name, then city name, then an empty string, which
     * updateCityLabels shows in the small size.
     */
    private String getArrivalCityName() {
        return (arrivalStation != null) ? arrivalStation.getName() :
                ((arrivalCity != null) ? arrivalCity.getCnName(): "");
    }

	private void updateCityLabels() {
        String startCityName = getStartCityName();
        startCityView.setText(startCityName);
        startCityView.setTextSize(StringUtils.isEmpty(startCityName) ? cityTextSizeSmall : cityTextSizeLarge);

        String arrivalCityName = getArrivalCityName();
        arrivalCityView.setText(arrivalCityName);
        arrivalCityView.setTextSize(StringUtils.isEmpty(arrivalCityName) ? cityTextSizeSmall : cityTextSizeLarge);
	}

	/**
	 * 默认时间的选择
	 */
	private Calendar createDefaultDate() {
		long longNow = System.currentTimeMillis();
		Calendar c = Calendar.getInstance(Locale.CHINA);
		c.setTime(new Date(longNow));
		int hour = c.get(Calendar.HOUR_OF_DAY);
		// From 15:00 on, the default departure is tomorrow with the time of day kept. For example,
		// 14:59 stays today, while 15:00 becomes 15:00 the next day.
		if (hour >= 15) {
			c.add(Calendar.DATE, 1);
		}
        return c;
	}

	private TextView getStartCityTempView() {
		// Styled with Text_City so the moving copy matches the labels. It is built once and reused
		// for every swap.
		if (startCityTempView == null) {
            startCityTempView = new TextView(new ContextThemeWrapper(getActivity(),
                            R.style.Text_City), null,
                    0);
		}
		return startCityTempView;
	}

	private TextView getArrivalCityTempView() {
		if (arrivalCityTempView == null) {
            arrivalCityTempView = new TextView(new ContextThemeWrapper(getActivity(),
                            R.style.Text_City), null,
                    0);
		}
		return arrivalCityTempView;
	}

	/**
	 * 交换出发地与目的地文字的动画
	 */
	private void animateCitySwap(Animation.AnimationListener l) {
        int[] startPos = new int[2];
        int[] arrivalPos = new int[2];

		Animation rotaion = new RotateAnimation(0F, 180F,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// setFillAfter keeps the button turned half a circle after the 200 ms rotation.
		rotaion.setDuration(200);
		rotaion.setFillAfter(true);
		exchangeButton.startAnimation(rotaion);

		// Screen positions are read before the copies move. Each copy then travels from one
		// label's position to the other's in 200 ms.
		startCityView.getLocationOnScreen(startPos);
		arrivalCityView.getLocationOnScreen(arrivalPos);

		TextView tempView = getStartCityTempView();
        tempView.setText(getStartCityName());
        ToggleAnimationUtils.runTranslateAnimationOnTempView(tempView,
                startCityView.getMeasuredWidth(),
                startCityView.getMeasuredHeight(), startPos,
                arrivalPos, 200, null);

        tempView = getArrivalCityTempView();
        tempView.setText(getArrivalCityName());
        ToggleAnimationUtils.runTranslateAnimationOnTempView(tempView,
                arrivalCityView.getMeasuredWidth(),
                arrivalCityView.getMeasuredHeight(), arrivalPos,
                startPos, 200, l);

        // The button then runs rotate_clockwise, which replaces the rotation started above on the
        // same view.
        Animation rotateAnimation = AnimationUtils.loadAnimation(BusAppContext.getAppContext(),
				R.anim.rotate_clockwise);
		exchangeButton.startAnimation(rotateAnimation);
	}

	/**
	 * 交换出发地与目的地
	 */
    private void swapCities() {
        City tempCity;
        Station tempStation;

        tempCity = startCity;
        startCity = arrivalCity;
        arrivalCity = tempCity;

        // Stations swap together with their cities, so each stays paired with its own city.
        tempStation = startStation;
        startStation = arrivalStation;
        arrivalStation = tempStation;
    }

}
