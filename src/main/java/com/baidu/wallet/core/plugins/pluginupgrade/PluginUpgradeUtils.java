/*
 * Keeps one shared map from plugin key to PluginData, saves it as a JSON array in
 * SharedPreferences, and broadcasts upgrade progress for each plugin over EventBus.
 * loadLocalConfig fills the map from storage. getPluginConfigFromServer sends the versions of the
 * plugin files on disk and hands the reply to PluginUpgradeCallback. handleQueryResponse merges
 * the server entries, flags PluginEntry objects for update and writes the map back.
 * updateDownloadId and the ignore-flag methods read or change entries in the same map, and every
 * public post method builds a PluginGradeEvent with one PluginGradeEventStatusEnum stage.
 */
package com.baidu.wallet.core.plugins.pluginupgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.download.DownloadCallback;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginmanager.PluginEntry;
import com.baidu.wallet.core.plugins.pluginmanager.PluginManager;
import com.baidu.wallet.core.plugins.pluginmanager.PluginStateManager;
import com.baidu.wallet.core.utils.JsonUtils;
import com.baidu.wallet.core.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApkFileFilter;
import unnamed.PluginUpgradeCallback;

public final class PluginUpgradeUtils implements NoProguard {
    public static final String TAG = PluginUpgradeUtils.class.getSimpleName();
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static PluginUpgradeUtils mInstance;
    public static final String PLUGIN_DIR = "plugins";
    public static final int DOWNLOAD_PLUGIN_DOWNLOAD_DONE =0;
    public static final int DOWNLOAD_PLUGIN_DOWNLOAD_FAIL = 1;
    public static final int DOWNLOAD_PLUGIN_DOWNLOAD_START = 2;

    /**
     * Empty until getRootPluginDirectory first runs, then cached; getLocalPluginVersions
     * concatenates it directly, which works only because it calls getRootPluginDirectory first.
     */
    private String rootPluginDir = "";
    /**
     * Raw map from plugin key (String) to PluginData. getmUpdatePluginDatas hands out this same
     * object, so the handlers in fsmhandlers read and change it directly.
     */
    private HashMap pluginDatas = null;
    /**
     * Only ever changed through the static setRequestConfigInfo.
     */
    private boolean isRequestConfigInfo = false;

    public boolean ismIsRequestConfigInfo() {
        return isRequestConfigInfo;
    }

    private PluginUpgradeUtils() {
        pluginDatas = new HashMap();
        isRequestConfigInfo = false;
    }

    /**
     * Synchronized so that two threads making the first call still end up with a single instance.
     */
    public static synchronized PluginUpgradeUtils getInstance() {
        if (mInstance == null) {
            mInstance = new PluginUpgradeUtils();
        }
        return mInstance;
    }

