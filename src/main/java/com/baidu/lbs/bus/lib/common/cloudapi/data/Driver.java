/*
 * Models a driver profile with identity and contact fields, counts, ratings, a location status and
 * a list of authentication records. The name getters build display text from the real name, gender
 * and nickname. Authentication lookups scan the AuthInfo list for a type code and map raw codes to
 * the AuthType and AuthState enums. Timestamps are stored raw and scaled by 1000 on read, and list
 * getters replace a null list with an empty one that is stored back in the field.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 包括 bus 和 carpool 司机.
 */
public class Driver implements Serializable {
    /**
     * Maps the type codes stored in AuthInfo. valueOf(int) overloads the enum's own
     * valueOf(String) and falls back to ID for an unknown code, so 7 yields ID.
     */
    public enum AuthType {
        ID(0), JIA_SHI_ID(1), XING_SHI_ID(2), ZHUN_JIA_ID(3);

        private int mValue;

        AuthType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static AuthType valueOf(int value) {
            for (AuthType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return ID;
        }
    }

    /**
     * The codes match the comment on AuthInfo.state. An unknown code such as 5 maps to FAIL, so it
     * never reads as SUCCESS.
     */
    public enum AuthState {
        AUTHING(0), SUCCESS(1), FAIL(2);

        private int mValue;

        AuthState(int mValue) {
            this.mValue = mValue;
        }

        public int getValue() {
            return mValue;
        }

        public static AuthState valueOf(int value) {
            for (AuthState state : values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            return FAIL;
        }
    }

    /**
     * 司机位置状态.
     */
    public static final class Loc implements Serializable {
        private static final long serialVersionUID = -1734520908152345688L;
        private String locdoc;
        private int locstatus;

        /**
         * @return 位置说明文字
         */
        public String getLocationDoc() {
            return Utils.notNullInstance(locdoc);
        }

        /**
         * @return 位置状态
         */
        public int getLocationStatus() {
            return locstatus;
        }
    }

    private static final long serialVersionUID = -5469528171424632904L;

    private String city;
    private String district;
    private int gender;
    private int flag;
    private String industry;
    private int income;
    private int inordercount;
    private long logintime;
    private String phone;
    private String nickname;
    private String userid;
    private String province;
    private String realname;
    private long regtime;
    private String statemassage;
    private String vocation;

    private List<AuthInfo> authinfo;
    private int infopersent;//个人信息完成百分比
    private int age;//年龄
    private Loc loc;

    private int outordercount;
    private int usercouponcount;
    private float star;//平均星
    private int totalcomments;//评论总数
    private Picurls picurls;

    public String getUserId() {
        return Utils.notNullInstance(userid);
    }

    public String getRealName() {
        return Utils.notNullInstance(realname);
    }

    public String getNickName() {
        return Utils.notNullInstance(nickname);
    }

    /**
     * 拿到非空的名字
     */
    public String getUserShowName() {
        // The real name wins when it is non-empty; otherwise the nickname is returned, even if it
        // is also empty.
        String name = getRealName();
        if (TextUtils.isEmpty(name)) {
            name = getNickName();
        }

        return name;
    }

    public String getUserLastName() {
        String name = getRealName();
        if (StringUtils.isEmpty(name)) {
            name = "";
        } else {
            // Keeps the first character only, so a real name ABC gives A; getOfficialName builds
            // its title from this.
            name = name.substring(0, 1);
        }

        return name;
    }

