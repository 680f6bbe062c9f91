/*
 * Lets the user submit a vehicle license photo together with one linked car. The car list is
 * requested when the fragment is created. Tapping the image opens the inherited photo picker, and
 * the chosen file path comes back through onImageProcessed. Tapping select opens a web page for
 * result 714, and onActivityResult reads the chosen Car from it. Commit checks that both an image
 * and a car are set before submitAuth posts the file stream and the vehicle id.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import unnamed.CarListCallback;
import unnamed.DriverAuthXingShiCommitCallback;

/**
 * 行驶证认证
 */
public class DriverAuthXingShi extends AbstractDriverAuthFragment {
    private ImageView imageView;

    private String imagePath;

    private TextView carNameView, selectView;

    private Car car;

    /**
     * Stays 0 until something calls setCarCount. It decides whether the select link opens the car
     * list or the add-car page.
     */
    private int carCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_driver_auth_xingshi, null);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        imageView.setOnClickListener(this);
        view.findViewById(R.id.btn_commit).setOnClickListener(this);
        carNameView = (TextView) view.findViewById(R.id.tv_car);
        selectView = (TextView) view.findViewById(R.id.tv_select);
        selectView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle(R.string.driver_auth_xingshi);
        // The car list is loaded once per creation, with server error messages turned off.
        loadCarList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_image) {
            showPickPhotoDialog(mActivity, "行驶证图片");
        } else if (id == R.id.btn_commit) {
            // The image is checked before the car, so with neither set only the image prompt
            // shows.
            if (TextUtils.isEmpty(imagePath)) {
                PromptUtils.showToast("请先选择行驶证图片");
            } else if (car == null) {
                PromptUtils.showToast("请先关联车辆");
            } else {
                submitAuth(imagePath, car.getVehicleid());
            }
        } else if (id == R.id.tv_select) {
            String linkUrl;
            String pageTitle;
            // Example: with carCount 2 the list page opens titled 选择车辆, and with 0 the add page
            // opens titled 添加车辆. selectedcarid is added only when a car is already chosen, while
            // ref and action are always sent.
            if (carCount > 0) {
                linkUrl = ApiConfig.getWebViewUrl("/carpool/vehicles-list.html?");
                pageTitle = "选择车辆";
            } else {
                linkUrl = ApiConfig.getWebViewUrl("/carpool/vehicles-add.html?");
                pageTitle = "添加车辆";
            }
            Map<String, String> params = new HashMap<String, String>(0);
            if (car != null) {
                params.put("selectedcarid", car.getVehicleid());
            }
            params.put("ref", "selectonecarbackpage");
            params.put("action", "1");
            String target = StringUtils.buildUrl(linkUrl, params);
            Intent intent = WebUtils.getWebViewIntent(mActivity, target, true, pageTitle);
            // 714 has to match the check in onActivityResult, or the chosen car is never read.
            startActivityForResult(intent, 714);
        }
    }

    @Override
    public void onImageProcessed(String imagePath) {
        // The path is stored after the preview is requested. Commit reads the stored path, so a
        // later pick replaces the earlier one.
        ImageLoader.getInstance().displayImage(Uri.fromFile(new File(imagePath)).toString(), imageView);
        this.imagePath = imagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code or without RESULT_OK are ignored. A null data extra sets car
        // to null, so commit asks for a car again.
        if (Activity.RESULT_OK == resultCode && 714 == requestCode) {
            car = (Car) data.getExtras().getSerializable("data");
            if (car != null) {
                LogUtils.e(TAG, car + "");
                carNameView.setText(car.getCarName());
            }
        }
    }

    /**
     * The photo is sent as a stream under imagefront, along with the vehicle id. If the file
     * cannot be opened, no request is sent and a message is shown.
     */
    private void submitAuth(String file, String vehicleId) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The loading dialog is tied to the current activity while the post runs. The result
            // goes to DriverAuthXingShiCommitCallback.
            BusClient<DriverAuthResult> busClient = DriverApi.authXingShi();
            busClient.enableLoadingDialog(getActivity());

            RequestParams params = busClient.getRequestParam();
            params.put("imagefront", in);
            params.put("vehicleid", vehicleId);
            busClient.post(new DriverAuthXingShiCommitCallback(this), params);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("行驶证图片读取失败，请重新选择");
        }
    }

    private void loadCarList() {
        // CarListCallback receives this fragment.
        DriverApi.getCarList().setShowErrMsg(false).get(new CarListCallback(this));
    }

    /**
     * Returns the number it stores. Nothing is redrawn, so the new count only matters the next
     * time select is tapped.
     */
    public static int setCarCount(DriverAuthXingShi fragment, int number) {
        fragment.carCount = number;
        return number;
    }

    public static void closePage(DriverAuthXingShi fragment) {
        fragment.finish();
    }

    public static int getCarCount(DriverAuthXingShi fragment){
        return fragment.carCount;
    }

    public static TextView getSelectView(DriverAuthXingShi fragment){
        return fragment.selectView;
    }
}
