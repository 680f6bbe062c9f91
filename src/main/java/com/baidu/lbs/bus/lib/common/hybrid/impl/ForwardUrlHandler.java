/*
 * Dispatches "forward" hybrid URLs on the "topage" field of the JSON "param" query value, with an
 * optional "data" object as payload. A car selection is decoded and handed back to the calling
 * activity as its RESULT_OK result. "driverCertificate" opens the driver plugin's auth-state
 * screen, and "carpoolpublish" opens the plugin's publish screen seeded with the decoded carpool.
 * Any other page closes the activity. All of these act on the activity exposed by the
 * HybridWebViewClient, and the method returns true for every URL.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolFromH5;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面的前向跳转
 */
public class ForwardUrlHandler implements UrlHandler {
    //选择一个车的返回页
    public static final String SELECT_ONE_CAR_BACK_PAGE = "selectonecarbackpage";

    /**
     * Supplies the host activity used to set results, finish, and launch plugin screens.
     */
    private HybridWebViewClient hybridClient;

    public ForwardUrlHandler(HybridWebViewClient client){
        hybridClient = client;
    }

    @Override
    public String getHandledUrlHost(){
        return "forward";
    }

    @Override
    public boolean handleUrl(final Uri url){
        String param = url.getQueryParameter("param");
        if(TextUtils.isEmpty(param)){
            //fail
            LogUtils.e("ForwardUrlHandler","empty forward param");
        } else {
            // Both start as null. If parsing fails before topage is read, type stays null, matches
            // none of the named pages, and falls to the last branch, which closes the activity. If
            // "data" is missing, getJSONObject throws after type is set, so the page is still
            // matched but json is null.
            String type =  null;
            JSONObject json = null;
            try {
                JSONObject root = new JSONObject(param);
                type = root.getString("topage");
                json = root.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // When json is null, a selectonecarbackpage type fails this test, matches no later
            // name, and ends in finish.
            if(SELECT_ONE_CAR_BACK_PAGE.equalsIgnoreCase(type) && json != null){
                //选车返回
                LogUtils.e("ForwardUrlHandler","forward param\n"+ param);
                Car car = Utils.gsonNotNullInstance(json.toString(), Car.class);
                // If decoding yields null, no result is set and the activity stays open.
                if (car != null) {
                    Intent intent = new Intent();
                    Bundle args = new Bundle();
                    args.putSerializable("data", car);
                    intent.putExtras(args);
                    hybridClient.getClientActivity().setResult(
                            Activity.RESULT_OK, intent);
                    hybridClient.getClientActivity().finish();
                }
            }else if("driverCertificate".equalsIgnoreCase(type)){
                // These are the defaults when data is absent: state -1 and an empty result. optInt
                // also returns -1 when the key is missing or not numeric.
                int state = -1;
                String result = "";
                if(json != null){
                    state  = json.optInt("state",-1);
                    result = json.optString("result");
                }
                Intent intent = PluginHelper.getIntent(hybridClient.getClientActivity(),".plugin.driver",".activity.DriverAuthStateActivity");
                intent.putExtra("auth_state",state);
                intent.putExtra("auth_result",result);
                // DriverAuthStateActivity reads its state and result from this extra
                intent.putExtra("DRIVER_AUTH_INFO", Utils.gsonNotNullInstance(
                        json == null ? "{}" : json.toString(), Driver.AuthInfo.class));
                hybridClient.getClientActivity().startActivity(intent);
            } else if("carpoolpublish".equalsIgnoreCase(type)){
                // Any exception while decoding or launching is printed, and the activity is left
                // as it is.
                try {
                    Gson gson = new Gson();
                    CarpoolFromH5 carpool = gson.fromJson(json.toString(), CarpoolFromH5.class);

                    Bundle args = new Bundle();
                    args.putInt("CARPOOL_SOURCE_TYPE", carpool.type);
                    args.putSerializable("PREVIOUS_CARPOOL", carpool);
                    Intent intent = PluginHelper.getIntent(hybridClient.getClientActivity(), ".plugin.driver", ".activity.DriverPublishCarpoolActivity");
                    intent.putExtras(args);
                    hybridClient.getClientActivity().startActivity(intent);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }else{
                //非选车页面，finish
                hybridClient.getClientActivity().finish();
            }

        }
        return true;
    }


}
