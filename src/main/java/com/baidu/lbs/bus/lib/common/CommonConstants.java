package com.baidu.lbs.bus.lib.common;

/**
* @Description: System constants
*/

public class CommonConstants {
}
