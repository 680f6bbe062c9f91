package com.baidu.lbs.bus.lib.common.config;

public enum Config$GENDER {
	MALE(1), FEMALE(2);
	private int value;

	private Config$GENDER(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Any value other than 1 or 2 returns MALE.
	 */
	public static Config$GENDER valueOf(int value) {
		for (Config$GENDER one : Config$GENDER.values()) {
			if (value == one.getValue()) {
				return one;
			}
		}
		return MALE;
	}
}
