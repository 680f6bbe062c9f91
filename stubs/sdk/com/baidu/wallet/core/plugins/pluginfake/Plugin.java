package com.baidu.wallet.core.plugins.pluginfake;

// Stand-in for the wallet SDK's loaded plugin module. This build has its modules built in, so no
// plugin is ever loaded.
public class Plugin {
}
