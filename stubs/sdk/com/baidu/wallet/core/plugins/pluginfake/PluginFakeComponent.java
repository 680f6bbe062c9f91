package com.baidu.wallet.core.plugins.pluginfake;

// Stand-in for the wallet SDK's plugin component: a screen or service object that a real proxy hosts.
public class PluginFakeComponent {
}
