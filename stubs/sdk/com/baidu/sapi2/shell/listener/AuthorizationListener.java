// Stand-in for the sign-in SDK's web login listener.
package com.baidu.sapi2.shell.listener;

public abstract class AuthorizationListener {
    public abstract void onSuccess();

    public abstract void onFailed(int code, String message);

    public boolean onForgetPwd() {
        return false;
    }
}
