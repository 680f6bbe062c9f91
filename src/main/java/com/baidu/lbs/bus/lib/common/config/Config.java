package com.baidu.lbs.bus.lib.common.config;

/**
 * Empty holder. The nested Config$ types carry the actual constants.
 */
public class Config {
}
