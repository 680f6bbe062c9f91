/*
 * Handles the driving-licence step: the user picks one licence photo and a number of driving
 * years, and both are posted to the server. Photo choice starts through showPickPhotoDialog from
 * AbstractDriverAuthFragment, and the processed file path arrives in onImageProcessed, which shows
 * the image and stores the path. The years grid sits in a bottom panel that tv_select opens and
 * that a tap on the panel or the back key closes. Commit requires both imagePath and a driverAge
 * of zero or more. The result goes to a callback built with this fragment, which can reach its
 * private state through the static accessors.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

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

import unnamed.DriverAuthJiaShiCommitCallback;
import unnamed.JiaShiItemClickListener;

/**
 * 认证驾驶证
 */
public class DriverAuthJiaShi extends AbstractDriverAuthFragment {

    private ImageView imageView;

    // 选择驾龄
    private GridView gridView;

    // 底部控件
    private View bottomPanel;

    /**
     * Path of the processed licence image. It stays empty until onImageProcessed runs, and commit
     * is blocked while it is empty.
     */
    private String imagePath;

    private TextView infoView;

    // 驾龄
    private int driverAge = -1;

    // 供外部回调类访问
    public static int setDriverAge(DriverAuthJiaShi fragment, int driverAge) {
        // Stores the age chosen in the grid and returns that same value.
        fragment.driverAge = driverAge;
        return driverAge;
    }

    public static View getBottomPanel(DriverAuthJiaShi fragment) {
        return fragment.bottomPanel;
    }

    public static TextView getInfoView(DriverAuthJiaShi fragment) {
        return fragment.infoView;
    }

    public static void closePage(DriverAuthJiaShi fragment) {
        fragment.finish();
    }

    @Override
    public void onImageProcessed(String path) {
        ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), imageView);
        imagePath = path;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_driver_auth_jiashi, null);

        view.findViewById(R.id.btn_commit).setOnClickListener(this);

        imageView = (ImageView) view.findViewById(R.id.iv_image);
        imageView.setOnClickListener(this);

        view.findViewById(R.id.tv_select).setOnClickListener(this);

        bottomPanel = view.findViewById(R.id.ll_bottom);
        bottomPanel.setOnClickListener(this);

        gridView = (GridView) view.findViewById(R.id.gv_grid);
        String[] names = getResources().getStringArray(R.array.jia_ling_name);
        int[] values = getResources().getIntArray(R.array.jia_ling_name);
        // The adapter shows names as labels and sizes the grid by values. The item listener
        // receives names as well.
        GridAdapter adapter = new GridAdapter(mActivity, names, values);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new JiaShiItemClickListener(DriverAuthJiaShi.this, names));

        infoView = (TextView) view.findViewById(R.id.tv_info);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle(R.string.driver_auth_jiashi);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_image) {
            showPickPhotoDialog(mActivity, "驾驶证图片");

        } else if (id == R.id.btn_commit) {
            if (TextUtils.isEmpty(imagePath)) {
                PromptUtils.showToast("请先选择驾驶证图片");
                return;
            }

            // Any negative driverAge, including the initial -1, counts as not chosen.
            if (driverAge < 0) {
                PromptUtils.showToast("请先选择驾龄");
                return;
            }

            commitJiaShi(imagePath, driverAge);

        } else if (id == R.id.tv_select) {
            // The panel is shown and hidden only through its visibility, and onBackPressed checks
            // the same state.
            bottomPanel.setVisibility(View.VISIBLE);

        } else if(id == R.id.ll_bottom) {
            bottomPanel.setVisibility(View.GONE);
        }
    }

    private void commitJiaShi(String imagePath, int driverAge) {

        try {
            // If the file is gone, no request is sent and a toast asks for the image again.
            FileInputStream fileInputStream = new FileInputStream(imagePath);
            BusClient<DriverAuthResult> busClient = DriverApi.authJiaShi();

            busClient.enableLoadingDialog(getActivity());
            RequestParams requestParam = busClient.getRequestParam();
            // The licence photo is sent as the imagefront stream, the same field name the ID step
            // uses for its front image.
            requestParam.put("imagefront", fileInputStream);
            requestParam.put("driverage", driverAge);

            busClient.post(new DriverAuthJiaShiCommitCallback(DriverAuthJiaShi.this),
                    requestParam);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            PromptUtils.showToast("驾驶证图片不存在，请重新选择");
        }

    }

    // 如果底部面板展开的时候, 收起底部面板
    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back key, so the page stays open while the panel closes.
        if (bottomPanel.getVisibility() == View.VISIBLE) {
            bottomPanel.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    // 年度选择Adapter
    public static class GridAdapter extends BaseAdapter {

        private Context context;
        String[] labels;
        int[] values;

        public GridAdapter(Context context, String[] labels, int[] values) {
            this.context = context;
            this.labels = labels;
            this.values = values;
        }

        @Override
        public int getCount() {
            // The item count comes from values, while getView reads labels at the same position,
            // so the two arrays are indexed together.
            return values.length;
        }

        @Override
        public Object getItem(int position) {
            return values[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only their label text is reset.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_year, null);
            }

            TextView textView = (TextView) convertView.findViewById(R.id.tv_year);
            textView.setText(labels[position]);
            return convertView;
        }
    }
}
