package com.baidu.lbs.bus.lib.common.request;

public class BusResponseHandler {
}
