/*
 * Runs a host plugin call on its own thread, so start() must be used rather than run() to keep the
 * call off the caller's thread.
 */
package unnamed;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.searchbox.plugin.api.PluginInvoker;
import com.baidu.wallet.core.utils.LogUtil;

public class WeishiDownloadThread extends Thread {
    final SecurityCenterActivity activity;
    final Class[] classes;
    final Object[] args;

    public WeishiDownloadThread(SecurityCenterActivity activity, Class[] classes, Object[] args) {
        this.activity = activity;
        this.classes = classes;
        this.args = args;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            // The classes and args arrays are forwarded as given. Any Throwable is caught and
            // logged, so the thread ends without throwing.
            PluginInvoker.invokeHost(1, "doDownload", classes, args, activity.getPackageName(), null);
        } catch (Throwable e) {
            LogUtil.e("SecurityCenterActivity", "fail to download weishi!", e);
        }
    }
}
