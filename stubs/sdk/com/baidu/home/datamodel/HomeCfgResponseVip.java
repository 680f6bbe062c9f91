package com.baidu.home.datamodel;

import android.content.Context;

import com.baidu.home.HomeCache;
import com.baidu.paysdk.storage.PayStorage;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;

// Stand-in for the wallet home's configuration: sections (title, assets, banners, pay codes,
// services) each with a fingerprint, and the signed-in user's figures.
public class HomeCfgResponseVip implements Serializable {
    public String android_prefix;
    public TitleCategory title_info3;
    public Category assets3;
    public Category banner3;
    public Category paycode3;
    public Category sdk_life3;
    public User user;

    public static class Item implements Serializable {
        public String name;
        public String logo;
        public String type;
        public String link_addr;
        public String has_corner;
        public String corner_addr;
    }

    public static class Group implements Serializable {
        public int group_pos;
        public Item[] list;
    }

    public static class Category implements Serializable {
        public String fingerprint;
        public Group[] data;

        public boolean hasData() {
            return data != null && data.length > 0;
        }
    }

    public static class TitleCategory implements Serializable {
        public String fingerprint;
        public GroupTitle[] data;
    }

    public static class GroupTitle implements Serializable {
        public String type;
        public String link_addr;
        public String bkImage;
        public String safe_title;
        public String user_title;
        public String user_title_color;
        public String user_name;
        public String user_name_color;
        public String user_level;
        public String user_level_color;
    }

    public static class CashBack implements Serializable {
        public String cashback_time;
        public String cashback_desc;

        public boolean hasCashBack() {
            return cashback_desc != null && !cashback_desc.isEmpty();
        }
    }

    public static class User implements Serializable {
        public String is_login;
        public int bind_card_num;
        public Alive alive;
        public Coupon coupon;
        public CashBack cashback;
        public Balance balance;
        public Transation transation;

        public static class Alive implements Serializable {
            public String days;
            public String unit;
        }

        public static class Coupon implements Serializable {
            public String coupon_time;
            public String coupon_count;
            public String coupon_count3;
        }

        public static class Balance implements Serializable {
            public String recv_create_time;
            public String can_amount3;

            public boolean hasCanAmount() {
                return can_amount3 != null && !can_amount3.isEmpty();
            }
        }

        public static class Transation implements Serializable {
            public String transation_count;
            public String transation_count3;
            public String receivebale_count;
        }
    }

    public GroupTitle getTitleInfo() {
        return title_info3 != null && title_info3.data != null && title_info3.data.length > 0 ? title_info3.data[0] : null;
    }

    /** Valid when the services or assets sections hold data. */
    public boolean doCheckValidity() {
        return (sdk_life3 != null && sdk_life3.hasData()) || (assets3 != null && assets3.hasData());
    }

    /** Takes every section the other config holds; sections it lacks keep their data. */
    public void combineResponse(Context context, HomeCfgResponseVip other) {
        if (other == null || other == this) return;
        if (other.android_prefix != null) android_prefix = other.android_prefix;
        if (other.title_info3 != null) title_info3 = other.title_info3;
        if (other.assets3 != null) assets3 = other.assets3;
        if (other.banner3 != null) banner3 = other.banner3;
        if (other.paycode3 != null) paycode3 = other.paycode3;
        if (other.sdk_life3 != null) sdk_life3 = other.sdk_life3;
        if (other.user != null) user = other.user;
    }

    /** Stores the shared sections in cache/service.cfg and the user's sections under the user's key. */
    public void doStoreResponse(Context context) {
        Gson gson = new Gson();
        HomeCfgResponseVip shared = new HomeCfgResponseVip();
        shared.combineResponse(context, this);
        shared.title_info3 = null;
        shared.user = null;
        FileWriter out = null;
        try {
            out = new FileWriter(new File(context.getCacheDir(), "service.cfg"));
            out.write(gson.toJson(shared));
        } catch (IOException ignored) {
        } finally {
            if (out != null) try { out.close(); } catch (IOException ignored) { }
        }
        HomeCfgResponseVip mine = new HomeCfgResponseVip();
        mine.title_info3 = title_info3;
        mine.user = user;
        HomeCache.putString(context, PayStorage.getUserKey(context), gson.toJson(mine));
    }
}
