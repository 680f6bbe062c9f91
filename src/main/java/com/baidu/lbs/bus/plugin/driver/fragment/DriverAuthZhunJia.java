/*
 * Lets the user pick one photo and upload it through DriverApi.authZhunJia. The inherited photo
 * picker opens when the image is tapped. onImageProcessed shows the chosen file and stores its
 * path. Commit posts that path only when one is set, and closePage lets other classes finish the
 * page.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.DriverAuthZhunJiaCommitCallback;

/**
 * 准驾证认证
 */
public class DriverAuthZhunJia extends AbstractDriverAuthFragment {

    private ImageView imageView;

    /**
     * Stays null until onImageProcessed runs, which makes commit show the select-image prompt.
     */
    private String imagePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_auth_zhunjia, null);
        view.findViewById(R.id.btn_commit).setOnClickListener(this);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        imageView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in onCreate, so it relies on mActivity already being set by the parent.
        mActivity.setTitle(R.string.driver_auth_zhunjia);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_image) {
            showPickPhotoDialog(mActivity, "准驾证图片");
        } else if (id == R.id.btn_commit) {
            // TextUtils.isEmpty treats both null and "" as no image.
            if (TextUtils.isEmpty(imagePath)) {
                PromptUtils.showToast("请先选择准驾证图片");
            } else {
                submitAuth(imagePath);
            }
        }
    }

    @Override
    public void onImageProcessed(String imagePath) {
        // The preview is loaded from a file URI. The path is stored only so commit can open the
        // file later.
        ImageLoader.getInstance().displayImage(Uri.fromFile(new File(imagePath)).toString(), imageView);
        this.imagePath = imagePath;
    }

    /**
     * The photo goes under the same imagefront field as the vehicle license upload. If the file
     * cannot be opened, the user is told to pick the image again and nothing is sent.
     */
    private void submitAuth(String file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);

            BusClient<DriverAuthResult> busClient = DriverApi.authZhunJia();
            // The loading dialog is tied to the current activity while the post runs. The result
            // goes to DriverAuthZhunJiaCommitCallback.
            busClient.enableLoadingDialog(getActivity());

            RequestParams params = busClient.getRequestParam();
            params.put("imagefront", in);
            busClient.post(new DriverAuthZhunJiaCommitCallback(this), params);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("准驾证图片读取失败，请重新选择");
        }
    }

    /**
     * Finishes the page through the inherited finish, so the callback class can close it after a
     * commit.
     */
    public static void closePage(DriverAuthZhunJia authZhunJia) {
        authZhunJia.finish();
    }
}
