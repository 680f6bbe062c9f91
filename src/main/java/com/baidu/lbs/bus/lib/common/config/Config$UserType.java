package com.baidu.lbs.bus.lib.common.config;

public enum Config$UserType {
	/**
	 * Values equal declaration order. Reordering changes ordinal() but not getValue().
	 */
	PASSENGER(0), CARPOOL_PASSENGER(1), FETCHER(2), CONTACT(3), CARPOOL_CONTACT(4);
	private int value;

	private Config$UserType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