    /**
     * 根据 姓+性别 拼装, 如果没有, 则返回后四位.
     *
     * @return 拼装后的名称
     */
    public String getOfficialName() {
        String name = null;
        // Branches on whether a real name exists. With one, the first character gets a female or
        // male title suffix, and any gender value other than FEMALE falls into the male suffix.
        if (!StringUtils.isEmpty(getUserLastName())) {
            name = getUserLastName();
            if (getGender() == Config.GENDER.FEMALE) {
                name = name + "女士";
            } else {
                name = name + "先生";
            }
        } else {
            name = getNickName();
            // In the nickname fallback, a nickname of length 4 or more shows only its last four
            // characters behind three asterisks, so abcdef becomes ***cdef. Shorter nicknames are
            // returned whole.
            int length = name.length();
            if (length >= 4) {
                name = "***" + name.substring(length - 4, length);
            } else {
                name = getNickName();
            }
        }
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public Config.GENDER getGender() {
        return Config.GENDER.valueOf(gender);
    }


    public String getPhone() {
        return Utils.notNullInstance(phone);
    }

    public Picurls getPicurls() {
        return Utils.notNullInstance(picurls, Picurls.class);
    }

    /**
     * Replaces a null list with an empty one kept in the field. Callers then get the same list on
     * each call, and changes they make to it stay in this object.
     */
    public List<AuthInfo> getAuthinfos() {
        if (null == authinfo) {
            authinfo = new ArrayList<AuthInfo>(0);
        }
        return authinfo;
    }

    public int getIncome() {
        return income;
    }


    public long getRegTime() {
        // Scales the stored value by 1000, so 1200 becomes 1200000. getLoginTime and the AuthInfo
        // time getters do the same.
        return regtime * 1000;
    }

    public long getLoginTime() {
        return logintime * 1000;
    }

    public int getInordercount() {
        return inordercount;
    }

    public int getOutordercount() {
        return outordercount;
    }

    public int getUsercouponcount() {
        return usercouponcount;
    }

    public int getAge() {
        return age;
    }

    public float getStar() {
        return star;
    }

    public int getTotalcomments() {
        return totalcomments;
    }

    public AuthInfo getAuthInfo(int type) {
        return getAuthInfo(getAuthinfos(), type);
    }

    /**
     * A linear scan that returns the first entry whose type code matches and skips null entries; a
     * null list or no match gives null. An unknown stored type reads as ID through
     * AuthType.valueOf, so it also matches a request for ID's code.
     */
    public AuthInfo getAuthInfo(List<AuthInfo> authinfos, int type) {
        if (null == authinfos) {
            return null;
        }
        int size = authinfos.size();
        for (int i = 0; i < size; i++) {
            AuthInfo authInfo = authinfos.get(i);
            if (authInfo != null && authInfo.getType().getValue() == type) {
                return authInfo;
            }
        }
        return null;
    }

    public AuthInfo getIdAuthInfo() {
        return getAuthInfo(getAuthinfos(), AuthType.ID.getValue());
    }

    /**
     * @return 身份认证是否成功
     */
    public boolean isAuthUser() {
        // Only the ID-type record counts, and only when its state is SUCCESS. A missing record, or
        // one still AUTHING or in FAIL, gives false.
        boolean authUser = false;
        AuthInfo info = getIdAuthInfo();
        if (info != null) {
            authUser = AuthState.SUCCESS.equals(info.getState());
        }
        return authUser;
    }

    public String getIndustry() {
        return Utils.notNullInstance(industry);
    }

    public String getVocation() {
        return Utils.notNullInstance(vocation);
    }

    public String getStatemassage() {
        String statemassage = this.statemassage;
        // An empty signature falls back to the default_sign string resource, read through the app
        // context; getSlogan below skips this fallback.
        if (StringUtils.isEmpty(statemassage)) {
            statemassage = BusAppContext.getAppContext().getString(R.string.default_sign);
        }
        return statemassage;
    }

    /**
     * @return 个性签名, 为空时不使用默认签名
     */
    public String getSlogan() {
        return Utils.notNullInstance(statemassage);
    }

    public String getProvince() {
        return Utils.notNullInstance(province);
    }

    public String getCity() {
        return Utils.notNullInstance(city);
    }

    public String getDistrict() {
        return Utils.notNullInstance(district);
    }

    public String getPosition() {
        // Joins the three parts with no separator.
        return getProvince() + getCity() + getDistrict();
    }

    public int getInfopersent() {
        return infopersent;
    }

    public Loc getDriverLocation() {
        return Utils.notNullInstance(loc, Loc.class);
    }

    /**
     * Holds one authentication record. Its type and state are stored as raw codes and read through
     * the enums, and the time fields are public but are scaled by 1000 only in the getters.
     */
    public static class AuthInfo implements Serializable {
        private static final long serialVersionUID = 1181866755224885205L;
        private int type;
        private int state; //认证状态，0是认证中，1是成功，2是审核失败
        private String ids;
        private String name;
        private List<String> picurls;
        private String result;
        public long createtime;
        public long updatetime;

        public AuthType getType() {
            return AuthType.valueOf(type);
        }

        public AuthState getState() {
            return AuthState.valueOf(state);
        }

        public String getName() {
            return name;
        }

        public String getIds() {
            return ids;
        }

        /**
         * Uses the same lazy empty-list replacement as getAuthinfos.
         */
        public List<String> getPicUrls() {
            if (null == picurls) {
                picurls = new ArrayList<String>(0);
            }
            return picurls;
        }

        public String getResult() {
            return Utils.notNullInstance(result);
        }

        public long getCreateTime() {
            return createtime * 1000;
        }

        public long getUpdateTime() {
            return updatetime * 1000;
        }

    }
}
