/*
 * Fixes the photo size used by this photo-picking base page at 720 wide by 454 high.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import com.baidu.lbs.bus.lib.common.base.PickPhotoPage;

public abstract class AbstractDriverAuthFragment extends PickPhotoPage {
    @Override
    public int getImageWidth() {
        return 720;
    }

    @Override
    public int getImageHeight() {
        return 454;
    }
}
