// Stand-in for the sign-in SDK's stoken result: one stoken per requested product line (tpl).
package com.baidu.sapi2.result;

import java.util.HashMap;
import java.util.Map;

public class GetTplStokenResult extends SapiResult {
    public Map<String, String> tplStokenMap = new HashMap<String, String>();

    public GetTplStokenResult(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }
}
