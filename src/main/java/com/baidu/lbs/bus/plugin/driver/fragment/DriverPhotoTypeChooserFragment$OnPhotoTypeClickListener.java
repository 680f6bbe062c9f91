package com.baidu.lbs.bus.plugin.driver.fragment;

/**
 * Receives 0 for the camera and 1 for the gallery.
 */
public interface DriverPhotoTypeChooserFragment$OnPhotoTypeClickListener {
    /**
     * Called just before the chooser pops itself, while it is still attached.
     */
    void onPhotoTypeClick(int type);
}
