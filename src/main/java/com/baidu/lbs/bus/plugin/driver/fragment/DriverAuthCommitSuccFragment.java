/*
 * A confirmation page that offers two next steps. The avatar button swaps DriverAddAvatarFragment
 * into the auth content container. The car button opens the carpool publishing activity and closes
 * this page.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPublishCarpoolActivity;

public class DriverAuthCommitSuccFragment extends BasePage {

    private Button addAvatarButton;
    private Button addCarButton;

    public static DriverAuthCommitSuccFragment newInstance() {
        return new DriverAuthCommitSuccFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_auth_commit_succ, container, false);

        addAvatarButton = (Button) view.findViewById(R.id.id_auth_add_avatar_button);
        addCarButton = (Button) view.findViewById(R.id.id_auth_add_car_button);

        addAvatarButton.setOnClickListener(this);
        addCarButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.id_auth_add_avatar_button) {
            DriverAddAvatarFragment fragment = DriverAddAvatarFragment.newInstance();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // The fragment is replaced without being added to the back stack, so back does not
            // return to this page. commitAllowingStateLoss lets the swap go through even after the
            // activity state is saved, at the risk of the swap being lost on restore.
            ft.replace(R.id.id_auth_fragment_content, fragment);
            ft.commitAllowingStateLoss();
        } else if (viewId == R.id.id_auth_add_car_button) {
            Intent intent = new Intent(getActivity(), DriverPublishCarpoolActivity.class);
            startActivity(intent);
            // Closes this page once the next activity has been started.
            finish();
        }
    }
}
