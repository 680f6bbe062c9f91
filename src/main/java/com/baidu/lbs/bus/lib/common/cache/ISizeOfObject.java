package com.baidu.lbs.bus.lib.common.cache;

/**
 * Size of an object.
 */
public interface ISizeOfObject {

    /**
     *
     * @return int.
     */
    int getSize();
}
