/*
 * Keeps the recent phone numbers of the traffic charge screen as one comma-joined string in shared
 * preferences. addHistory puts the new entry first, drops older entries whose first 13 characters
 * match it, and caps the list. getHistory splits the string back into a list, and clearHistory
 * resets it to "".
 */
package com.baidu.traffic.history;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.core.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrafficHistory {

    /**
     * Returns null rather than an empty list when nothing is stored, so callers must check for
     * null.
     */
    public static ArrayList getHistory(Context context){
        String history = (String)SharedPreferencesUtils.getParam(context,
                "com.baidu.wallet.preferences_name", "traffic_history","");
        if(!TextUtils.isEmpty(history)){
            String[] historyList = history.split(",");
            if(historyList != null){
                return new ArrayList(Arrays.asList(historyList));
            }
        }
        return null;
    }

    public static void addHistory(Context context,String content){
        if(!TextUtils.isEmpty(content) && content.length() >= 13){//手机号至少13位；
            String history = (String)SharedPreferencesUtils.getParam(context,
                    "com.baidu.wallet.preferences_name", "traffic_history","");

            // With no stored history, the new entry becomes the whole list.
            if(TextUtils.isEmpty(history)){
                SharedPreferencesUtils.setParam(context,
                        "com.baidu.wallet.preferences_name", "traffic_history",content);
            }else{
                StringBuilder builder = new StringBuilder();
                builder.append(content);
                String[] historyList = history.split(",");
                int length = historyList.length;
                // With more than 4 entries the oldest one is dropped, unless an entry is skipped anyway
                boolean isAddAll = true;
                // Example: stored "A,B,C,D,E" and a new unique F gives "F,A,B,C,D". If F matches
                // C, the result is "F,A,B,D,E", because skipping C sets isAddAll. That keeps the
                // list at most 5 entries.
                if(length > 4){
                    isAddAll = false;
                }else{
                    isAddAll = true;
                }
                for(int i=0;i<length;i++){
                    // Entries shorter than 13 characters are dropped from the list too, and they
                    // also let the last entry stay.
                    if(historyList[i] != null && historyList[i].length() >= 13
                            && !content.substring(0,13).equals(historyList[i].substring(0,13))){//前13位才是手机号
                        if(i<length - 1 || (i== length-1 && isAddAll)){
                            builder.append(","+historyList[i]);
                        }
                    }else{
                        isAddAll = true;
                    }
                }

                SharedPreferencesUtils.setParam(context,
                        "com.baidu.wallet.preferences_name", "traffic_history",builder.toString());
            }
        }

    }

    /**
     * Writes "" rather than removing the key, which getHistory treats the same as no history.
     */
    public static void clearHistory(Context context){
        SharedPreferencesUtils.setParam(context,
                "com.baidu.wallet.preferences_name", "traffic_history","");
    }
}
