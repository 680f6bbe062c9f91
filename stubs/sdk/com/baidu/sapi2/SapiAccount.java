// Stand-in for the sign-in SDK's session record.
package com.baidu.sapi2;

public class SapiAccount {
    public String bduss;
    public String uid;
    public String displayname;
    public String phone;
}
