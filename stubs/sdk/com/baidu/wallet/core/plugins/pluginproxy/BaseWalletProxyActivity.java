package com.baidu.wallet.core.plugins.pluginproxy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.BaseFragment;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeActivity;
import com.baidu.wallet.core.plugins.pluginfake.PluginFakeComponent;

// Stand-in for the wallet SDK's proxy Activity: the real Activity that hosts a wallet screen object
// (PluginFakeActivity or fragment) named by the intent extras and forwards its lifecycle to it.
public class BaseWalletProxyActivity extends BaseActivity {
    public static final String COMPONENT_NAME = "com.baidu.paysdk.core.plugins.COMPONENT_NAME";
    public static final String PACKAGE_NAME = "com.baidu.paysdk.core.plugins.PACKAGE_NAME";
    public static final String LOAD_FLAG = "com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG";

    private PluginFakeActivity screen;
    private BaseFragment fragment;

    /** An intent that opens the given wallet screen class in a proxy host. */
    public static Intent hostIntent(Context context, Class<?> component) {
        Intent intent = new Intent(context, WalletProxyActivity.class);
        intent.putExtra(COMPONENT_NAME, component.getSimpleName());
        intent.putExtra(PACKAGE_NAME, component.getPackage().getName());
        intent.putExtra(LOAD_FLAG, 2);
        return intent;
    }

    /** Points an intent aimed at a hosted wallet screen class at its proxy host; others stay as they are. */
    public static Intent route(Context context, Intent intent) {
        if (intent == null || intent.getComponent() == null) return intent;
        try {
            Class<?> c = Class.forName(intent.getComponent().getClassName());
            if (PluginFakeComponent.class.isAssignableFrom(c) || BaseFragment.class.isAssignableFrom(c)) {
                Intent hosted = new Intent(intent);
                hosted.setComponent(hostIntent(context, c).getComponent());
                hosted.putExtras(hostIntent(context, c));
                return hosted;
            }
        } catch (ClassNotFoundException ignored) {
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object component = null;
        try {
            String name = getIntent().getStringExtra(PACKAGE_NAME) + "." + getIntent().getStringExtra(COMPONENT_NAME);
            component = Class.forName(name).newInstance();
        } catch (Exception e) {
            finish();
            return;
        }
        if (component instanceof PluginFakeActivity) {
            screen = (PluginFakeActivity) component;
            screen.mAct = this;
            screen.onCreate(savedInstanceState);
        } else if (component instanceof BaseFragment) {
            fragment = (BaseFragment) component;
            fragment.setActivity(this);
            fragment.onCreate(savedInstanceState);
            View view = fragment.onCreateView(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content), savedInstanceState);
            fragment.setView(view);
            if (view != null) setContentView(view);
            fragment.onActivityCreated(savedInstanceState);
            if (savedInstanceState != null) fragment.onRestoreInstanceState(savedInstanceState);
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (screen != null) screen.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (screen != null) screen.onResume();
        if (fragment != null) fragment.onResume();
    }

    @Override
    protected void onPause() {
        if (screen != null) screen.onPause();
        if (fragment != null) fragment.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (screen != null) screen.onStop();
        if (fragment != null) fragment.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (screen != null) screen.onDestroy();
        if (fragment != null) {
            fragment.onDestroyView();
            fragment.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (screen != null) screen.onSaveInstanceState(outState);
        if (fragment != null) fragment.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (screen != null) screen.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        boolean handled = screen != null ? screen.onBackPressed() : fragment != null && fragment.onBackPressed();
        if (!handled) super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (screen != null && screen.onKeyDown(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (screen != null) return screen.onCreateDialog(id);
        if (fragment != null) return fragment.onCreateDialog(id);
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        if (screen != null) screen.onPrepareDialog(id, dialog);
        else if (fragment != null) fragment.onPrepareDialog(id, dialog);
        else super.onPrepareDialog(id, dialog);
    }
}
