package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

/**
 * One line of an intercity driver ("lines" of InterCityDriverLinesResult).
 */
public class InterCityLine implements Serializable {

    private static final long serialVersionUID = 5719164738046281527L;
}
