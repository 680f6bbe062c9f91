/*
 * Keeps the per-package state of one plugin APK stored at files/plugins/<package>.apk. The
 * constructor builds a Resources object over an AssetManager pointed at that APK. loadPlugin
 * creates a DexClassLoader for the APK and instantiates the package's WalletPlugin class, and
 * getComponent uses that same loader to create component instances, which it caches by simple
 * class name. load either loads a local APK or, when no plugin exists and the shared-preferences
 * flag for the package is unset, posts a going event and asks WalletPluginService to load it.
 * getComponent needs loadPlugin to have set classLoader first.
 */
package com.baidu.wallet.core.plugins.pluginmanager;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.plugins.pluginfake.Plugin;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeComponent;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.SharedPreferencesUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class PluginEntry implements NoProguard {

    private final static String logTag = PluginEntry.class.getSimpleName();

    /**
     * Component instances keyed by the simple class name passed to getComponent; only successful
     * creations are stored.
     */
    private final HashMap components = new HashMap();

    String packageName = "";

    private String apkPath = "";

    private AssetManager assetManager;

    private ClassLoader classLoader;

    Context context = null;

    private Plugin plugin = null;

    private Resources resources;

    private boolean needUpdate = false;

    private Resources.Theme theme;

    private boolean themeApplied = false;

    public PluginEntry(Context context, String packagename) {
        super();
        this.context = context;
        this.packageName = packagename;
        // The APK path and the optimized-dex directory made in initClassLoader both sit under
        // files/plugins, e.g. files/plugins/<package>.apk and files/plugins/<package>/.
        apkPath = this.context.getFilesDir() + "/plugins/" + this.packageName
                + ".apk";
        PluginFileUtils.prepare(this.context, this.packageName);
        try {
            // A failure is only printed, so resources, assetManager and theme stay null and the
            // object is still constructed.
            resources = createResources(apkPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads a boolean stored under the package name in the shared-preferences file; it is false
     * when nothing was stored.
     */
    private boolean isLoadStarted() {
        return (boolean) SharedPreferencesUtils.getParam(context,
                "com.baidu.wallet.preferences_name", this.packageName, false);
    }

    /**
     * The return value of loadPlugin is ignored and the plugin field decides the outcome, so a
     * plugin loaded by an earlier call also counts as success.
     */
    protected void load(boolean haveLocalPlugin) {
        if (haveLocalPlugin) {
            loadPlugin();
        }
        if (plugin != null) {
            PluginUpgradeUtils.getInstance().postLoadSucessEvent(packageName);
        } else {
            if (!isLoadStarted()) {
                PluginUpgradeUtils.getInstance().postLoadGoingEvent(packageName);
                requestPluginLoad();
            }
        }

    }

    private void requestPluginLoad() {
        // A null handler makes the receiver run on whatever thread sends the result; only an
        // explicit false status posts a fail event, and a null bundle is just logged.
        ResultReceiver callback = new ResultReceiver(null) {

            @Override
            protected void onReceiveResult(int resultCode, Bundle bundle) {
                if (bundle != null) {
                    String packageName = bundle.getString("resultPackageName");
                    boolean success = bundle.getBoolean("resultLoadStatus");
                    if (!success) {
                        PluginUpgradeUtils.getInstance().postLoadFailEvent(packageName, false);
                    }
                } else {
                    LogUtil.d(logTag, "+++ fail to load plugin " + packageName);
                }

            }
        };
        Intent intent = new Intent(context, WalletPluginService.class);
        intent.putExtra("com.baidu.paysdk.core.plugins.service.METHOD_EXTRA", "LOAG PLUGIN");
        intent.putExtra("com.baidu.paysdk.core.plugins.service.SERVICE_CALLBACK", callback);
        intent.putExtra("com.baidu.paysdk.core.plugins.service.PACKAGE_NAME", packageName);
        context.startService(intent);
    }

    private Resources createResources(String dexPath) throws IOException {
        try {
            // AssetManager has no public constructor or addAssetPath here, so both are reached by
            // reflection; any failure is rethrown as an IOException.
            AssetManager assetManager = AssetManager.class.newInstance();
            assetManager.getClass().getMethod("addAssetPath", String.class)
                    .invoke(assetManager, dexPath);

            this.assetManager = assetManager;

            Resources superRes = context.getResources();

            // The display metrics and configuration are borrowed from the host so that plugin
            // resources resolve for the same screen and locale.
            Resources res = new Resources(assetManager,
                    superRes.getDisplayMetrics(), superRes.getConfiguration());

            theme = res.newTheme();

            return res;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    public Resources getResources() {
        return resources;
    }

    public Resources.Theme getTheme(Resources.Theme superTheme) {
        // The host theme is copied only on the first call; later calls return the same theme and
        // ignore their argument.
        if (!themeApplied) {
            themeApplied = true;
            theme.setTo(superTheme);
        }
        return theme;
    }

    public ClassLoader initClassLoader(String dexPath) throws IOException {
        try {
            File dalvikCache = new File(context.getFilesDir(), "plugins/"
                    + packageName);
            // mkdir creates only the last directory level and its result is not checked.
            dalvikCache.mkdir();

            // The host class loader is the parent, so plugin classes can resolve host types such
            // as Plugin and PluginFakeComponent.
            return new DexClassLoader(dexPath,
                    dalvikCache.getAbsolutePath(), null, context
                            .getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }

    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }



    /**
     * Returns true only when <package>.WalletPlugin was found and instantiated; on a caught
     * failure plugin keeps its previous value.
     */
    final boolean loadPlugin() {
        boolean loadStarted = false;
        try {
            classLoader = initClassLoader(apkPath);
            LogUtil.d(logTag, "+++ load plugin " + packageName + ".WalletPlugin");
            Class cls = classLoader.loadClass(packageName
                    + ".WalletPlugin");

            plugin = (Plugin) cls.newInstance();
            loadStarted = true;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return loadStarted;
    }

    private PluginFakeComponent loadComponent(String name) {
        PluginFakeComponent component = null;
        try {
            Class cls = classLoader.loadClass(packageName + "."
                    + name);
            component = (PluginFakeComponent) cls.newInstance();
            components.put(name, component);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return component;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    /**
     * With loadScar set, the library is loaded from the plugin directory by absolute path, e.g.
     * "pay" becomes files/plugins/<package>/libpay.so; otherwise the system library search path is
     * used.
     */
    public static void loadLibrary(boolean loadScar, Context appContext,
            String packageName, String libraryName) {
        String pluginDir = appContext.getFilesDir() + "/plugins/" + packageName;
        String libName = "lib" + libraryName + ".so";
        if (loadScar) {
            File file = new File(pluginDir, libName);
            System.load(file.getAbsolutePath());
        } else {
            System.loadLibrary(libraryName);
        }
    }

    public AssetManager getAssets() {
        return assetManager;
    }

    PluginFakeComponent getComponent(String name) {
        PluginFakeComponent p = (PluginFakeComponent) components.get(name);
        // A failed creation returns null and is not cached, so every later call tries again.
        if (p == null) {
            p = loadComponent(name);
        }
        return p;
    }

    public void clearListener() {

    }

    /**
     * Dropping the cached instance makes the next getComponent create a fresh one.
     */
    public void removeComponent(String name) {
        if (components != null && components.size() > 0) {
            components.remove(name);
        }

    }

    /**
     * Only this getter and its setter touch the flag.
     */
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

}
