/*
 * Holds one list row's child views plus the carpool id, state and departure time in seconds last
 * bound to it, so countdowns can be refreshed without rebinding the row.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.plugin.driver.widget.AutoSizeTextView;

public class DriverCarpoolFragment$CarpoolAdapter$ViewHolder {
  AutoSizeTextView arrivalView;
  ImageView carImageView;
  TextView carView;
  public CarpoolSchedule.State carPoolState;
  String carpoolId;
  long departureTime;
  TextView remainTimeView;
  TextView seatView;
  TextView stateView;
  TextView timeView;
}
