// Stand-in for the sign-in SDK's account service (no passport server): an SMS code "is sent" to any
// well-formed phone number, any non-empty code signs that phone in, and the session is checked
// locally. BDUSS and uid are derived from the phone, so one phone is always the same user.
// Callbacks: onStart at once, then result and onFinish on the main thread.
package com.baidu.sapi2;

import android.os.Handler;
import android.os.Looper;

import com.baidu.sapi2.callback.DynamicPwdLoginCallback;
import com.baidu.sapi2.callback.GetUserInfoCallback;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.DynamicPwdLoginResult;
import com.baidu.sapi2.result.GetDynamicPwdResult;
import com.baidu.sapi2.result.GetTplStokenResult;
import com.baidu.sapi2.result.GetUserInfoResult;
import com.baidu.sapi2.result.SapiResult;

import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

public class SapiAccountService {
    private static final int ERROR_PHONE = 257;
    private static final int ERROR_CODE = 258;
    private static final int ERROR_BDUSS = 400021;

    private final SapiAccountManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    SapiAccountService(SapiAccountManager manager) {
        this.manager = manager;
    }

    public void getDynamicPwd(SapiCallback<GetDynamicPwdResult> callback, String phone) {
        boolean ok = isPhone(phone);
        answer(callback, ok, new GetDynamicPwdResult(ok ? SapiResult.RESULT_CODE_SUCCESS : ERROR_PHONE,
                ok ? "验证码已发送" : "请输入正确的手机号"));
    }

    public void dynamicPwdLogin(DynamicPwdLoginCallback callback, String phone, String code) {
        if (!isPhone(phone)) {
            answer(callback, false, new DynamicPwdLoginResult(ERROR_PHONE, "请输入正确的手机号"));
            return;
        }
        if (code == null || code.trim().isEmpty()) {
            answer(callback, false, new DynamicPwdLoginResult(ERROR_CODE, "请输入验证码"));
            return;
        }
        SapiAccount account = new SapiAccount();
        account.phone = phone;
        account.uid = String.valueOf(uuid("uid:" + phone).getMostSignificantBits() & Long.MAX_VALUE);
        account.bduss = uuid("bduss:" + phone).toString().replace("-", "");
        account.displayname = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        manager.setSession(account);
        answer(callback, true, new DynamicPwdLoginResult(SapiResult.RESULT_CODE_SUCCESS, "登录成功"));
    }

    public void getUserInfo(final GetUserInfoCallback callback, String bduss) {
        SapiAccount session = manager.getSession();
        final boolean known = session != null && session.bduss.equals(bduss);
        final GetUserInfoResult result = known ? new GetUserInfoResult(SapiResult.RESULT_CODE_SUCCESS, session.displayname)
                : new GetUserInfoResult(ERROR_BDUSS, "登录已失效");
        callback.onStart();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (known) {
                    callback.onSuccess(result);
                } else {
                    callback.onBdussExpired(result);
                }
                callback.onFinish();
            }
        });
    }

    public void getTplStoken(SapiCallback<GetTplStokenResult> callback, String bduss, List<String> tpls) {
        SapiAccount session = manager.getSession();
        boolean known = session != null && session.bduss.equals(bduss);
        GetTplStokenResult result = known ? new GetTplStokenResult(SapiResult.RESULT_CODE_SUCCESS, "")
                : new GetTplStokenResult(ERROR_BDUSS, "登录已失效");
        if (known && tpls != null) {
            for (String tpl : tpls) {
                result.tplStokenMap.put(tpl, uuid("stoken:" + tpl + ":" + bduss).toString().replace("-", ""));
            }
        }
        answer(callback, known, result);
    }

    private <R extends SapiResult> void answer(final SapiCallback<R> callback, final boolean success, final R result) {
        callback.onStart();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
                callback.onFinish();
            }
        });
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static UUID uuid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8")));
    }
}
