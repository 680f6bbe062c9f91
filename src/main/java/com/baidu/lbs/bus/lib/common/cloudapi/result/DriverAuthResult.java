/*
 * Wraps driver authentication data from the "data" key: account fields kept as public strings plus
 * a Driver.AuthInfo. getData creates and stores an empty holder when the response had none.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverAuthResult extends BaseResult {

    private static final long serialVersionUID = -8832989258789078345L;
    @SerializedName("data")
    private AuthResultData mData;

    /**
     * The defaulted AuthResultData has every field null, including authinfo, so callers still need
     * to check each field.
     */
    public AuthResultData getData() {
        if (mData == null) {
            mData = new AuthResultData();
        }
        return mData;
    }

    public static class AuthResultData implements Serializable {

        private static final long serialVersionUID = 3411042730341578210L;
        public String type;
        public String gender;
        public String picurl;
        public String logintime;
        public String regtime;
        public String nickname;
        public String email;
        public String realname;
        public String income;
        public String ids;
        public String phone;
        public String userid;
        public String flag;
        public Driver.AuthInfo authinfo;

    }

}
