package com.baidu.lbs.bus.lib.common.page;

/**
 * 在没有任何数据的情况下，重新加载内容时使用。
 */
public interface RefreshWhenNoData {
    /**
     * 在没有任何数据的情况下，重新加载内容时使用。
     */
    void refreshWhenNoData();
}
