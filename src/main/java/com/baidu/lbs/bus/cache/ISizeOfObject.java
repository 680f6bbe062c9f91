/*
 * Single-method contract through which an implementing object reports its own memory size as an
 * int.
 */
package com.baidu.lbs.bus.cache;

public interface ISizeOfObject {

    /**
     * 对象所占内存大小
     */
    int getSize();
}
