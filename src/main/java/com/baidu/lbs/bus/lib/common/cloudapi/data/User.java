/*
 * Serializable user profile holding identity, contact details, account times, order counts, rating
 * and picture urls. Getters expose the fields, passing strings and the Picurls object through
 * Utils.notNullInstance, and getUserShowName picks a display name from realname or a masked form
 * of the nickname.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Fixed serial id keeps previously serialized users readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -8087529975637094297L;

    // 用户ID
    private String userid;

    // 真实姓名
    private String realname;

    // 手机号码
    private String phone;

    // 邮件地址
    private String email;

    // 昵称
    private String nickname;

    // 性别
    private int gender;

    // 用户收入等级
    private int income;

    // 注册时间
    private long regtime;

    // 登录时间
    private long logintime;

    // 状态
    private int type;

    // 绑定Id
    private String ids;

    // 用户标志
    private int flag;

    /**
     * Order counts, rating and comment total are primitives, so absent values read as zero.
     */
    private int outordercount;

    private int inordercount;

    /**
     * Rating is a float with no range enforced in this class.
     */
    private float star;

    private int totalcomments;

    // 图片地址
    private Picurls picurls;

    public String getNickName() {
        return Utils.notNullInstance(nickname);
    }

    public String getRealname() {
        return Utils.notNullInstance(realname);
    }

    public String getUserid() {
        return Utils.notNullInstance(userid);
    }

    public String getPhone() {
        return Utils.notNullInstance(phone);
    }

    public String getEmail() {
        return Utils.notNullInstance(email);
    }

    public int getGender() {
        return gender;
    }

    public int getIncome() {
        return income;
    }

    public long getRegtime() {
        return regtime;
    }

    public long getLogintime() {
        return logintime;
    }

    public int getType() {
        return type;
    }

    public String getIds() {
        return Utils.notNullInstance(ids);
    }

    public int getFlag() {
        return flag;
    }

    public int getOutordercount() {
        return outordercount;
    }

    public int getInordercount() {
        return inordercount;
    }

    public Picurls getPicurls() {
        // The Picurls class is passed so the helper can work with that type in place of a null
        // field.
        return Utils.notNullInstance(picurls, Picurls.class);
    }

    // 无真实姓名时显示脱敏后的昵称
    public String getUserShowName() {
        // TextUtils.isEmpty treats null and "" the same, so either kind of missing realname falls
        // back to the masked nickname.
        return TextUtils.isEmpty(getRealname()) ? formatNickname() : getRealname();
    }

    private String formatNickname() {
        // Nicknames longer than four characters keep only their last four behind three asterisks,
        // for example "travelfan" (9 characters) gives substring(5) "lfan" and so "***lfan"; names
        // of four characters or fewer are shown unchanged.
        return getNickName().length() > 4 ? "***" + getNickName().substring(getNickName().length() - 4)
                : getNickName();
    }

    public float getStar() {
        return star;
    }

    public int getTotalcomments() {
        return totalcomments;
    }
}
