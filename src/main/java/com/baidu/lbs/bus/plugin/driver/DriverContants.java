/*
 * Declares an empty final class with no fields or methods.
 */
package com.baidu.lbs.bus.plugin.driver;

public final class DriverContants {
}
