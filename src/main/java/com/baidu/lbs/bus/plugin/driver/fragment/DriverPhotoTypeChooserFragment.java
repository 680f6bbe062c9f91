/*
 * Shows a two-option chooser for where a photo should come from, and reports the choice to the
 * hosting activity. newInstance stores a location int in the arguments, and onCreate reads it
 * back. onCreateView wires both buttons to this page's onClick, which passes the matching source
 * constant to the listener captured in onAttach and then removes the page from the back stack.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;

public class DriverPhotoTypeChooserFragment extends BasePage {
    private TextView cameraButton;

    private TextView galleryButton;

    /**
     * Set from the host activity in onAttach and cleared in onDetach, so a click while detached
     * reaches no one.
     */
    private DriverPhotoTypeChooserFragment$OnPhotoTypeClickListener photoTypeListener;

    private int photoLocation;

    /**
     * The value travels in the arguments bundle rather than a constructor, so it is still there
     * when the system recreates the fragment.
     */
    public static DriverPhotoTypeChooserFragment newInstance(int photoLocation) {
        DriverPhotoTypeChooserFragment fragment = new DriverPhotoTypeChooserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("IDENTITY_CARD_PHOTO_LOCATION", photoLocation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            photoLocation = getArguments().getInt("IDENTITY_CARD_PHOTO_LOCATION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_driver_photo_type_chooser, container, false);
        cameraButton = (TextView) contentView.findViewById(R.id.id_pic_type_camera);
        galleryButton = (TextView) contentView.findViewById(R.id.id_pic_type_gallery);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        // With no listener, a click is ignored and the chooser stays open.
        if (photoTypeListener != null) {
            int id = v.getId();
            // 0: camera, 1: gallery
            if (id == R.id.id_pic_type_camera) {
                photoTypeListener.onPhotoTypeClick(DriverContants$Value.PHOTO_SOURCE_CAMERA);
            } else if (id == R.id.id_pic_type_gallery) {
                photoTypeListener.onPhotoTypeClick(DriverContants$Value.PHOTO_SOURCE_GALLERY);
            }

            // Any click that reaches this point closes the chooser, even if its view id matches
            // neither button.
            onBackPressed();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the listener interface, or this cast throws
        // ClassCastException during attach.
        photoTypeListener = (DriverPhotoTypeChooserFragment$OnPhotoTypeClickListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        photoTypeListener = null;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to report the back press as handled after popping this page.
        getFragmentManager().popBackStack();
        return true;
    }
}
