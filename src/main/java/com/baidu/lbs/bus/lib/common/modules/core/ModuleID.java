/*
 * Keys for the module maps in ModuleManager and cases in its createModule switch.
 */
package com.baidu.lbs.bus.lib.common.modules.core;

/**
 * Module 的身份ID
 */

public enum  ModuleID {

	BUS_ADD_ORDER,

	INTERCITY_ADD_ORDER,

	ADD_ORDER,

	USER,

	GLOBAL
}
