package com.baidu.wallet.core.plugins.pluginupgrade;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wallet SDK's plugin upgrade query (no wallet server: a query answers an empty
// PluginQueryResponse, which holds no plugin).
public class PluginConfigRequest extends BaseBean {
    private String localVersions = "";

    public PluginConfigRequest(Context context) {
        super(context);
    }

    public void setLocalVersions(String versions) {
        localVersions = versions;
    }

    @Override
    public void execBean() {
        execBean(PluginQueryResponse.class);
    }

    @Override
    public List generateRequestParam() {
        List params = new ArrayList();
        params.add(new RestNameValuePair("plugins", localVersions));
        return params;
    }

    @Override
    public int getBeanId() {
        return 61441;
    }
}
