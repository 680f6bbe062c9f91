package com.baidu.lbs.bus.plugin.driver.fragment;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;

/**
 * Hook for storing a loaded Driver record.
 */
public interface LoadingFragment$IDriverUserInfoSaver {

    void saveDriverUserInfo(Driver driver);
}
