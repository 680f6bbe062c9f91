/*
 * Edits a driver's profile. onCreateView fills the form from the Driver passed as the "data"
 * intent extra. Taps open the industry or city picker activity, pick a new avatar, or save. The
 * pickers report back through events registered in onCreate and removed in onDestroy, which set
 * selectedIndustry and selectedCity, while a processed photo arrives in onImageProcessed. Saving
 * checks the text lengths, then uploadProfile posts only the values that were picked or filled in
 * and hands the response to ProfileUpdateCallback.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.SelectCityActivity;
import com.baidu.lbs.bus.lib.common.activity.SelectIndustryActivity;
import com.baidu.lbs.bus.lib.common.base.PickPhotoPage;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.location.BDLocation;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.ProfileUpdateCallback;

public class UserProfilePage extends PickPhotoPage implements OnEventListener {

    private TextView industryView;
    private TextView cityView;
    private EditText sloganEdit;
    private EditText occupationEdit;
    private RadioButton maleButton;
    private RadioButton femaleButton;
    private TextView nameView;
    private ImageView avatarView;
    private View authView;

    /**
     * Set from the intent in onCreateView; onLocateSuccess also reads it.
     */
    private Driver driver;

    /**
     * Each stays null until a picker event sets it (the city can also come from a location fix); a
     * null value is left out of the upload.
     */
    private IndustryListResult.Industry selectedIndustry;
    private ProfileCityListResult.City selectedCity;
    private String occupation;
    private String slogan;
    /**
     * Local path of a newly picked avatar; if empty, no image is sent.
     */
    private String imagePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_user_profile, null);

        industryView = (TextView) view.findViewById(R.id.tv_industry);
        cityView = (TextView) view.findViewById(R.id.tv_city);
        industryView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        sloganEdit = (EditText) view.findViewById(R.id.et_slogan);
        occupationEdit = (EditText) view.findViewById(R.id.et_occupation);
        view.findViewById(R.id.btn_save).setOnClickListener(this);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        avatarView = (ImageView) view.findViewById(R.id.civ_avatar);
        maleButton = (RadioButton) view.findViewById(R.id.rb_male);
        femaleButton = (RadioButton) view.findViewById(R.id.rb_female);

        // Throws if the extras are missing; the rest of the page assumes driver is non-null.
        driver = (Driver) getActivity().getIntent().getExtras().getSerializable("data");

        ImageUtils.displayImage(avatarView, driver.getPicurls().getBig());
        avatarView.setOnClickListener(this);
        nameView.setText(driver.getRealName());
        // If the gender matches neither constant, neither button is checked.
        if (Config.GENDER.MALE.equals(driver.getGender())) {
            maleButton.setChecked(true);
        } else if (Config.GENDER.FEMALE.equals(driver.getGender())) {
            femaleButton.setChecked(true);
        }

        industryView.setText(driver.getIndustry());
        occupationEdit.setText(driver.getVocation());
        cityView.setText(driver.getPosition());
        sloganEdit.setText(driver.getSlogan());

        authView = view.findViewById(R.id.ll_auth);
        // The auth row stays visible only for users whose isAuthUser() is true.
        if (!driver.isAuthUser()) {
            authView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Applies to all four click targets; a tap that BtnClickUtils counts as a fast repeat is
        // logged and dropped.
        if (BtnClickUtils.isFastDoubleClick()) {
            LogUtils.e(TAG, "点击太快");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_industry) {
            startActivity(new Intent(mActivity, SelectIndustryActivity.class));
        } else if (id == R.id.tv_city) {
            startActivity(new Intent(mActivity, SelectCityActivity.class));
        } else if (id == R.id.btn_save) {
            // The trimmed values are kept in fields because uploadProfile reads them from there.
            occupation = occupationEdit.getText().toString().trim();
            slogan = sloganEdit.getText().toString().trim();
            // Lengths are checked after trimming: an 11-character occupation shows a toast and
            // nothing is sent, while exactly 10 passes.
            if (occupation.length() > 10) {
                PromptUtils.showToast("职业名称不能超过10个字符");
                return;
            }
            if (slogan.length() > 15) {
                PromptUtils.showToast("个性签名不能超过15个字符");
                return;
            }
            uploadProfile();
        } else if (id == R.id.civ_avatar) {
            showPickPhotoDialog(mActivity, "修改头像");
        }
    }

    /**
     * Created along with the page and shared by every save request.
     */
    RequestCallback<UserIconResult> uploadCallback = new ProfileUpdateCallback(this);

    @Override
    protected void onImageProcessed(String path) {
        // Shows the local file as a preview at once; it is uploaded only when the user saves.
        ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), avatarView);
        imagePath = path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventNotification.getInstance().register(Event.SELECT_ONE_CITY, this);
        EventNotification.getInstance().register(Event.SELECT_ONE_INDUSTRY, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this page, ending the SELECT_ONE_CITY and SELECT_ONE_INDUSTRY registrations
        // made in onCreate.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... data) {
        if (Event.SELECT_ONE_INDUSTRY.equals(event)) {
            selectedIndustry = (IndustryListResult.Industry) data[0];
            industryView.setText(selectedIndustry.getName());
        } else if (Event.SELECT_ONE_CITY.equals(event)) {
            selectedCity = (ProfileCityListResult.City) data[0];
            cityView.setText(selectedCity.getCnname());
        }
    }

    private void uploadProfile() {
        // The client from uploadUserIcon carries every changed profile field here, not only the
        // image.
        BusClient<UserIconResult> client = UserApi.uploadUserIcon();
        RequestParams params = client.getRequestParam();
        if (selectedIndustry != null) {
            params.put("industryid", selectedIndustry.getId());
        }
        if (selectedCity != null) {
            params.put("regionid", selectedCity.getRegionid());
        }

        if (!TextUtils.isEmpty(imagePath)) {
            // If the file cannot be opened, the stack trace is printed and the save goes on
            // without the image.
            try {
                params.put("image", new FileInputStream(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Empty values are skipped, so a cleared occupation or slogan is not sent at all.
        if (!TextUtils.isEmpty(occupation)) {
            params.put("vocation", occupation);
        }
        if (!TextUtils.isEmpty(slogan)) {
            params.put("statemassage", slogan);
        }

        client.enableLoadingDialog(mActivity);
        client.post(uploadCallback, params);
    }

    @Override
    protected boolean isEnableLocate() {
        return true;
    }

    @Override
    protected void onLocateSuccess(BDLocation bdLocation, City city) {
        // only fill in the located city when the profile has no position yet
        if (TextUtils.isEmpty(driver.getPosition().trim())) {
            // Builds a City holding only the name and region id, which is all uploadProfile and
            // the label use. The check above needs getPosition() to be non-null.
            selectedCity = new ProfileCityListResult.City();
            selectedCity.setCnname(city.getCnName());
            selectedCity.setRegionid(city.getRegionId());
            cityView.setText(selectedCity.getCnname());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The two edit fields are focusable by touch only while the soft keyboard is shown, and
        // lose that when it hides.
        InputMethodUtils.detectKeyboard(mActivity, new InputMethodUtils.KeyboardListener() {
            @Override
            public void onSoftKeyboardHide() {
                sloganEdit.setFocusableInTouchMode(false);
                occupationEdit.setFocusableInTouchMode(false);
            }

            @Override
            public void onSoftKeyboardShow() {
                sloganEdit.setFocusableInTouchMode(true);
                occupationEdit.setFocusableInTouchMode(true);
            }
        });
    }

    /**
     * Static accessors let helper classes that hold this page reach its edit fields and close it.
     */
    public static EditText getSloganEdit(UserProfilePage page) {
        return page.sloganEdit;
    }

    public static EditText getOccupationEdit(UserProfilePage page) {
        return page.occupationEdit;
    }

    public static void finishPage(UserProfilePage page) {
        page.finish();
    }
}
