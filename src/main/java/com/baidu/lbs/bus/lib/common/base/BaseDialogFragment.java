/*
 * Base dialog fragment that hooks subclasses into the module message and broadcast managers. In
 * onCreate it registers for whatever ids the overridable methods return, and in onDestroy it
 * unregisters. Activity launches whose target class appears in the H5 page mapping are redirected
 * to a web view intent. Result launches are routed through the outermost parent fragment, and
 * onActivityResult is passed on to child fragments. Dialog cancellation is relayed to an optional
 * listener.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.OnBroadcastReceiver;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageListener;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

import java.util.List;

public class BaseDialogFragment extends DialogFragment implements OnBroadcastReceiver, OnMessageListener {

    /**
     * Set from the runtime subclass name at construction and set again in onAttach.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Invoked after the framework's own cancel handling; null means no extra callback.
     */
    private DialogInterface.OnCancelListener cancelListener;

    public static BaseDialogFragment newInstance() {
        return new BaseDialogFragment();
    }

    /**
     * 注册模块消息处理
     */
    protected ModuleMessageID[] registerModuleMessages() {
        // The default registers nothing; subclasses return ids here, and matching messages then
        // arrive in handleModuleSyncMessage or handleModuleAsyncMessage.
        return null;
    }

    @Override
    public Object handleModuleSyncMessage(ModuleMessageID msgId, Object... params) {
        // The default sync handler answers null for every id.
        return null;
    }

    @Override
    public void handleModuleAsyncMessage(ModuleAsyncMessageID msgId, OnMessageResponseCallback callback, Object... params) {
    }

    /**
     * 注册广播
     */
    protected BroadcastID[] registerBroadcasts() {
        // The default subscribes to no broadcasts; ids returned by an override are delivered to
        // onBroadcastReceived.
        return null;
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastId, Object... params) {
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ids are read once, in onCreate, which runs before the fragment's view exists, so
        // overrides must not depend on views.
        ModuleMessageID[] msgIds = registerModuleMessages();
        // A null or empty array skips registration entirely.
        if (msgIds != null && msgIds.length > 0) {
            for (ModuleMessageID msgId : msgIds) {
                MessageManager.fromUI().register(msgId, this);
            }
        }

        BroadcastID[] broadcastIds = registerBroadcasts();
        if (broadcastIds != null && broadcastIds.length > 0) {
            for (BroadcastID broadcastId : broadcastIds) {
                BroadcastManager.getInstance().register(broadcastId, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate; only the listener is passed, not the ids.
        MessageManager.fromUI().unregister(this);
        BroadcastManager.getInstance().unregister(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // With a null intent or a detached fragment, nothing is launched and no error is raised.
        if (intent == null || getActivity() == null) {
            return;
        }
        // An intent without an explicit component yields an empty class name, which skips the
        // mapping and takes the normal launch path.
        String className = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        // If the target class is a mapping key, the mapped value becomes a web view URL with the
        // intent's extras appended, and that web view intent is launched instead.
        if (!StringUtils.isEmpty(className) && BusAppContext.getH5PageMapping().containsKey(className)) {
            String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(className));
            String urlWithParams = StringUtils.buildUrl(url, intent.getExtras());
            // The "showHeader" extra defaults to true when the caller did not set it.
            boolean showHeader = intent.getBooleanExtra("showHeader", true);
            Intent shellIntent = WebUtils.getWebViewIntent(getActivity(), urlWithParams, showHeader, "");
            // The caller's flags are carried over, so the web view is launched with the same task
            // behaviour.
            shellIntent.setFlags(intent.getFlags());

            super.startActivity(shellIntent);
        } else {
            // SINGLE_TOP is added only when the caller set no flags: flags 0 become SINGLE_TOP,
            // while an intent carrying NEW_TASK is left unchanged.
            if (intent.getFlags() == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent == null || getActivity() == null) {
            return;
        }
        String className = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        if (!StringUtils.isEmpty(className) && BusAppContext.getH5PageMapping().containsKey(className)) {
            String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(className));
            String urlWithParams = StringUtils.buildUrl(url, intent.getExtras());
            boolean showHeader = intent.getBooleanExtra("showHeader", true);
            Intent shellIntent = WebUtils.getWebViewIntent(getActivity(), urlWithParams, showHeader, "");
            shellIntent.setFlags(intent.getFlags());

            startActivityFromRootFragment(shellIntent, requestCode);
        } else {
            if (intent.getFlags() == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            startActivityFromRootFragment(intent, requestCode);
        }
    }

    /**
     * 从最外层的Fragment发起startActivityForResult，解决嵌套Fragment收不到onActivityResult回调的问题
     */
    private void startActivityFromRootFragment(Intent intent, int requestCode) {
        Fragment parentFragment = this;
        Fragment rootFragment = this;

        // Climbs getParentFragment until it returns null; for this fragment inside A inside B, the
        // root ends up as B.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            rootFragment = parentFragment;
        }
        // When this fragment is the root, super is called directly, because calling
        // this.startActivityForResult would re-enter the overridden method.
        if (rootFragment == this) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // If the root is also one of these base fragments, its override runs the mapping check
            // again on the already-built intent.
            rootFragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 把onActivityResult传递给内嵌的Fragment(子)
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // getFragments may return null, and its list may contain null entries; both are skipped.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TAG = getClass().getSimpleName();
    }

    /**
     * 取消
     */
    public void cancel() {
        // getDialog is null when no dialog exists, and then nothing happens; any exception from
        // cancel is caught and printed, so this method does not throw.
        Dialog dialog = getDialog();
        if(dialog != null) {
            try {
                dialog.cancel();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置取消监听
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The framework handling runs first, then the optional listener.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

}
