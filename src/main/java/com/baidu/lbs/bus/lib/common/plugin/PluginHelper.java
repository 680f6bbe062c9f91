/*
 * Builds explicit Intents for activities inside the app's plugins and its common library, and
 * starts them. Each fully qualified class name is the package from
 * BusAppContext.getBusAppPackageName(), then a plugin suffix such as PLUGIN_DRIVER, then an
 * activity suffix. For a bus package name P, PLUGIN_DRIVER with getDriverHomeActivityName() gives
 * P.plugin.driver.activity.DriverMainActivity. The component's package is always taken from the
 * app context. The start helpers pick how to launch from the type of the caller: the app's own
 * base Activity or Fragment first, then a plain Activity or Fragment through WebUtils, and
 * otherwise a new task.
 */
package com.baidu.lbs.bus.lib.common.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

public class PluginHelper {
    public static final String PLUGIN_DRIVER = ".plugin.driver";
    public static final String PLUGIN_PASSENGER = ".plugin.passenger";

    /**
     * 打开Activity
     *
     * @param from           当前页面
     * @param pluginName     plugin名称，可选值
     *                       <ul>
     *                       <li>{@link #PLUGIN_DRIVER}</li>
     *                       <li>{@link #PLUGIN_PASSENGER}</li>
     *                       </ul>
     * @param pluginActivity plugin中要打开的页面Activity名称，例如 .activity.DriverMainActivity
     * @param pluginIntent   目标页面，参数可为空
     */
    public static void startActivity(Context from, String pluginName, String pluginActivity, Intent pluginIntent) {
        // Extras already on a passed Intent are kept, but setClassName below replaces any
        // component it already named.
        if (pluginIntent == null) {
            pluginIntent = new Intent();
        }

        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName() + pluginName;
        String activityName = projectName + pluginActivity;
        // The package half comes from the app context, while the class half is built from the bus
        // package name, so the two may differ.
        pluginIntent.setClassName(context.getPackageName(), activityName);

        // A BusBaseActivity starts the Intent itself and any other Activity goes through WebUtils.
        // Any other Context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, because
        // Android requires it when starting an activity from outside an Activity.
        if (from instanceof BusBaseActivity) {
            from.startActivity(pluginIntent);
        } else if (from instanceof Activity) {
            WebUtils.startActivity(from, pluginIntent);
        } else {
            pluginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WebUtils.startActivity(from, pluginIntent);
        }
    }

    /**
     * 打开Activity
     *
     * @param from           当前页面
     * @param pluginName     plugin名称，可选值
     *                       <ul>
     *                       <li>{@link #PLUGIN_DRIVER}</li>
     *                       <li>{@link #PLUGIN_PASSENGER}</li>
     *                       </ul>
     * @param pluginActivity plugin中要打开的页面Activity名称，例如 .activity.DriverMainActivity
     * @param pluginIntent   目标页面，参数可为空
     */
    public static void startActivityForResult(Context from, String pluginName, String pluginActivity, Intent pluginIntent, int resultCode) {
        if (pluginIntent == null) {
            pluginIntent = new Intent();
        }

        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName() + pluginName;
        String activityName = projectName + pluginActivity;
        pluginIntent.setClassName(context.getPackageName(), activityName);

        // Only the two Activity branches pass resultCode on.
        if (from instanceof BusBaseActivity) {
            BusBaseActivity activity = (BusBaseActivity) from;
            activity.startActivityForResult(pluginIntent, resultCode);
        } else if (from instanceof Activity) {
            WebUtils.startActivityForResult((Activity) from, pluginIntent, resultCode);
        } else {
            // The Intent is started with a plain start here, so resultCode is dropped and no
            // result comes back to the caller.
            pluginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WebUtils.startActivity(from, pluginIntent);
        }
    }

    /**
     * 打开Activity
     *
     * @param from           当前页面Fragment
     * @param pluginName     plugin名称，可选值
     *                       <ul>
     *                       <li>{@link #PLUGIN_DRIVER}</li>
     *                       <li>{@link #PLUGIN_PASSENGER}</li>
     *                       </ul>
     * @param pluginActivity plugin中要打开的页面Activity名称，例如 .activity.DriverMainActivity
     * @param pluginIntent   目标页面，参数可为空
     */
    public static void startActivityForResult(Fragment from, String pluginName, String pluginActivity, Intent pluginIntent, int resultCode) {
        if (pluginIntent == null) {
            pluginIntent = new Intent();
        }

        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName() + pluginName;
        String activityName = projectName + pluginActivity;
        pluginIntent.setClassName(context.getPackageName(), activityName);

        // A BaseFragment starts through its own startActivityForResult. Any other support Fragment
        // is handed to WebUtils.
        if (from instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) from;
            baseFragment.startActivityForResult(pluginIntent, resultCode);
        } else {
            WebUtils.startActivityForResult(from, pluginIntent, resultCode);
        }
    }

    /**
     * The from argument is not read. The Intent matches the one the start helpers build, but it is
     * returned without being started.
     */
    public static Intent getIntent(Context from, String pluginName, String pluginActivity) {
        Intent pluginIntent = new Intent();
        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName() + pluginName;
        String activityName = projectName + pluginActivity;
        pluginIntent.setClassName(context.getPackageName(), activityName);

        return pluginIntent;
    }

    /**
     * These names are suffixes to append after the bus package name. The login activity sits under
     * .lib.common with no plugin segment, which is how getLoginIntent uses it.
     */
    public static String getLoginActivityName() {
        return ".lib.common.activity.NewLoginActivity";
    }

    public static String getDriverHomeActivityName() {
        return ".activity.DriverMainActivity";
    }

    public static String getPassengerHomeActivityName() {
        return ".activity.PassengerMainActivity";
    }

    public static String getPassengerInterCityAddOrderActivityName() {
        return ".activity.InterCityAddOrderActivity";
    }

    /**
     * This returns the same constant as PLUGIN_PASSENGER, for callers that use a method rather
     * than the field.
     */
    public static String getPluginPassengerName() {
        return PLUGIN_PASSENGER;
    }

    public static String getPluginDriverName() {
        return PLUGIN_DRIVER;
    }

    /**
     * The login, settings and comment-list Intents leave out the plugin segment, so the class name
     * is the bus package name followed directly by the suffix.
     */
    public static Intent getLoginIntent() {
        Intent pluginIntent = new Intent();
        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName();
        String activityName = projectName + getLoginActivityName();
        pluginIntent.setClassName(context.getPackageName(), activityName);

        return pluginIntent;
    }

    public static Intent getSettingsIntent() {
        Intent pluginIntent = new Intent();
        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName();
        String activityName = projectName + ".lib.common.activity.SettingActivity";
        pluginIntent.setClassName(context.getPackageName(), activityName);

        return pluginIntent;
    }

    public static Intent getCommentListIntent() {
        Intent pluginIntent = new Intent();
        Context context = BusAppContext.getAppContext();
        String projectName = BusAppContext.getBusAppPackageName();
        String activityName = projectName + ".lib.common.activity.CommentListActivity";
        pluginIntent.setClassName(context.getPackageName(), activityName);

        return pluginIntent;
    }

    public static Intent getUserProfileIntent() {
        Intent pluginIntent = new Intent();
        Context context = BusAppContext.getAppContext();
        // Unlike the other builders, the prefix here is the context's package name rather than
        // getBusAppPackageName(). The class name matches the pattern above only when those two
        // names are equal.
        String projectName = context.getPackageName();
        String activityName = projectName + ".lib.common.activity.UserProfileActivity";
        pluginIntent.setClassName(context.getPackageName(), activityName);

        return pluginIntent;
    }

}