    /**
     * The empty-string default means nothing has been saved yet. Stored entries are added by key
     * without clearing the map, and a later entry with the same key overwrites an earlier one. A
     * parse failure is thrown before the loop runs, so the map stays as it was.
     */
    private void loadLocalConfig(Context context) {
        String localPlugins = (String) SharedPreferencesUtils.getParam(context,
                "com.baidu.wallet.preferences_name", "plugin_config", "");
        if (!TextUtils.isEmpty(localPlugins)) {
            try {
                PluginData[] datas = JsonUtils.fromJson(localPlugins, PluginData[].class);
                if (datas != null && datas.length > 0) {
                    for (PluginData data : datas) {
                        pluginDatas.put(data.key, data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the inventory the server request needs. For example, a single accepted file a.apk
     * whose archive reports versionName 1.2 yields [{"name":"a.apk","version":"1.2"}]. Returns ""
     * when the directory is missing or ApkFileFilter accepts no file.
     */
    private String getLocalPluginVersions(Context context) {
        File rootFileDir = new File(getRootPluginDirectory(context));
        if (rootFileDir.isDirectory() && rootFileDir.exists()) {
            File[] files = rootFileDir.listFiles(new ApkFileFilter(this));
            String version = "";
            try {
                if (files.length > 0) {
                    JSONArray arrayPlugins = new JSONArray();
                    for (File file : files) {
                        // rootPluginDir ends with "/", so appending the file name gives the full
                        // archive path.
                        version = getVersionName(context, rootPluginDir + file.getName());
                        JSONObject json = new JSONObject();
                        json.put("name", file.getName());
                        json.put("version", version);
                        arrayPlugins.put(json);
                    }
                    return arrayPlugins.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Produces <filesDir>/plugins/ with a trailing slash. The value is computed once, so later
     * calls that pass a different Context still get the first result.
     */
    public String getRootPluginDirectory(Context context) {
        if (TextUtils.isEmpty(rootPluginDir)) {
            rootPluginDir = context.getFilesDir() + "/" + PLUGIN_DIR + "/";
        }
        return rootPluginDir;
    }

    /**
     * Rewrites the whole stored array from the map, using the same field names that
     * loadLocalConfig parses back. An empty map writes nothing, so the previously stored config
     * stays in place.
     */
    private void saveLocalConfig(Context context) {
        if (pluginDatas != null && pluginDatas.size() > 0) {
            JSONArray arrayPlugins = new JSONArray();
            Iterator iterator = pluginDatas.keySet().iterator();
            try {
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    PluginData data = (PluginData) pluginDatas.get(key);
                    JSONObject json = new JSONObject();
                    json.put("name", data.name);
                    // The map key is written as "key", so entries re-key the same way when they
                    // are loaded.
                    json.put("key", key);
                    json.put("version", data.version);
                    json.put("url", data.url);
                    json.put("info", data.info);
                    json.put("update", data.update);
                    json.put("size", data.size);
                    json.put("pluginDownloadId", data.pluginDownloadId);
                    json.put("icon_url", data.icon_url);
                    arrayPlugins.put(json);
                }
                SharedPreferencesUtils.setParam(context, "com.baidu.wallet.preferences_name",
                        "plugin_config", arrayPlugins.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reads the version from the archive file itself; "0" is returned when the package manager
     * cannot parse the file.
     */
    public static String getVersionName(Context context, String apkPath) {
        String version = "0";
        PackageInfo pInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pInfo != null) {
            version = pInfo.versionName;
        }
        return version;
    }

    /**
     * Only plugins already registered with PluginManager are flagged; an unknown key is ignored.
     */
    private void setPluginNeedUpdate(String key, boolean update) {
        PluginEntry entry = (PluginEntry) PluginManager.getInstance().getPlugins().get(key);
        if (entry != null) {
            entry.setNeedUpdate(update);
        }
    }

    public void getPluginConfigFromServer(Context context, IBeanResponseCallback callback) {
        PluginConfigRequest request = new PluginConfigRequest(context);
        request.setLocalVersions(getLocalPluginVersions(context));
        // The callback is given this instance, the caller's callback and the context, so it can
        // reach private state through the static helpers below.
        request.setResponseCallback(new PluginUpgradeCallback(this, callback, context));
        request.execBean();
    }

    /**
     * 处理更新信息
     */
    private void handleQueryResponse(PluginQueryResponse response, Context context) {
        // Merges server data into the map. New keys are inserted as sent. For a key already
        // present, name, pluginDownloadId and icon_url are kept, while url, version, update, size
        // and info are overwritten by the server's values.
        PluginData[] datas = response.plugin.data;
        if (datas != null && datas.length > 0) {
            PluginData localData = null;
            for (PluginData data : datas) {
                localData = (PluginData) pluginDatas.get(data.key);
                if (localData == null) {
                    pluginDatas.put(data.key, data);
                } else {
                    localData.url = data.url;
                    localData.version = data.version;
                    localData.update = data.update;
                    localData.size = data.size;
                    localData.info = data.info;
                }
                // Any update value other than "0" (ignoring case), including null, marks the
                // plugin as needing an update; for example "1" gives true.
                setPluginNeedUpdate(data.key, !"0".equalsIgnoreCase(data.update));
            }
        }
        // Saved even when the reply carried no entries; saveLocalConfig then writes only if the
        // map is non-empty.
        saveLocalConfig(context);
    }

    /**
     * Returns -1 whenever either argument is null, so ("a", null) and (null, null) both give -1.
     */
    public int compareToIgnoreCase(String value1, String value2) {
        int result = -1;
        if (value1 != null && value2 != null) {
            result = value1.compareToIgnoreCase(value2);
        }
        return result;
    }

    /**
     * A null first argument gives false; a null second argument also gives false through
     * String.equalsIgnoreCase.
     */
    public boolean equalsIgnoreCase(String value1, String value2) {
        boolean result = false;
        if (value1 == null) {
            result = false;
        } else {
            result = value1.equalsIgnoreCase(value2);
        }
        return result;
    }

    public HashMap getmUpdatePluginDatas() {
        return pluginDatas;
    }

    /**
     * The preference key is the plugin key followed by its current version, for example "pay" with
     * version "3" gives "pay3". The flag therefore applies only to that version, and a new version
     * from the server reads back false. With no entry in the map, the key alone is used.
     */
    public void setIgnorePluginUpdate(Context context, String key, boolean isNeedUpdate) {
        SharedPreferencesUtils.setParam(context, "Wallet_plugin_version_is_ignore", key + (pluginDatas.get(key) == null ? "" : ((PluginData) pluginDatas.get(key)).version), isNeedUpdate);
    }

    public boolean isIgnorePluginUpdate(Context context, String key) {
        // Uses the same key scheme as setIgnorePluginUpdate and defaults to false.
        return (Boolean) SharedPreferencesUtils.getParam(context, "Wallet_plugin_version_is_ignore", key + (pluginDatas.get(key) == null ? "" : ((PluginData) pluginDatas.get(key)).version), false);
    }

    public boolean isConfigInfoForceUpdate(String pluginKey) {
        PluginData data = (PluginData) getmUpdatePluginDatas().get(pluginKey);
        // True only when update is "2", which is the value InitForceHandlerAction stores through
        // updateDownloadId.
        return data == null ? false : "2".equalsIgnoreCase(data.update);
    }

    private void postGradeEvent(PluginGradeEvent event) {
        if (event != null) {
            EventBus eventBus = EventBus.getInstance();
            // The event key ends with the plugin key, so subscribers listen to one plugin at a
            // time; a null event is dropped before this point.
            eventBus.post(eventBus.new Event(
                    "ev_plugin_grade_notify_prefix" + event.pluginKey, event));
        }
    }

    public void postInitContionEvent(String pluginKey, boolean isSlientDownloadCondition, boolean isForceDownloadCondition) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = pluginKey;
        event.status = PluginGradeEventStatusEnum.ONINITCONDITION;
        event.isForce = isForceDownloadCondition;
        // The silent flag goes into isAuto and the force flag into isForce.
        event.isAuto = isSlientDownloadCondition;
        postGradeEvent(event);
    }

    public void postLoadFailEvent(String key, boolean needForceReload) {

        // With needForceReload false, the plugin's PluginStateManager state is reset before the
        // event is posted; with true, the state is kept.
        if (!needForceReload) {
            PluginStateManager.getInstance().resetState(key);
        }
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONLOADFAILURE;
        postGradeEvent(event);
    }

    public void postOnDownloadOngoingEvent(String key, DownloadCallback callback, boolean forceGrade) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.callback = callback;
        event.isForce = forceGrade;
        event.status = PluginGradeEventStatusEnum.ONDOWNLOADONGOING;
        postGradeEvent(event);
    }

    /**
     * Posts the same ONDOWNLOADFAILURE event that postDownLoadFialEvent posts.
     */
    public void postonDownloadFailureEvent(String key) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONDOWNLOADFAILURE;
        postGradeEvent(event);
    }

    public void postLoadGoingEvent(String key) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONLOADONGOING;
        postGradeEvent(event);
    }

    public void postLoadSucessEvent(String key) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONLOADSUCCESS;
        postGradeEvent(event);
    }

    public void postDownLoadFialEvent(String key) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONDOWNLOADFAILURE;
        postGradeEvent(event);
    }

    public void postDownLoadStartEvent(String key, boolean forceGrade) {
        PluginGradeEvent event = new PluginGradeEvent();
        event.pluginKey = key;
        event.status = PluginGradeEventStatusEnum.ONDOWNLOADSTART;
        event.isForce = forceGrade;
        postGradeEvent(event);
    }

    /**
     * When no entry exists, creates one with version "0" so that getVersionName-style comparisons
     * start from zero. An empty or null autoDownload is stored as "0": the silent handler passes
     * null, and the force handler passes "2". Every call persists the whole map right away.
     */
    public void updateDownloadId(String pluginKey, long downloadId, Context context, String autoDownload) {
        PluginData pluginData = (PluginData) pluginDatas.get(pluginKey);
        if (pluginData == null) {
            pluginData = new PluginData();
            pluginData.key = pluginKey;
            pluginData.version = "0";
            pluginData.pluginDownloadId = downloadId;
            pluginData.update = TextUtils.isEmpty(autoDownload) ? "0" : autoDownload;
            pluginDatas.put(pluginKey, pluginData);
        } else {
            pluginData.key = pluginKey;
            pluginData.pluginDownloadId = downloadId;
            pluginData.update = TextUtils.isEmpty(autoDownload) ? "0" : autoDownload;
        }
        saveLocalConfig(context);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setRequestConfigInfo(PluginUpgradeUtils u, boolean b) {
        return u.isRequestConfigInfo = b;
    }

    /**
     * These static helpers let classes outside this one call private methods on a given instance.
     */
    public static void loadLocalConfig(PluginUpgradeUtils u, Context c) {
        u.loadLocalConfig(c);
    }

    public static void handleQueryResponse(PluginUpgradeUtils u, PluginQueryResponse r, Context c) {
        u.handleQueryResponse(r, c);
    }
}
